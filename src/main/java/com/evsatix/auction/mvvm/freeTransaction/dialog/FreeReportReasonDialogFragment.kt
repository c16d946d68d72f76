/*
 * A bottom dialog where the user picks one of six report reasons for an item and submits it
 * through FreeReportDialogViewModel. initData reads the item id from the arguments. It wires each
 * reason view to store a number from 1 to 6 in selectedType and then restyle the views through
 * changeBtnBg, and it wires the confirm button to send the report. addSubscriptions reacts to the
 * request's loading, success and failure states; on success it notifies onCheckClick and closes
 * the dialog. Create it through newInstance so that the item id argument is set.
 */
package com.evsatix.auction.mvvm.freeTransaction.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogFreeReportReasonBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeReportDialogViewModel
import com.evsatix.auction.util.FreeTransactionDrawable
import com.zx.zxutils.util.ZXSystemUtil

class FreeReportReasonDialogFragment :
    BaseDialogFragment<FreeReportDialogViewModel, DialogFreeReportReasonBinding>() {

    /**
     * 0 means no reason is chosen yet. Values 1 to 6 follow the order of the reason views in
     * initData and are sent as a string, so tapping reasonOther sends "6".
     */
    private var selectedType = 0

    /**
     * Stays empty when the argument is missing or null, and the report is then sent with an empty
     * id.
     */
    private var mItemId = ""
    override fun getViewBinding(container: ViewGroup?): DialogFreeReportReasonBinding {
        return DialogFreeReportReasonBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FreeReportDialogViewModel {
        return FreeReportDialogViewModel()
    }


    override fun initData(savedInstanceState: Bundle?) {
        mItemId = arguments?.getString(BUNDLE_ITEM_ID) ?: ""
        binding?.reasonSure?.background = FreeTransactionDrawable.freeReportReasonSureBg()

        binding?.reasonCancel?.clickDelay {
            dismiss()
        }

        binding?.reasonSuspectedFraud?.setOnClickListener {
            selectedType = 1
            changeBtnBg()
        }

        binding?.reasonInvolvingProhibitedGoods?.setOnClickListener {
            selectedType = 2
            changeBtnBg()
        }

        binding?.reasonDefectiveParts?.setOnClickListener {
            selectedType = 3
            changeBtnBg()
        }

        binding?.reasonCounterfeitInferior?.setOnClickListener {
            selectedType = 4
            changeBtnBg()
        }

        binding?.reasonAdverseInduction?.setOnClickListener {
            selectedType = 5
            changeBtnBg()
        }

        binding?.reasonOther?.setOnClickListener {
            selectedType = 6
            changeBtnBg()
        }

        // Stops submission while selectedType is still 0, so nothing is sent until one of the
        // reason views has been tapped.
        binding?.reasonSure?.clickDelay {
            if (selectedType==0){
                "请选择原因".show()
                return@clickDelay
            }

            // The outcome of this request is handled by the observer set up in addSubscriptions,
            // not here.
            vm?.freeTransactionReport(1,selectedType.toString(),mItemId,1)
        }
        // Runs the styling once at setup. With selectedType still 0, the when takes the else
        // branch, so every reason view starts grey.
        changeBtnBg()

    }

    // Resets every reason to the default style, then highlights the selected one
    private fun changeBtnBg(){
        binding?.reasonSuspectedFraud?.background = FreeTransactionDrawable.defaultReasonBg()
        binding?.reasonSuspectedFraud?.settingTextColor(R.color.color_999999)

        binding?.reasonInvolvingProhibitedGoods?.background = FreeTransactionDrawable.defaultReasonBg()
        binding?.reasonInvolvingProhibitedGoods?.settingTextColor(R.color.color_999999)

        binding?.reasonDefectiveParts?.background = FreeTransactionDrawable.defaultReasonBg()
        binding?.reasonDefectiveParts?.settingTextColor(R.color.color_999999)

        binding?.reasonCounterfeitInferior?.background = FreeTransactionDrawable.defaultReasonBg()
        binding?.reasonCounterfeitInferior?.settingTextColor(R.color.color_999999)

        binding?.reasonAdverseInduction?.background = FreeTransactionDrawable.defaultReasonBg()
        binding?.reasonAdverseInduction?.settingTextColor(R.color.color_999999)

        binding?.reasonOther?.background = FreeTransactionDrawable.defaultReasonBg()
        binding?.reasonOther?.settingTextColor(R.color.color_999999)
        // All six views were just reset, so at most one view ends up in the red style: the one
        // matching selectedType. For 0 or any value outside 1 to 6, none are highlighted.
        when(selectedType){
            1->{
                binding?.reasonSuspectedFraud?.background = FreeTransactionDrawable.defaultReasonBg(R.color.color_E33342)
                binding?.reasonSuspectedFraud?.settingTextColor(R.color.color_E33342)
            }
            2->{
                binding?.reasonInvolvingProhibitedGoods?.background = FreeTransactionDrawable.defaultReasonBg(R.color.color_E33342)
                binding?.reasonInvolvingProhibitedGoods?.settingTextColor(R.color.color_E33342)
            }
            3->{
                binding?.reasonDefectiveParts?.background = FreeTransactionDrawable.defaultReasonBg(R.color.color_E33342)
                binding?.reasonDefectiveParts?.settingTextColor(R.color.color_E33342)
            }
            4->{
                binding?.reasonCounterfeitInferior?.background = FreeTransactionDrawable.defaultReasonBg(R.color.color_E33342)
                binding?.reasonCounterfeitInferior?.settingTextColor(R.color.color_E33342)
            }
            5->{
                binding?.reasonAdverseInduction?.background = FreeTransactionDrawable.defaultReasonBg(R.color.color_E33342)
                binding?.reasonAdverseInduction?.settingTextColor(R.color.color_E33342)
            }
            6->{
                binding?.reasonOther?.background = FreeTransactionDrawable.defaultReasonBg(R.color.color_E33342)
                binding?.reasonOther?.settingTextColor(R.color.color_E33342)
            }
            else->{

            }
        }


    }

    override fun addSubscriptions() {
    // Success hides the loading dialog, calls onCheckClick and then dismisses. Failure only hides
    // the loading dialog and shows the error text if there is one, so the dialog stays open and
    // the user can pick again and retry.
    observe(String::class.java, 1, success = {
        "已举报".show()
        onCheckClick?.invoke(1)
        dissLoadingDialog()
        dismiss()
    }, fail = {
        dissLoadingDialog()
        it.msg?.let { msg -> msg.show() }

    }, loading = {
        showLoadingDialog("")
    })
    }

    override fun getDialogHeight(): Int {
        // The fixed height of 250dp is converted to pixels for the current screen density.
        return ZXSystemUtil.dp2px(250f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Touches outside the dialog do not close it; the cancel button and a successful report both
     * call dismiss.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    companion object {

        const val BUNDLE_PERSONAL_ID = "personalId"

        const val BUNDLE_ITEM_ID = "itemId"

        /**
         * itemId may be null; initData turns a missing or null value into an empty string.
         */
        fun newInstance(itemId: String?): FreeReportReasonDialogFragment {
            val fragment = FreeReportReasonDialogFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_ITEM_ID, itemId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by the caller before the dialog is shown. It is invoked with 1 after a successful
     * report, before the dialog is dismissed; if it is null, the call is skipped.
     */
    public var onCheckClick : ((type: Int) -> Unit)? = null

}
