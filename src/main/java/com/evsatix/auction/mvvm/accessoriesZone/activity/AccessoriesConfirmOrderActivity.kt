/*
 * Runs the confirm-order screen for buying one accessory: it reads the item's details from the
 * launching Intent, lets the user pick a quantity bounded by the stock count, shows a delivery
 * address, creates an order through the view model and starts WeChat Pay with the returned
 * parameters. initData fills the fields and wires the UI, then requests the address list, whose
 * result arrives in the observers set up in addSubscriptions. mCount and mReCount are shared by
 * the plus and minus buttons, the text watcher and the pay button, and the total is recomputed
 * from them after each change. Once payment starts, isNeedShowDialog makes each later onResume
 * offer a check of the payment result, and a successful check opens the result screen with
 * mOrderId.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.widget.inputfilter.MoneyValueFilter
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccessoriesConfirmOrderBinding
import com.evsatix.auction.mode.recycle.AddressBean
import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderPaymentResponse
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesConfirmOrderViewModel
import com.evsatix.auction.mvvm.mine.account.activity.AddressListActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportPayResultDialog
import com.evsatix.auction.tool.WXPayUtils
import com.evsatix.auction.util.AccessoriesDrawable
import com.zx.zxutils.util.GlideUtils
import java.math.BigDecimal
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * @Description: 配件--确认订单
 */
class AccessoriesConfirmOrderActivity :
    BaseAuctionActivity<AccessoriesConfirmOrderViewModel, ActivityAccessoriesConfirmOrderBinding>() {

    /**
     * These keys are written by newInstance and read back by initData, so the two must stay in
     * step.
     */
    companion object {
        private const val INTENT_ACCESSORIES_NAME = "accessoriesName"
        private const val INTENT_BRAND_NO = "brandNo"
        private const val INTENT_RE_ID = "reId"
        private const val INTENT_RE_COUNT = "reCount"
        private const val INTENT_RE_MONEY = "reMoney"
        private const val INTENT_PIC_PATH = "picPath"
        /**
         * Builds the launch Intent. A null count or price is stored as a null extra, so initData
         * reads it back as its default of 0.
         */
        fun newInstance(
            activity: FragmentActivity,
            accessoriesName: String?,
            brandNo: String?,
            reId: String?,
            reCount: Int?,
            reMoney: Double?,
            picPath: String?
        ) = Intent(activity, AccessoriesConfirmOrderActivity::class.java).apply {
            putExtra(INTENT_ACCESSORIES_NAME, accessoriesName)
            putExtra(INTENT_BRAND_NO, brandNo)
            putExtra(INTENT_RE_ID, reId)
            putExtra(INTENT_RE_COUNT, reCount)
            putExtra(INTENT_RE_MONEY, reMoney)
            putExtra(INTENT_PIC_PATH, picPath)
        }
    }

    /**
     * 配件名称
     */
    private var mAccessoriesName = ""

    /**
     * 品牌型号
     */
    private var mBrandNo = ""

    /**
     * 配件id
     */
    private var mReId = ""

    /**
     * 库存数量
     */
    private var mReCount = 0

    /**
     * 配件售价
     */
    private var mReMoney: Double = 0.0


    /**
     * 配件图片
     */
    private var mPicPath = ""

    /**
     * 购买数量
     */
    private var mCount = 1

    /**
     * 收获地址
     */
    private var addressBean: AddressBean? = null

    /**
     * 订单号
     */
    private var mOrderNo = ""

    /**
     * 订单id
     */
    private var mOrderId = ""

    /**
     * 第一次订单支付成功后resume也会执行一次，此处为了判断使用
     */
    private var isNeedShowDialog = false

    override fun getViewBinding(): ActivityAccessoriesConfirmOrderBinding =
        ActivityAccessoriesConfirmOrderBinding.inflate(layoutInflater)

    override fun getViewModel(): AccessoriesConfirmOrderViewModel = AccessoriesConfirmOrderViewModel()

    /**
     * Reads the extras, substituting empty strings and zeros for missing values. It then wires the
     * toolbar, quantity controls and pay button, and ends by showing the loading view and
     * requesting the address list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mAccessoriesName = intent.getStringExtra(INTENT_ACCESSORIES_NAME) ?: ""
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
        mReId = intent.getStringExtra(INTENT_RE_ID) ?: ""
        mReCount = intent.getIntExtra(INTENT_RE_COUNT, 0)
        mReMoney = intent.getDoubleExtra(INTENT_RE_MONEY, 0.0)
        mPicPath = intent.getStringExtra(INTENT_PIC_PATH) ?: ""
        // With no stock the quantity starts at 0. The total then reads ¥0 and the pay button stops
        // at the sold-out check.
        if(mReCount <= 0){
            mCount = 0
        }
        binding.confirmToolBar.setTitleText("确认订单")
        binding.confirmToolBar.setOnBackClick {
            killMyself()
        }
        GlideUtils.circularLoad(this, mPicPath, binding.confirmCarAvatar)

        binding.confirmCarTitle.text = mAccessoriesName
        binding.confirmCarInfo.text = mBrandNo
        settingCountWithMoney()
        // Both address groups stay visible until an address-list result calls showAddress, which
        // hides one of them.
        binding.confirmNoAddressGroup.visible()
        binding.confirmReceivingAddressGroup.visible()

        binding.confirmAddressAdd.setOnClickListener {
            launchActivity(AddressListActivity.newInstance(this, AddressListActivity.TYPE_ORDER))
        }
        binding.confirmReceivingAddressEdit.setOnClickListener {
            launchActivity(AddressListActivity.newInstance(this, AddressListActivity.TYPE_ORDER))
        }
        // 数量方法
        binding.confirmCountEdit.background = AccessoriesDrawable.confirmOrderCountBg()
        binding.confirmCountEdit.setText(mCount.toString())
        // Each click adds one, capped at stock. For example, with a stock of 3 and a count of 3, a
        // click gives 4, which is clamped back to 3. With a stock of 0 the count becomes 0.
        binding.confirmCountPlus.setOnClickListener {
            mCount++
            if (mCount > mReCount) {
                mCount = mReCount
            }

            // setText also fires the text watcher below, so the total is recomputed there as well
            // as on the next line.
            binding.confirmCountEdit.setText(mCount.toString())
            settingCountWithMoney()
        }

        // The floor of 1 is applied before the cap at stock, so the cap wins. With a stock of 0
        // the steps run 0 → -1 → 1 → 0, and the count stays 0.
        binding.confirmCountReduce.setOnClickListener {
            mCount--
            if (mCount <= 1) {
                mCount = 1
            }
            if (mCount >= mReCount) {
                mCount = mReCount
            }
            binding.confirmCountEdit.setText(mCount.toString())
            settingCountWithMoney()
        }

        binding.confirmCountEdit.filters = arrayOf(MoneyValueFilter(0))

        binding.confirmCountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps mCount equal to the field, clamped to stock. Typing 12 with a stock of 5
            // rewrites the field to 5. That setText re-enters this method with "5", which takes
            // the else branch, so the rewrite does not loop.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    val count = s.toString().toInt()
                    if (count > mReCount) {
                        mCount = mReCount
                        binding.confirmCountEdit.setText(mCount.toString())
                        // Moves the cursor to the end after the rewrite, so typing continues after
                        // the clamped number.
                        binding.confirmCountEdit.setSelection(mCount.toString().length)
                    } else {
                        mCount = Integer.parseInt(s.toString())
                    }
                } else {
                    // An emptied field is refilled with 1, or with the stock when the stock is
                    // lower. For example, a stock of 0 gives 0.
                    mCount = 1
                    if (mCount >= mReCount) {
                        mCount = mReCount
                    }
                    binding.confirmCountEdit.setText(mCount.toString())
                    binding.confirmCountEdit.setSelection(mCount.toString().length)
                }
                settingCountWithMoney()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 确认支付
        binding.confirmPayment.clickDelay {
            // The checks run in order: address, then sold out, then a non-positive count, then a
            // count above stock. Only the first failing check shows its message.
            if (addressBean == null) {
                "请添加邮寄地址".show()
                return@clickDelay
            }
            // Only a sold-out item has both counts at 0. A count of 0 typed into the field while
            // stock exists is rejected by the next check.
            if (mCount == 0 && mReCount == 0) {
                "此配件以卖完，请选择其它配件".show()
                return@clickDelay
            }
            // This is reached with stock on hand when the field holds 0, for example after the
            // user types 0.
            if (mCount <= 0) {
                "请输入准确的购买件数".show()
                return@clickDelay
            }
            // The text watcher already caps mCount, but this check guards the request itself.
            if (mCount > mReCount) {
                (("此配件还剩" + mReCount + "件，请输入准确的购买件数")).show()
                return@clickDelay
            }
            // 生产订单
            var remark = ""
            if (!binding.confirmRemarkEdit.text.isNullOrEmpty()) {
                remark = binding.confirmRemarkEdit.text.toString()
            }
            // Sends the count as a string and the address as region plus detail, with each null
            // part treated as empty.
            vm.createOrder(
                mReId,
                mCount.toString(),
                remark,
                addressBean?.deliverName,
                addressBean?.deliverTele,
                (addressBean?.deliverAddress ?: "") + (addressBean?.deliverAddressDetail ?: "")
            )
        }

        binding.confirmStatusView.showLoading()
        vm.getAddressList()
    }

    /**
     * Runs on the main thread for events posted under this tag. It replaces the chosen address and
     * redraws the address area.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesOrderChoiceAddress")
    fun changeAddress(bean: AddressBean) {
        addressBean = bean
        showAddress()
    }

    override fun addSubscriptions() {
        // On success, the last entry whose status equals 2 becomes the address. If no entry
        // matches, addressBean keeps its earlier value. Only this path shows the bottom bar with
        // the pay button.
        observeList(AddressBean::class.java,
            success = {
                it.data?.forEach {
                    if (it.status != null && it.status == 2) {
                        addressBean = it
                    }
                }
                showAddress()
                binding.confirmBottomLayout.visible()
                binding.confirmStatusView.showContent()
            },
            error = {
                addressBean = null
                showAddress()
                binding.confirmStatusView.showContent()
            }
        )

        // Handles the created order. It stores the order number and id for the later result check
        // and passes the payment fields on to WXPayUtils.
        observe(
            OrderPaymentResponse::class.java,
            success = {
                dissLoadingDialog()
                //微信支付
                if (it.data != null) {
                    mOrderNo = it.data?.out_trade_no ?: ""
                    mOrderId = it.data?.orderId ?: ""
                    // This is set before payment starts, so the onResume that follows the return
                    // from the payment screen offers the result check.
                    isNeedShowDialog = true
                    WXPayUtils.startPay(
                        AppWxPayResponse(
                            it.data?.appId, it.data?.nonceStr,
                            it.data?.out_trade_no, it.data?.packageValue, it.data?.paySign, it.data?.prepayId,
                            it.data?.signType, it.data?.timeStamp, it.data?.partnerId
                        )
                    )
                } else {
                    "未获取到支付信息".show()
                }
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("支付中")
            }
        )
        // A String result is treated as the payment-check response and opens
        // OrderPaymentResultActivity for the stored mOrderId.
        observe(
            String::class.java,
            success = {
                launchActivity(OrderPaymentResultActivity.newInstance(this, mOrderId))
                dissLoadingDialog()
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("查询支付结果中")
            }
        )
    }

    /**
     * @Description: 价格
     */
    private fun settingCountWithMoney() {
        // BigDecimal.valueOf uses the double's shortest decimal text, so a price of 19.9 times 3
        // gives exactly 59.7 rather than a binary rounding error. toPlainString keeps the result
        // out of exponent notation.
        val total = BigDecimal.valueOf(mReMoney).multiply(BigDecimal.valueOf(mCount.toLong())).toPlainString()
        binding.confirmPriceContent.text = "¥" + total
        // Builds the pay-bar label with the amount coloured differently from its prefix.
        binding.confirmPaymentMoney.text = spannable {
            "待付款: ".text()
            ("¥" + total).textAppearance(color = ContextCompat.getColor(this@AccessoriesConfirmOrderActivity,
                R.color.color_E33342))
        }
    }

    /**
     * @Description: 地址
     */
    private fun showAddress() {
        // Exactly one of the two address groups is visible after each call, depending on whether
        // an address is set.
        if (addressBean == null) {
            binding.confirmNoAddressGroup.visible()
            binding.confirmReceivingAddressGroup.gone()
        } else {
            binding.confirmNoAddressGroup.gone()
            binding.confirmReceivingAddressGroup.visible()
            binding.confirmReceivingAddress.text =
                (addressBean?.deliverAddress ?: "") + (addressBean?.deliverAddressDetail ?: "")
            binding.confirmReceivingNamePhone.text =
                addressBean?.deliverName + "    " + addressBean?.deliverTele
        }
    }

    /**
     * The dialog check runs before super.onResume.
     */
    override fun onResume() {

        if (isNeedShowDialog) {
            // The flag is cleared only when the check button is clicked. If the dialog is closed
            // another way, it appears again on each later resume.
            var dialog = CheckReportPayResultDialog.newInstance()
            dialog.onCheckClick = {
                vm.checkPayResult(mOrderNo)
                isNeedShowDialog = false
            }
            dialog.show(supportFragmentManager, "checkReportResultDialog")
        }

        super.onResume()
    }
}
