/*
 * Shows a centred dialog of fixed size that holds a hard-coded notice and one button that closes
 * it. A view model is created for it, but addSubscriptions is empty, so the dialog observes
 * nothing and makes no requests.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.base.BaseAuctionDialog
import com.evsatix.auction.databinding.DialogExclusiveAccountNoteBinding
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.ExclusiveAccountNoteViewModel
import com.zx.zxutils.util.ZXSystemUtil

class ExclusiveAccountNoteDialog : BaseAuctionDialog<ExclusiveAccountNoteViewModel, DialogExclusiveAccountNoteBinding>() {
    companion object {
        fun newInstance(): ExclusiveAccountNoteDialog {
            return ExclusiveAccountNoteDialog()
        }
    }

    override fun getViewBinding(container: ViewGroup?): DialogExclusiveAccountNoteBinding =
        DialogExclusiveAccountNoteBinding.inflate(layoutInflater, container, false)

    override fun getViewModel(): ExclusiveAccountNoteViewModel = ExclusiveAccountNoteViewModel()


    override fun initData(savedInstanceState: Bundle?) {
        // Three paragraphs are joined with newlines, and each starts with leading spaces so it
        // reads as indented. The safe calls skip the assignment when no binding exists.
        binding?.privacyContent?.text = "      会员专属汇款子账户为专款专用账户，仅为账户对应的会员支付车款、年费、保证金、押金等款项使用，不可用于为其他会员支付任何款项。\n" +
                "      会员可以通过网银转账的方式将款项汇至您在示例平台的专属汇款子账户。会员完成转账后，示例平台将自动确认收款并充值至您的会员子账户可用余额中。\n" +
                "      请尽量避免北京时间23:00~00:00进行转账，否则受银联结算时间影响，可能会出现延迟一天到账的情况。"


        // The button's only action is to dismiss, so no result goes back to whoever opened the
        // dialog.
        binding?.privacySure?.clickDelay {
            dismiss()
        }
    }

    override fun addSubscriptions() {

    }

    /**
     * Width and height are given in dp and converted to pixels, so the 295 by 350 box scales with
     * screen density.
     */
    override fun getDialogWidth(): Int = ZXSystemUtil.dp2px(295f)
    override fun getDialogHeight(): Int = ZXSystemUtil.dp2px(350f)
    override fun getDialogGravity(): Int = Gravity.CENTER
}
