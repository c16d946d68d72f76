/*
 * Runs the payment screen for a second-hand car price check. It reads the order details from the
 * launching Intent, asks the view model for an order number, lets the user pay by balance, WeChat
 * or coupon, and then requests the report. Balance and coupon payments go straight to getReport.
 * WeChat payment first fetches pay data and launches the payment; on return, onResume shows a
 * dialog whose button checks the result, and getReport runs only after success. mCheckData
 * (including its payNo), mPayType, mCouponId and the two WeChat flags carry state between these
 * steps, and the coupon choice arrives through an event-bus subscriber.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.collection.ArrayMap
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivitySecondCarPriceCheckPayBinding
import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.mode.response.AppWxPayResultResponse
import com.evsatix.auction.mode.response.SecondCarPriceCheckResponse
import com.evsatix.auction.mvvm.mine.account.activity.ModifyPasswordHomeActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportPayResultDialog
import com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel.SecondCarPriceCheckPayViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.WXPayUtils
import com.evsatix.auction.util.MaintenanceDrawable
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 二手车价格查询支付页面
 */
class SecondCarPriceCheckPayActivity : BaseAuctionActivity<SecondCarPriceCheckPayViewModel, ActivitySecondCarPriceCheckPayBinding>() {
    companion object {
        private const val INTENT_CHECK_DATA = "checkData"

        /**
         * These codes pick the branch in the pay button and changePayType, and getReport sends
         * them to the server as payType.
         */
        private const val PAY_TYPE_BALANCE = 1
        private const val PAY_TYPE_WX = 2
        private const val PAY_TYPE_COUPON = 3

        /**
         * The extra is read back with getParcelableExtra, so payData has to be Parcelable for
         * initData to find it.
         */
        fun newInstance(activity: Activity, payData: SecondCarPriceCheckPayIntent): Intent {
            val intent = Intent(activity, SecondCarPriceCheckPayActivity::class.java)
            intent.putExtra(INTENT_CHECK_DATA, payData)

            return intent
        }
    }

    /**
     * Stays null only when the extra is missing, and then the screen closes at once. Its payNo is
     * filled in later by the order-number observer.
     */
    private var mCheckData: SecondCarPriceCheckPayIntent? = null

    //记录支付方式
    private var mPayType = PAY_TYPE_BALANCE

    //记录用的优惠券ID
    private var mCouponId = ""

    /**
     * Becomes true once the payment-result check confirms success. After that, the WeChat branch
     * of the pay button goes straight to getReport instead of fetching pay data again, so a failed
     * report request can be retried without paying twice.
     */
    private var isWxPaySuccess = false
    /**
     * Set before WeChat pay starts. It stays true until the dialog's check button is tapped, so
     * the result dialog reappears on every resume until then.
     */
    private var isNeedShowDialog = false

    override fun getViewBinding(): ActivitySecondCarPriceCheckPayBinding =
        ActivitySecondCarPriceCheckPayBinding.inflate(layoutInflater)

    override fun getViewModel(): SecondCarPriceCheckPayViewModel = SecondCarPriceCheckPayViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mCheckData = intent.getParcelableExtra(INTENT_CHECK_DATA)
        // Without the extra, nothing on this screen can work, so it shows a message and closes.
        // The return stops the bindings below from running.
        if (mCheckData == null) {
            show("数据异常")
            killMyself()
            return
        }
        binding.run {
            checkReportToolBar.run {
                setTitleText("支付")
                setOnBackClick {
                    killMyself()
                }
            }
            checkReportBrand.setText(mCheckData?.modelName ?: "")
            // If paymoney is null, only "¥" is shown.
            checkReportMoney.setText("¥" + (mCheckData?.paymoney ?: ""))
            checkReportLiabilityDisclaimer.setText(spannable {
                ("免责声明").textAppearance(Typeface.BOLD,
                        resources.getDimensionPixelSize(R.dimen.text_default_size))
                newline()

                ("1.本报告仅作为交易参考资料之一，请配合实车勘验结果，做出更准确的决定。").text()
                newline()
                ("2.示例公司(调用三方报告)不保证本报告的准确性及完整性，不参与和任何第三方就车辆达成的任何交易、约定，示例公司对运用本报告所作出的判断及后果不承担责任。同意不会因本报告追究示例公司及其董事、管理人员、员工的责任，也不会提出任何索赔、损害赔偿或其他各类费用等要求。").text()
                newline()

                ("3.本报告仅适用于和示例公司签署的业务范围，任何超范围地使用本报告(如前述公司将本报告用于其他未签署的业务或第三方使用本报告的示例公司均不对此承担任何责任，并保留追究责任的权利。").text()
            })

            checkReportInfoLayout.background = MaintenanceDrawable.checkReportPayItemBg()
            checkReportPayTypeLayout.background = MaintenanceDrawable.checkReportPayItemBg()
            checkReportPayPasswordLayout.background = MaintenanceDrawable.checkReportPayItemBg()

            checkReportPayTypeBalanceNote.setOnClickListener {
                mPayType = PAY_TYPE_BALANCE
                changePayType()
            }
            checkReportPayTypeWxNote.setOnClickListener {
                mPayType = PAY_TYPE_WX
                changePayType()
            }
            // Opening the coupon list does not change mPayType. Coupon mode is set only when
            // selectCouponBack receives a non-empty id.
            checkReportPayTypeCouponNote.setOnClickListener {
                launchActivity(SecondCarPriceCheckCouponActivity.newInstance(this@SecondCarPriceCheckPayActivity))
            }
            checkReportPay.background = MaintenanceDrawable.maintenanceQueryBg()
            // The else branch runs only if mPayType holds a value other than the three codes.
            checkReportPay.clickDelay {
                when (mPayType) {
                    PAY_TYPE_BALANCE -> payBalanceMoney()
                    PAY_TYPE_WX -> payWxMoney()
                    PAY_TYPE_COUPON -> payCoupon()
                    else -> show("请选择支付方式")
                }
            }
            checkReportNoPayPasswordNote.clickDelay {
                launchActivity(ModifyPasswordHomeActivity.newInstance(this@SecondCarPriceCheckPayActivity))
            }
            // Retry requests the order number again, and the String observer then updates the
            // status view.
            checkReportStatusView.setOnRetryClickListener {
                vm.getOrderNo()
            }
        }
        // Sets the radio images and password row for the default balance mode before the first
        // network call.
        changePayType()
        vm.getOrderNo()
    }

    override fun onResume() {
        // If the user leaves the dialog without tapping check, the flag stays set and the dialog
        // is shown again on the next resume.
        if (isNeedShowDialog) {
            val checkDialog = CheckReportPayResultDialog.newInstance()
            checkDialog.onCheckClick = {
                vm.checkPayResult(mCheckData?.payNo ?: "")
                isNeedShowDialog = false
            }
            checkDialog.show(supportFragmentManager, "checkReportResultDialog")
        }
        super.onResume()
    }

    override fun addSubscriptions() {
        // Receives the order number. An empty or null value puts the status view in its error
        // state, so the user can retry instead of paying with no payNo.
        observe(String::class.java, success = {
            if (it.data.isNullOrEmpty()) {
                binding.checkReportStatusView.showError("未获取到订单号，请从新获取")
            } else {
                mCheckData?.payNo = it.data ?: ""
                binding.checkReportStatusView.showContent()
            }
        }, error = {
            binding.checkReportStatusView.showError(it.msg)
        }, loading = {
            binding.checkReportStatusView.showLoading()
        })
        observe(AppWxPayResponse::class.java, success = {
            val data = it.data
            if (data != null) {
                // The flag is set before the payment starts, so that coming back from the payment
                // app triggers the result dialog in onResume.
                isNeedShowDialog = true
                WXPayUtils.startPay(data)
            } else {
                show("未获取到支付信息")
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.let { msg -> show(msg) }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("支付中")
        })
        observe(AppWxPayResultResponse::class.java, success = {
            val data = it.data
            if (data != null) {
                // On success, an empty map is passed, and getReport fills in every shared field,
                // including payType 2.
                if (data.isPaySuccess()) {
                    isWxPaySuccess = true
                    getReport(ArrayMap())
                } else {
                    show(data.desc ?: "未查询到支付结果")
                }
            } else {
                show("未查询到支付结果")
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.let { msg -> show(msg) }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询支付结果中")
        })
        // The report URL opens in a web view, and this screen closes so the paid order cannot be
        // submitted again from here.
        observe(SecondCarPriceCheckResponse::class.java, success = {
            launchActivity(
                    WebViewActivity.newInstance(
                            this,
                            it.data?.report_url,
                            false,
                            "二手车价格查询报告详情"
                    )
            )
            dissLoadingDialog()
            killMyself()
        }, error = {
            it.msg?.let { msg -> show(msg) }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("获取报告中")
        })
    }

    /**
     * 根据支付类型修改UI
     */
    private fun changePayType() {
        // Exactly one of the three images is checked for each known mode. The non-balance modes
        // clear and hide the password field, so an entered password is not kept when balance is
        // not selected.
        when (mPayType) {
            PAY_TYPE_BALANCE -> {
                binding.run {
                    checkReportPayTypeWxImage.setImageResource(R.mipmap.icon_unchecked)
                    checkReportPayTypeBalanceImage.setImageResource(R.mipmap.icon_checked)
                    checkReportPayTypeCouponImage.setImageResource(R.mipmap.icon_unchecked)
                    checkReportPayPasswordLayout.visible()
                    checkReportNoPayPasswordNote.visible()
                }
            }
            PAY_TYPE_WX -> {
                binding.run {
                    checkReportPayTypeWxImage.setImageResource(R.mipmap.icon_checked)
                    checkReportPayTypeBalanceImage.setImageResource(R.mipmap.icon_unchecked)
                    checkReportPayTypeCouponImage.setImageResource(R.mipmap.icon_unchecked)
                    checkReportPayPassword.setText("")
                    checkReportPayPasswordLayout.gone()
                    checkReportNoPayPasswordNote.gone()
                }
            }
            PAY_TYPE_COUPON -> {
                binding.run {
                    checkReportPayTypeWxImage.setImageResource(R.mipmap.icon_unchecked)
                    checkReportPayTypeBalanceImage.setImageResource(R.mipmap.icon_unchecked)
                    checkReportPayTypeCouponImage.setImageResource(R.mipmap.icon_checked)
                    checkReportPayPassword.setText("")
                    checkReportPayPasswordLayout.gone()
                    checkReportNoPayPasswordNote.gone()
                }
            }
        }
    }

    /**
     * 使用余额支付
     */
    private fun payBalanceMoney() {
        // An empty field stops here with a prompt, and no request is sent.
        val payPassword = binding.checkReportPayPassword.text
        if (payPassword.isNullOrEmpty()) {
            show("请输入支付密码")
            return
        }
        val arrayMap = ArrayMap<String, Any?>()
        // For example, password "123456" gives {zfpassword=123456}, and getReport then adds
        // payType 1 and the order fields.
        arrayMap["zfpassword"] = payPassword.toString()
        getReport(arrayMap)
    }

    /**
     * 微信支付
     */
    private fun payWxMoney() {
        // A confirmed earlier WeChat payment skips the pay step and only asks for the report
        // again.
        if (isWxPaySuccess) {
            getReport(ArrayMap())
        } else {
            vm.getWXPayData(mCheckData?.payNo ?: "")
        }
    }

    /**
     * Pays with the selected coupon. With no coupon chosen it only prompts, and no request is
     * sent.
     */
    private fun payCoupon() {
        if (mCouponId.isEmpty()) {
            show("请选择二手车价格查询券")
            return
        }
        val arrayMap = ArrayMap<String, Any?>()
        arrayMap["pointId"] = mCouponId
        getReport(arrayMap)
    }

    /**
     * Adds the shared order fields to the caller's map and overwrites any keys with the same name.
     * When mCheckData or one of its fields is null, that key is still added with a null value.
     * payType always reflects the mode that is current at call time.
     */
    private fun getReport(arrayMap: ArrayMap<String, Any?>) {
        arrayMap["payNo"] = mCheckData?.payNo
        arrayMap["payType"] = mPayType
        arrayMap["payMoney"] = mCheckData?.paymoney
        arrayMap["modelId"] = mCheckData?.modelId
        arrayMap["zone"] = mCheckData?.zone
        arrayMap["regDate"] = mCheckData?.regDate
        arrayMap["mile"] = mCheckData?.mile
        arrayMap["color"] = mCheckData?.color
        arrayMap["interior"] = mCheckData?.interior
        arrayMap["surface"] = mCheckData?.surface
        arrayMap["workState"] = mCheckData?.workState
        arrayMap["transferTimes"] = mCheckData?.transferTimes
        arrayMap["useType"] = mCheckData?.useType
        arrayMap["makeDate"] = mCheckData?.makeDate
        arrayMap["carId"] = mCheckData?.carId
        vm.checkReport(arrayMap)
    }

    /**
     * 选择优惠券返回
     */
    @Subscriber(tag = "selectCouponBack", mode = ThreadMode.MAIN)
    fun selectCouponBack(couponId: String) {
        // An empty id is ignored and the current mode is kept. A non-empty id switches to coupon
        // mode and refreshes the UI.
        if (couponId.length > 0) {
            mCouponId = couponId
            mPayType = PAY_TYPE_COUPON
            changePayType()
        }
    }
}
