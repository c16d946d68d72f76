/*
 * Bottom-sheet dialog that collects an after-sales request for one order: a type (1, 2 or 3), a
 * refund amount capped at the order total, and a reason, then hands them to the view model's
 * applyService. The order id and amount come in as string arguments from newInstance and are
 * parsed in initData, which also wires every input and button. Each type button stores its number
 * in mType and calls changeType, which restyles the three buttons and resets the amount field.
 * addSubscriptions reacts to the String result: success shows a toast, posts an event bus message
 * and closes the dialog, while failure shows the returned message and keeps the dialog open.
 */
package com.evsatix.auction.mvvm.accessoriesZone.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.show
import com.renmetor.base.widget.inputfilter.MoneyValueFilter
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionBottomSheetDialog
import com.evsatix.auction.databinding.DialogAccessoriesApplyAfterSalesServiceBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.ApplyAfterSalesServiceViewModel
import com.evsatix.auction.util.AccessoriesDrawable
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 配件专区
 *
 * 申请售后服务弹窗
 * */
class ApplyAfterSalesServiceDialog : BaseAuctionBottomSheetDialog<ApplyAfterSalesServiceViewModel, DialogAccessoriesApplyAfterSalesServiceBinding>() {

    companion object {
        private const val BUNDLE_ORDER_MONEY = "orderMoney"
        private const val BUNDLE_ORDER_ID = "orderId"

        /**
         * Both values are stored as strings even when null; initData turns a missing id into ""
         * and a missing or non-numeric amount into 0.00.
         */
        fun newInstance(orderId: String?, orderMoney: String?): ApplyAfterSalesServiceDialog {
            val args = Bundle()
            args.putString(BUNDLE_ORDER_MONEY, orderMoney)
            args.putString(BUNDLE_ORDER_ID, orderId)
            val accessoriesDetailsDialog = ApplyAfterSalesServiceDialog()
            accessoriesDetailsDialog.arguments = args
            return accessoriesDetailsDialog
        }
    }

    // 订单id
    private var mOrderId = ""

    // 订单金额
    private var mOrderMoney = 0.00

    // 售后类型
    private var mType = -1

    override fun getViewBinding(container: ViewGroup?) = DialogAccessoriesApplyAfterSalesServiceBinding.inflate(layoutInflater, container,false)

    /**
     * The getter builds a new ApplyAfterSalesServiceViewModel each time it is read.
     */
    override val viewModel get() = ApplyAfterSalesServiceViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mOrderId = arguments?.getString(BUNDLE_ORDER_ID) ?: ""
        val orderMoney = arguments?.getString(BUNDLE_ORDER_MONEY)
        mOrderMoney = if (orderMoney.isNullOrEmpty() || !orderMoney.isAllNum()) 0.00 else orderMoney.toDouble()

        binding?.salesServiceMoney?.background = AccessoriesDrawable.saleServiceEditBg()
        binding?.salesServiceReason?.background = AccessoriesDrawable.saleServiceEditBg()
        // Pre-fills the full order total as Double text, so "100" becomes "100.0" and "128.5"
        // stays "128.5".
        binding?.salesServiceMoney?.setText(mOrderMoney.toString())
        // 锁定只能输入数字

        binding?.salesServiceMoney?.inputType = 4096
        // The filter and the digit key listener together limit typed characters to digits and a
        // decimal point.
        binding?.salesServiceMoney?.filters = arrayOf<InputFilter>(MoneyValueFilter())
        binding?.salesServiceMoney?.keyListener = DigitsKeyListener.getInstance("0123456789.")
        binding?.salesServiceMoney?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //退款金额不能大于订单金额
                val text = s
                // Text that does not parse, such as a lone ".", counts as 0.00 and so is never
                // reset.
                val inputMoney = if (text.isNullOrEmpty()) 0.00 else text.toString().toDoubleOrNull() ?: 0.00
                // With a total of 50.0, typing "60" replaces the text with "50.0"; that setText
                // fires this watcher again, but 50.0 is not greater than the total, so it stops
                // there.
                if (inputMoney > mOrderMoney) {
                    binding?.salesServiceMoney?.setText(mOrderMoney.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })






        // mType must be set before changeType runs, because changeType reads it to pick the
        // styling.
        binding?.salesServiceTypeOne?.setOnClickListener {
            mType = 1
            changeType()
        }
        binding?.salesServiceTypeTwo?.setOnClickListener {
            mType = 2
            changeType()
        }
        binding?.salesServiceTypeThree?.setOnClickListener {
            mType = 3
            changeType()
        }


        // 提交
        binding?.salesServiceSubmit?.clickDelay {
           val refundMoney = binding?.salesServiceMoney?.text?.toString() ?: ""
            // Checks run in order (type, then amount, then reason), and the first failure shows a
            // toast and ends the click without calling the view model.
            if (mType == -1) {
                "请选择售后类型".show()
                return@clickDelay
            }
            // Type 2 skips the amount check, so it can submit with an empty amount field.
            if ((mType == 1 || mType == 3) && refundMoney.isEmpty()) {
                "请输入退款金额".show()
                return@clickDelay
            }

            val applyReason = binding?.salesServiceReason?.text?.toString() ?: ""
            if (applyReason.isEmpty()) {
                "请输入申请原因".show()
                return@clickDelay
            }
            // The amount is passed as the raw field text, not as a parsed number.
            vm?.applyService(mOrderId, mType, refundMoney, applyReason)
        }


        //取消
        binding?.salesServiceCancel?.clickDelay {
            dismiss()
        }
    }

    private fun changeType() {
        // The selected button gets color_E33342 text and stroke, while the other two get
        // color_999999 text and a color_00FFFFFF stroke.
        when (mType) {

            1 ->{
                // Types 1 and 2 both reset the amount to the full order total, overwriting
                // anything typed earlier.
                binding?.salesServiceMoney?.setText(mOrderMoney.toString())
                binding?.salesServiceTypeOne?.settingTextColor(R.color.color_E33342)
                binding?.salesServiceTypeOne?.setNormalStrokeResColor(R.color.color_E33342)


                binding?.salesServiceTypeTwo?.settingTextColor(R.color.color_999999)
                binding?.salesServiceTypeTwo?.setNormalStrokeResColor(R.color.color_00FFFFFF)


                binding?.salesServiceTypeThree?.settingTextColor(R.color.color_999999)
                binding?.salesServiceTypeThree?.setNormalStrokeResColor(R.color.color_00FFFFFF)
            }

            2 ->{

                binding?.salesServiceMoney?.setText(mOrderMoney.toString())
                binding?.salesServiceTypeOne?.settingTextColor(R.color.color_999999)
                binding?.salesServiceTypeOne?.setNormalStrokeResColor(R.color.color_00FFFFFF)



                binding?.salesServiceTypeTwo?.settingTextColor(R.color.color_E33342)
                binding?.salesServiceTypeTwo?.setNormalStrokeResColor(R.color.color_E33342)


                binding?.salesServiceTypeThree?.settingTextColor(R.color.color_999999)
                binding?.salesServiceTypeThree?.setNormalStrokeResColor(R.color.color_00FFFFFF)
            }

            3 ->{
                // Type 3 starts the amount at "0", which stays below any non-negative total and so
                // passes the watcher.
                binding?.salesServiceMoney?.setText("0")
                binding?.salesServiceTypeOne?.settingTextColor(R.color.color_999999)
                binding?.salesServiceTypeOne?.setNormalStrokeResColor(R.color.color_00FFFFFF)

                binding?.salesServiceTypeTwo?.settingTextColor(R.color.color_999999)
                binding?.salesServiceTypeTwo?.setNormalStrokeResColor(R.color.color_00FFFFFF)

                binding?.salesServiceTypeThree?.settingTextColor(R.color.color_E33342)
                binding?.salesServiceTypeThree?.setNormalStrokeResColor(R.color.color_E33342)

            }

            else -> {

                // The listeners shown only set mType to 1, 2 or 3; this branch gives all three
                // buttons the unselected look.
                binding?.salesServiceTypeOne?.settingTextColor(R.color.color_999999)
                binding?.salesServiceTypeOne?.setNormalStrokeResColor(R.color.color_00FFFFFF)

                binding?.salesServiceTypeTwo?.settingTextColor(R.color.color_999999)
                binding?.salesServiceTypeTwo?.setNormalStrokeResColor(R.color.color_00FFFFFF)

                binding?.salesServiceTypeThree?.settingTextColor(R.color.color_999999)
                binding?.salesServiceTypeThree?.setNormalStrokeResColor(R.color.color_00FFFFFF)
            }
        }
    }


    /**
     * The sheet height is fixed at 425.5 dp, converted to pixels.
     */
    override val bottomDialogHeight get() = ZXSystemUtil.dp2px(425.5f)

    override fun addSubscriptions() {
        // The loading callback shows a "申请中" dialog, and both success and failure hide it; only
        // success dismisses the sheet.
        observe(String::class.java, success = {
            "申请成功，请等待商家处理".show()
            postEventBus("", "accessoriesApplyService")
            dissLoadingDialog()
            dismiss()
        }, fail = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("申请中")
        })
    }
}
