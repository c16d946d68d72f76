/*
 * Shows a centered, outside-cancelable dialog for picking a year and hands the chosen year to the
 * caller through onSelectYear. initData bounds the picker by the year read from the calendar field
 * and preselects that year. It also wires cancel to a plain close. Confirm reports the picker's
 * selected year and then closes. The caller must assign onSelectYear after newInstance and before
 * confirm is tapped.
 */
package com.evsatix.auction.mvvm.auction.other.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogCarScreenYearPickerBinding
import com.evsatix.auction.mvvm.auction.other.viewmodel.CarScreenYearPickerViewModel
import com.zx.zxutils.util.ZXSystemUtil
import java.util.Calendar

class CarScreenYearPickerDialog : BaseDialogFragment<CarScreenYearPickerViewModel, DialogCarScreenYearPickerBinding>() {

    /**
     * Null by default, in which case confirm just closes without reporting a year.
     */
    var onSelectYear: ((Int) -> Unit)? = null
    /**
     * Captured when the dialog object is constructed, so the year range follows the clock at that
     * moment, not when initData runs.
     */
    private val calendar = Calendar.getInstance()

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getViewBinding(container: ViewGroup?): DialogCarScreenYearPickerBinding {
        return DialogCarScreenYearPickerBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): CarScreenYearPickerViewModel {
        return CarScreenYearPickerViewModel()
    }

    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(272f)
    }

    override fun getDialogWidth(): Int {
        return ZXSystemUtil.dp2px(290f)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val currentYear = calendar.get(Calendar.YEAR)
        // The range runs from twenty years back up to the current year, so a current year Y gives
        // bounds Y - 20 and Y.
        binding?.screenYearPicker?.setYear(currentYear - 20, currentYear)
        // The picker starts on the newest allowed year.
        binding?.screenYearPicker?.setSelectedYear(currentYear, false)
        binding?.screenYearCancel?.clickDelay {
            dismiss()
        }
        binding?.screenYearSure?.clickDelay {
            // If the binding or picker is unavailable, the current year is reported instead, so
            // the callback always receives an Int.
            onSelectYear?.invoke(binding?.screenYearPicker?.selectedYear ?: currentYear)
            dismiss()
        }
    }

    override fun addSubscriptions() {}

    companion object {
        fun newInstance(): CarScreenYearPickerDialog {
            return CarScreenYearPickerDialog()
        }
    }
}
