/*
 * Shows a full-width bottom dialog, 300dp tall, that asks the user to confirm buying a special
 * offer at a given price. newInstance stores the price in the fragment arguments, and initData
 * reads it back, formats it into the content label and wires both buttons. Confirming dismisses
 * the dialog and then runs mCallBack, which the caller sets. The view model and subscriptions do
 * no work here.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.renmetor.base.extend.transitionMoney
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogSpecialOfferBuyConfirmBinding
import com.evsatix.auction.mvvm.auction.specialOffer.viewmodel.SpecialOfferBuyConfirmViewModel
import com.evsatix.auction.tool.removePoint
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.util.ZXSystemUtil

class SpecialOfferBuyConfirmDialog : BaseDialogFragment<SpecialOfferBuyConfirmViewModel, DialogSpecialOfferBuyConfirmBinding>() {
    companion object {
        private const val BUNDLE_CURRENT_PRICE = "currentPrice"

        /**
         * The price goes through arguments rather than a constructor, so it survives when Android
         * re-creates the fragment.
         */
        fun newInstance(currentPrice: String): SpecialOfferBuyConfirmDialog = SpecialOfferBuyConfirmDialog().apply {
            arguments = bundleOf(BUNDLE_CURRENT_PRICE to currentPrice)
        }
    }

    private var mCurrentPrice = ""
    /**
     * If this is still null when confirm is tapped, the dialog just closes and nothing else
     * happens.
     */
    var mCallBack: (() -> Unit)? = null

    override fun getViewBinding(container: ViewGroup?): DialogSpecialOfferBuyConfirmBinding {
        return DialogSpecialOfferBuyConfirmBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): SpecialOfferBuyConfirmViewModel = SpecialOfferBuyConfirmViewModel()
    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument falls back to "", and that value is then formatted the same way as
        // any other price.
        mCurrentPrice = arguments?.getString(BUNDLE_CURRENT_PRICE) ?: ""
        // The price is formatted with transitionMoney and then removePoint before the yuan label
        // text is built.
        binding?.bidContent?.text = "成交价：${mCurrentPrice.transitionMoney().removePoint()}元"
        binding?.bidCancel?.clickDelay {
            dismiss()
        }
        binding?.bidSure?.clickDelay {
            // dismiss runs first, so the callback fires after the dialog has been closed.
            dismiss()
            mCallBack?.invoke()
        }
    }

    override fun getDialogWidth(): Int {
        return ZXScreenUtil.getScreenWidth()
    }

    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(300f)
    }

    override fun addSubscriptions() {

    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
