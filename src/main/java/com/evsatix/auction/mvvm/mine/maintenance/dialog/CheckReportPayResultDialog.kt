/*
 * Shows a dialog that asks the user to report how a payment went. It sets its text, button
 * backgrounds and dialog background in code. The two buttons read "Not paid" and "Payment
 * complete". Both run the same onCheckClick callback and then dismiss the dialog. The dialog is
 * four fifths of the screen wide and one quarter of it high.
 */
package com.evsatix.auction.mvvm.mine.maintenance.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogCheckResultPayBinding
import com.evsatix.auction.mvvm.mine.maintenance.viewmodel.CheckReportPayResultViewMode
import com.evsatix.auction.util.MaintenanceDrawable
import com.zx.zxutils.util.ZXScreenUtil

class CheckReportPayResultDialog :
    BaseDialogFragment<CheckReportPayResultViewMode, DialogCheckResultPayBinding>() {


    companion object {
        fun newInstance(): CheckReportPayResultDialog {
            return CheckReportPayResultDialog()
        }
    }

    /**
     * Set by the caller before the dialog is shown; while it is null, either button only dismisses
     * the dialog.
     */
    var onCheckClick: (() -> Unit)? = null

    override fun getViewBinding(container: ViewGroup?): DialogCheckResultPayBinding {
        return DialogCheckResultPayBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): CheckReportPayResultViewMode {
        return CheckReportPayResultViewMode()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no binding, none of the text, backgrounds or click handlers are set up.
        val binding = binding ?: return
        binding.payNote.text = "请根据您支付的情况点击下面按钮"
        binding.leftBtn.background = MaintenanceDrawable.leftButton()
        binding.rightBtn.background = MaintenanceDrawable.rightButton()
        binding.leftBtn.text = "未支付"
        binding.rightBtn.text = "支付完成"
        binding.root.background = MaintenanceDrawable.checkReportPayResultDialogBg()
        binding.leftBtn.clickDelay {
            onCheckClick?.invoke()
            dismiss()
        }
        binding.rightBtn.clickDelay {
            onCheckClick?.invoke()
            dismiss()
        }
    }

    override fun getDialogWidth(): Int {
        // Integer division comes before the multiply, so a 1080 px screen gives 216 * 4 = 864, and
        // 1084 px also gives 864.
        return ZXScreenUtil.getScreenWidth() / 5 * 4
    }

    override fun getDialogHeight(): Int {
        // For example, a 2400 px tall screen gives 600 px.
        return ZXScreenUtil.getScreenHeight() / 4
    }

    override fun addSubscriptions() {
    }
}
