/*
 * Shows a fixed-size dialog of 150 by 189 dp that closes itself in response to its view model.
 * initData first calls the view model's dismissDialog. addSubscriptions then registers handlers
 * for String-typed results. Both the success and the failure handler close the dialog, so any
 * reported outcome ends it. The String payload itself is never read.
 */
package com.evsatix.auction.mvvm.auction.other.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogCarClinchDealBinding
import com.evsatix.auction.mvvm.auction.other.viewmodel.CarClinchDealViewModel
import com.zx.zxutils.util.ZXSystemUtil

class CarClinchDealDialog : BaseDialogFragment<CarClinchDealViewModel, DialogCarClinchDealBinding>() {

    override fun getViewBinding(container: ViewGroup?): DialogCarClinchDealBinding {
        return DialogCarClinchDealBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): CarClinchDealViewModel {
        return CarClinchDealViewModel()
    }

    override fun getDialogWidth(): Int {
        return ZXSystemUtil.dp2px(150f)
    }

    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(189f)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The safe call does nothing when vm is null. In that case nothing in this class closes
        // the dialog, because only the subscription below dismisses it.
        vm?.dismissDialog()
    }

    override fun addSubscriptions() {
        // Success and fail are treated the same, so the dialog closes whether the String request
        // succeeds or fails.
        observe(String::class.java, success = {
            dismiss()
        }, fail = {
            dismiss()
        })
    }

    companion object {
        fun newInstance(): CarClinchDealDialog {
            return CarClinchDealDialog()
        }
    }
}
