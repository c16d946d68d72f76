/*
 * A small centered dialog whose only action is a confirm button that closes it. initData gives the
 * root view its drawable background and wires that button to dismiss. The overrides below set a
 * fixed size, a 0.5 dialog amount and centered gravity. The dialog creates a fresh
 * PhaseSaleNoEnoughMoneyViewModel and subscribes to nothing.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogPhaseSaleNoEnoughMoneyBinding
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleNoEnoughMoneyViewModel
import com.evsatix.auction.util.AuctionDrawable
import com.zx.zxutils.util.ZXSystemUtil

class PhaseSaleNoEnoughMoneyDialog :
    BaseDialogFragment<PhaseSaleNoEnoughMoneyViewModel, DialogPhaseSaleNoEnoughMoneyBinding>() {

    override fun getViewBinding(container: ViewGroup?): DialogPhaseSaleNoEnoughMoneyBinding =
        DialogPhaseSaleNoEnoughMoneyBinding.inflate(layoutInflater, container, false)

    override fun getViewModel(): PhaseSaleNoEnoughMoneyViewModel = PhaseSaleNoEnoughMoneyViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding?.root?.background = AuctionDrawable.phaseSaleNoEnoughMoneyDialogBg()
        binding?.noEnoughMoneySure?.clickDelay { dismiss() }
    }

    /**
     * Sizes are given in dp and converted to pixels for the screen's density, so the dialog keeps
     * the same physical size on each device.
     */
    override fun getDialogWidth(): Int = ZXSystemUtil.dp2px(270f)

    override fun getDialogHeight(): Int = ZXSystemUtil.dp2px(108.5f)

    override fun addSubscriptions() {

    }

    override fun getDialogAmount(): Float = 0.5f

    override fun getDialogGravity(): Int = Gravity.CENTER

    companion object {
        /**
         * The dialog takes no arguments, so no Bundle is attached.
         */
        fun newInstance(): PhaseSaleNoEnoughMoneyDialog {
            return PhaseSaleNoEnoughMoneyDialog()
        }
    }
}
