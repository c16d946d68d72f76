/*
 * Bottom-anchored date wheel that hands the chosen date to mCallBack as a year-month-day string
 * and then dismisses itself. getInstance stores optional minimum and maximum date strings in the
 * arguments. initData reads them back, limits the picker only for bounds that are non-empty, and
 * wires up the confirm and close buttons. Closing, tapping outside or cancelling dismisses the
 * dialog without calling the callback.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogCommonDateBinding
import com.evsatix.auction.mvvm.common.viewmodel.CommonDateViewModel
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.util.ZXTimeUtil

/**
 * 时间选择器
 */
class CommonDateDialog : BaseDialogFragment<CommonDateViewModel, DialogCommonDateBinding>() {

    private var mMinDate = ""
    private var mMaxDate = ""
    /**
     * The caller assigns this after getInstance; it is not part of the arguments. If it is null,
     * confirm only dismisses the dialog.
     */
    var mCallBack: ((String) -> Unit)? = null

    override fun getViewBinding(container: ViewGroup?): DialogCommonDateBinding {
        return DialogCommonDateBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): CommonDateViewModel {
        return CommonDateViewModel()
    }


    companion object {
        private const val BUNDLE_MIN_DATE = "minDate"
        private const val BUNDLE_MAX_DATE = "maxDate"

        fun getInstance(minDate: String = "", maxDate: String = ""): CommonDateDialog {
            val fragment = CommonDateDialog()
            val bundle = Bundle()
            bundle.putString(BUNDLE_MIN_DATE, minDate)
            bundle.putString(BUNDLE_MAX_DATE, maxDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments needs the bundle that getInstance always sets. The "" default covers a
        // missing key, and it means "no bound".
        mMinDate = requireArguments().getString(BUNDLE_MIN_DATE, "")
        mMaxDate = requireArguments().getString(BUNDLE_MAX_DATE, "")
        binding?.apply {
            commonWheelDialogSure.clickDelay {
                val year = "${commonDatePicker.year}"
                // Month and day are zero-padded to two digits: month 3 with day 7 gives "03" and
                // "07", while month 11 stays "11". The year is used unpadded.
                val month = if (commonDatePicker.month < 10) "0${commonDatePicker.month}" else "${commonDatePicker.month}"
                val dayOfMonth = if (commonDatePicker.day < 10) "0${commonDatePicker.day}" else "${commonDatePicker.day}"

                // The callback runs before dismiss, so it receives the value while the dialog is
                // still attached.
                mCallBack?.invoke("$year-$month-$dayOfMonth")
                dismiss()
            }
            commonWheelDialogClose.clickDelay {
                dismiss()
            }
            // The wheel does not wrap around, so scrolling stops at the first and last values.
            commonDatePicker.isCyclic = false
            commonDatePicker.showCurtain = true
            // A non-empty bound must be in the format that ZXTimeUtil.string2Millis parses; it is
            // converted to milliseconds for the picker.
            if (mMinDate.length > 0) {
                commonDatePicker.minDate = ZXTimeUtil.string2Millis(mMinDate)
            }
            if (mMaxDate.length > 0) {
                commonDatePicker.maxDate = ZXTimeUtil.string2Millis(mMaxDate)
            }
        }
    }

    override fun getDialogHeight(): Int {
        // The height is 38.2% of the screen height, rounded down by toInt; for example, a 2000 px
        // screen gives 764 px.
        return (ZXScreenUtil.getScreenHeight() * 0.382f).toInt()
    }


    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isCancelableDiss(): Boolean {
        return true
    }

    override fun addSubscriptions() {
    }
}
