/*
 * Shows a bottom-anchored dialog, 150 dp tall, where the user picks complaint or opinion. The
 * choice is passed to onCheckClick as a ComplaintActivity type constant, and then the dialog
 * closes. Cancel closes it without calling back. Assign onCheckClick before showing the dialog; if
 * it is null, taps still close the dialog but report nothing.
 */
package com.evsatix.auction.mvvm.mine.complaint.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogComplaintTypeBinding
import com.evsatix.auction.mvvm.mine.complaint.activity.ComplaintActivity
import com.evsatix.auction.mvvm.mine.complaint.viewmodel.ComplaintTypeDialogViewModel
import com.zx.zxutils.util.ZXSystemUtil

class ComplaintTypeDialog: BaseDialogFragment<ComplaintTypeDialogViewModel, DialogComplaintTypeBinding>() {

    /**
     * Receives ComplaintActivity.TYPE_COMPLAINT or TYPE_OPINION.
     */
    var onCheckClick: ((Int) -> Unit)? = null

    companion object {
        fun newInstance(): ComplaintTypeDialog {
            return ComplaintTypeDialog()
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getViewBinding(container: ViewGroup?) =
        DialogComplaintTypeBinding.inflate(layoutInflater, container, false)

    override fun getDialogHeight(): Int {
        // dp2px scales by screen density, so at density 2 this gives 300 px.
        return ZXSystemUtil.dp2px(150F)
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initData(savedInstanceState: Bundle?) {
        // binding is nullable, so each listener is attached only if the view is bound.
        binding?.commonCancel?.clickDelay {
            dismiss()
        }

        binding?.commonComplaintBtn?.clickDelay {
            // The callback runs before dismiss(), so the listener gets the choice while the dialog
            // is still showing.
            onCheckClick?.invoke(ComplaintActivity.TYPE_COMPLAINT)
            dismiss()
        }

        binding?.commonOpinionBtn?.clickDelay {
            onCheckClick?.invoke(ComplaintActivity.TYPE_OPINION)
            dismiss()
        }
    }

    override fun addSubscriptions() {

    }

    override fun getViewModel() =
        ComplaintTypeDialogViewModel()
}
