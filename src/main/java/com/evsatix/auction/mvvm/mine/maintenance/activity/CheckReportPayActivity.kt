/*
 * Runs the payment screen for a vehicle history report, which can be paid from the wallet balance
 * with a pay password, through WeChat, or with a selected report coupon. The current choice lives
 * in mPayType; the click handlers and selectCouponBack change it, changePayType redraws the
 * choice, and the pay button dispatches on it to the view model. Results come back through the
 * observe subscriptions, matched by response class and, for String results, by a flag. A coupon or
 * balance payment opens the report page and closes the screen. A WeChat payment is only checked
 * after the user returns to this activity, through a dialog whose button asks the server for the
 * result.
 */
package com.evsatix.auction.mvvm.mine.maintenance.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.extend.transitionInteger
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCheckReportPayBinding
import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.mode.response.AppWxPayResultResponse
import com.evsatix.auction.mvvm.mine.account.activity.ModifyPasswordHomeActivity
import com.evsatix.auction.mvvm.mine.coupon.activity.CouponMaintenanceSelectActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportPayResultDialog
import com.evsatix.auction.mvvm.mine.maintenance.viewmodel.CheckReportPayViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.WXPayUtils
import com.evsatix.auction.util.MaintenanceDrawable
import com.evsatix.auction.util.postEventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Holds the order's VIN, amount, pay number and coupon state, which are read from the launch
 * intent in initData.
 */
class CheckReportPayActivity : BaseAuctionActivity<CheckReportPayViewModel, ActivityCheckReportPayBinding>() {

    companion object {

        /**
         * Both newInstance overloads write these keys and initData reads them back, so a renamed
         * key must change in all three places.
         */
        private const val INTENT_VIN = "vin"
        private const val INTENT_PAY_MONEY = "payMoney"
        private const val INTENT_PAY_NO = "payNo"
        private const val INTENT_SHOW_COUPON = "showCoupon"
        private const val INTENT_COUPON_COUNT = "couponCount"
        private const val INTENT_CHECK_REPORT_TYPE = "checkReportType"

        /**
         * @description 显示支付界面
         */
        fun newInstance(
            activity: FragmentActivity, vin: String?, payMoney: String?, payNo: String?, checkReportType: Int?, couponCount: Int, isShowCoupon: Boolean = false
        ): Intent {
            // If checkReportType is null, initData reads it back as the default 4.
            return Intent(activity, CheckReportPayActivity::class.java).apply {
                putExtra(INTENT_VIN, vin)
                putExtra(INTENT_PAY_MONEY, payMoney)
                putExtra(INTENT_PAY_NO, payNo)
                putExtra(INTENT_SHOW_COUPON, isShowCoupon)
                putExtra(INTENT_CHECK_REPORT_TYPE, checkReportType)
                putExtra(INTENT_COUPON_COUNT, couponCount)
            }
        }

        /**
         * @description 显示支付界面
         */
        fun newInstance(
            context: Context,
            vin: String?,
            payMoney: String?,
            payNo: String?,
            checkReportType: String?,
            couponCount: Int,
            isShowCoupon: Boolean = false
        ): Intent {
            // The String type is passed through transitionInteger so this overload stores an Int
            // under the same key, as getIntExtra in initData expects.
            return Intent(context, CheckReportPayActivity::class.java).apply {
                putExtra(INTENT_VIN, vin)
                putExtra(INTENT_PAY_MONEY, payMoney)
                putExtra(INTENT_PAY_NO, payNo)
                putExtra(INTENT_SHOW_COUPON, isShowCoupon)
                putExtra(INTENT_CHECK_REPORT_TYPE, transitionInteger(checkReportType))
                putExtra(INTENT_COUPON_COUNT, couponCount)
            }
        }

        //余额支付
        private const val PAY_TYPE_BALANCE = 1

        //微信支付
        private const val PAY_TYPE_WX = 2

        //优惠券支付
        private const val PAY_TYPE_COUPON = 3

        //取消订单
        private const val FLAG_CANCEL_ORDER = 1

        //余额支付
        private const val FLAG_BALANCE_PAY = 2
    }

    /**
     * 车架号
     */
    private var mVin = ""

    /**
     * 支付金额
     */
    private var mPayMoney = ""

    /**
     * 支付编号
     */
    private var mPayNo = ""

    /**
     * 支付方式
     */
    private var mPayType = PAY_TYPE_BALANCE

    /**
     * 优惠券Id
     */
    private var mCouponId = ""

    /**
     * 是否显示优惠卷
     */
    private var mIsShowCoupon = false

    /**
     * 优惠券数量
     */
    private var mCouponCount = 0

    /**
     * check report 类型
     */
    private var mCheckReportType = 4

    /**
     * 是否需要显示支付结果弹窗
     */
    private var isNeedShowDialog = false

    override fun getViewBinding(): ActivityCheckReportPayBinding {
        return ActivityCheckReportPayBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CheckReportPayViewModel {
        return CheckReportPayViewModel()
    }

    /**
     * Reads the intent, builds the static parts of the page, wires each click to mPayType and the
     * view model, and finally applies the default pay type.
     */
    override fun initData(savedInstanceState: Bundle?) {

        // Missing extras become empty strings, so the payment maps built later never hold null
        // values.
        mVin = intent.getStringExtra(INTENT_VIN) ?: ""
        mPayMoney = intent.getStringExtra(INTENT_PAY_MONEY) ?: ""
        mPayNo = intent.getStringExtra(INTENT_PAY_NO) ?: ""
        mIsShowCoupon = intent.getBooleanExtra(INTENT_SHOW_COUPON, false)
        mCouponCount = intent.getIntExtra(INTENT_COUPON_COUNT, 0)
        mCheckReportType = intent.getIntExtra(INTENT_CHECK_REPORT_TYPE, 4)

        // 标题设置
        binding.checkReportToolBar.run {
            setTitleText("支付")

            setOnBackClick {
                killMyself()
            }
        }
        // The amount is shown exactly as it was passed in, only prefixed with ¥; it is not
        // reformatted.
        binding.checkReportMoney.text = "¥$mPayMoney"
        binding.checkReportVin.text = mVin

        // 免责声明
        binding.checkReportLiabilityDisclaimer.text = spannable {

            // 免责声明
            "免责声明".textAppearance(Typeface.BOLD, resources.getDimensionPixelSize(R.dimen.text_default_size))

            // Breaks the line so the bold heading stands apart from the body text.
            newline()

            ("《车辆历史报告》" +
                        "旨在帮助您组织和管理有关二手车的历史信息，" +
                        "本公司提供该报告的目的并非在于向您提供任何法律、税务或财务建议。" +
                        "因此本服务仅限于二手车交易主体为了解交易车辆历史情况的目的使用该服务。").text()
        }

        // 报告信息背景
        binding.checkReportInfoLayout.background = MaintenanceDrawable.checkReportPayItemBg()

        binding.checkReportPayTypeLayout.background = MaintenanceDrawable.checkReportPayItemBg()
        binding.checkReportPayPasswordLayout.background = MaintenanceDrawable.checkReportPayItemBg()

        // 钱包支付
        binding.checkReportPayTypeBalanceNote.setOnClickListener {
            // Selecting the balance option shows the pay-password field again through
            // changePayType.
            mPayType = PAY_TYPE_BALANCE
            changePayType()
        }

        // 微信支付
        binding.checkReportPayTypeWxNote.setOnClickListener {
            mPayType = PAY_TYPE_WX
            changePayType()
        }

        // 优惠券
        binding.checkReportPayTypeCouponImage.setVisible(mIsShowCoupon)
        // When mIsShowCoupon is false, the coupon row is hidden but its text and click handler are
        // still set.
        binding.checkReportPayTypeCouponNote.setVisible(mIsShowCoupon)
        binding.checkReportPayTypeCouponNote.text = "车辆历史报告券(1张/次，剩余${mCouponCount}张)"
        binding.checkReportPayTypeCouponNote.setOnClickListener {
            // With no coupons left, the tap does nothing. A chosen coupon comes back through the
            // selectCouponBack event, not as an activity result.
            if (mCouponCount > 0) {
                launchActivity(
                    CouponMaintenanceSelectActivity.newInstance(this@CheckReportPayActivity, mPayMoney)
                )
            }
        }

        binding.checkReportPay.run {

            background = MaintenanceDrawable.maintenanceQueryBg()

            // PAY_TYPE_COUPON can only be the current type after selectCouponBack has run, because
            // no click handler here sets it directly.
            clickDelay {
                when (mPayType) {
                    PAY_TYPE_BALANCE -> {
                        payBalanceMoney()
                    }

                    PAY_TYPE_WX -> {
                        payWxMoney()
                    }

                    PAY_TYPE_COUPON -> {
                        payCoupon()
                    }
                }

            }
        }

        // 如果没有支付密码请先设置
        binding.checkReportNoPayPasswordNote.clickDelay {
            launchActivity(
                ModifyPasswordHomeActivity.newInstance(this@CheckReportPayActivity)
            )
        }

        binding.checkReportPayCancel.run {

            background = MaintenanceDrawable.checkRecordCancelOrder()

            clickDelay {
                // FLAG_CANCEL_ORDER routes this String result to the cancel observer and not to
                // the payment observer, since both observers listen for String.
                vm.cancelOrder(mPayNo, FLAG_CANCEL_ORDER)
            }
        }

        // Applies the default balance type, so at first the password field and the no-password
        // hint are visible.
        changePayType()
        binding.checkReportStatusView.showContent()
    }

    override fun onResume() {

        // isNeedShowDialog is set once WeChat pay starts, so coming back from the WeChat app shows
        // the result dialog. The flag is cleared only when the check button is tapped, so every
        // resume before that shows the dialog again.
        if (isNeedShowDialog) {
            val dialog = CheckReportPayResultDialog.newInstance()
            dialog.onCheckClick = {
                vm.checkPayResult(mPayNo)
                isNeedShowDialog = false
            }
            dialog.show(supportFragmentManager, "checkReportResultDialog")
        }
        super.onResume()
    }

    override fun addSubscriptions() {

        // 余额、优惠券支付
        observe(
            String::class.java, FLAG_BALANCE_PAY, {
                "支付成功".show()

                // Tells other screens listening on the refresh tag to reload, for example the
                // balance after a wallet payment.
                postEventBus("refresh", "refreshRecharge")

                launchActivity(
                    WebViewActivity.newInstance(this@CheckReportPayActivity, it.data as String, false, "车辆历史报告详情")
                )
                // The loading dialog is dismissed before the activity closes, on success as on
                // error.
                dissLoadingDialog()
                killMyself()
            }, {
                it.msg?.show()
                dissLoadingDialog()
            }, {
                showLoadingDialog("支付中")
            }
        )

        // 获取微信支付信息支付
        observe(
            AppWxPayResponse::class.java, {
                // The flag is set before startPay, so the onResume that follows the WeChat round
                // trip already sees it.
                if (it.data != null) {
                    isNeedShowDialog = true
                    WXPayUtils.startPay(it.data!!)
                } else {
                    "未获取到支付信息".show()
                }
                dissLoadingDialog()
            }, {
                it.msg?.show()
                dissLoadingDialog()
            }, {
                showLoadingDialog("支付中")
            }
        )

        // 获取微信支付查询结果
        observe(
            AppWxPayResultResponse::class.java, {
                // Handles the answer to checkPayResult, which is started from the result dialog's
                // check button.
                if (it.data != null) {

                    if (it.data!!.isPaySuccess()) {
                        // A successful payment with no report link only shows resMsg, but the
                        // screen still closes.
                        if (it.data!!.resData.isNullOrEmpty()) {
                            it.data!!.resMsg?.show()
                        } else {
                            launchActivity(
                                WebViewActivity.newInstance(this@CheckReportPayActivity, it.data!!.resData, false, "车辆历史报告详情")
                            )
                        }
                        killMyself()
                    } else {
                        // When desc is null, the general "no result found" message is shown
                        // instead.
                        it.data!!.desc?.show() ?: "未查询到支付结果".show()
                    }

                } else {
                    "未查询到支付结果".show()
                }
                dissLoadingDialog()
            }, {
                it.msg?.show()
                dissLoadingDialog()
            }, {
                showLoadingDialog("查询支付结果中")
            }
        )

        // 取消订单
        observe(
            String::class.java, FLAG_CANCEL_ORDER, {
                "已取消".show()
                // After a cancel the order cannot be paid here, so the screen closes.
                dissLoadingDialog()
                killMyself()
            }, {
                it.msg?.show()
                dissLoadingDialog()
            }, {
                showLoadingDialog("取消中")
            }
        )
    }

    /**
     * @description 改变支付方式
     */
    private fun changePayType() {
        // Marks exactly one option as selected. The password block is visible only for the balance
        // type; the other types also clear any typed password.
        when (mPayType) {

            PAY_TYPE_BALANCE -> {
                binding.checkReportPayTypeWxImage.setImageResource(R.mipmap.icon_unchecked)
                binding.checkReportPayTypeBalanceImage.setImageResource(R.drawable.icon_recycle_selected)
                binding.checkReportPayTypeCouponImage.setImageResource(R.mipmap.icon_unchecked)
                binding.checkReportPayPasswordLayout.visible()
                binding.checkReportNoPayPasswordNote.visible()
            }

            PAY_TYPE_WX -> {
                binding.checkReportPayTypeWxImage.setImageResource(R.drawable.icon_recycle_selected)
                binding.checkReportPayTypeBalanceImage.setImageResource(R.mipmap.icon_unchecked)
                binding.checkReportPayTypeCouponImage.setImageResource(R.mipmap.icon_unchecked)
                binding.checkReportPayPassword.setText("")
                binding.checkReportPayPasswordLayout.gone()
                binding.checkReportNoPayPasswordNote.gone()
            }

            PAY_TYPE_COUPON -> {
                binding.checkReportPayTypeWxImage.setImageResource(R.mipmap.icon_unchecked)
                binding.checkReportPayTypeBalanceImage.setImageResource(R.mipmap.icon_unchecked)
                binding.checkReportPayTypeCouponImage.setImageResource(R.drawable.icon_recycle_selected)
                binding.checkReportPayPassword.setText("")
                binding.checkReportPayPasswordLayout.gone()
                binding.checkReportNoPayPasswordNote.gone()
            }
        }
    }

    /**
     * @description 支付金额
     */
    private fun payBalanceMoney() {
        // With an empty password the method only shows a prompt and sends no request.
        val payPassword = binding.checkReportPayPassword.text
        if (payPassword.isNullOrEmpty()) {
            "请输入支付密码".show()
            return
        }

        // The keys zfpassword, payno and money are the request parameter names passed on to
        // payBalance.
        val params = ArrayMap<String, String>()
        params["zfpassword"] = payPassword.toString()
        params["payno"] = mPayNo
        params["money"] = mPayMoney

        // FLAG_BALANCE_PAY sends the String result to the balance and coupon observer, which
        // receives the report URL as data.
        vm.payBalance(params, FLAG_BALANCE_PAY)

    }

    private fun payWxMoney() {
        // Only fetches the WeChat order data; the payment itself starts in the AppWxPayResponse
        // observer.
        vm.getWxPayInfo(mPayNo)
    }

    /**
     * @description 支付优惠券
     */
    private fun payCoupon() {
        // mCouponId stays empty until selectCouponBack delivers an id.
        if (mCouponId.isEmpty()) {
            "请选择维保查询代金券".show()
            return
        }

        val couponParams = ArrayMap<String, String>()
        couponParams["payno"] = mPayNo
        couponParams["maintenId"] = mCouponId

        // FLAG_BALANCE_PAY is reused, so a coupon payment's result goes to the same observer
        // as a balance payment.
        vm.payCoupon(couponParams, FLAG_BALANCE_PAY)
    }

    /**
     * Runs on the main thread when an event with the tag selectCouponBack arrives; it stores the
     * coupon id and switches the screen to coupon payment.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "selectCouponBack")
    fun selectCouponBack(couponId: String) {
        mCouponId = couponId
        mPayType = PAY_TYPE_COUPON
        changePayType()
    }
}
