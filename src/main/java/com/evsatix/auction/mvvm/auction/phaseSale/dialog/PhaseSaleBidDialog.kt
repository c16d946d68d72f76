/*
 * Asks the user to confirm a re-auction by showing the current and total price, each followed by
 * 元, and runs a caller-supplied callback only on confirm. The caller builds the dialog through
 * newInstance, which packs both prices into the fragment arguments, and then assigns mCallBack.
 * initData reads the prices back, styles the card and wires the two buttons.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.dialog

import android.os.Bundle
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogPhaseSaleBidBinding
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleBidViewModel
import com.zx.zxutils.util.ZXSystemUtil

/**
 * @ClassName PhaseSaleBidDialog
 * @Description 再拍确认弹窗
 */
class PhaseSaleBidDialog :
    BaseDialogFragment<PhaseSaleBidViewModel, DialogPhaseSaleBidBinding>() {

    /**
     * Null unless the caller sets it; the confirm button invokes it and the cancel button never
     * does.
     */
    var mCallBack: (() -> Unit)? = null
    private var mCurrentPrice = ""
    private var mTotalPrice = ""

    companion object {
        private const val BUNDLE_CURRENT_PRICE = "currentPrice"
        private const val BUNDLE_TOTAL_PRICE = "totalPrice"
        /**
         * The prices travel in arguments so initData can read them back; for example, currentPrice
         * "12000" is shown as "12000元".
         */
        fun newInstance(currentPrice: String, totalPrice: String) = PhaseSaleBidDialog().apply {
            arguments = bundleOf(
                BUNDLE_CURRENT_PRICE to currentPrice,
                BUNDLE_TOTAL_PRICE to totalPrice
            )
        }
    }

    override fun getViewBinding(container: ViewGroup?): DialogPhaseSaleBidBinding =
        DialogPhaseSaleBidBinding.inflate(layoutInflater, container, false)

    override fun getViewModel(): PhaseSaleBidViewModel = PhaseSaleBidViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument becomes an empty string, so that label then shows only 元.
        mCurrentPrice = arguments?.getString(BUNDLE_CURRENT_PRICE) ?: ""
        mTotalPrice = arguments?.getString(BUNDLE_TOTAL_PRICE) ?: ""
        binding?.root?.apply {
            val shape = ShapeBuilder().run {
                shape(Shape.RECTANGLE)
                solid(R.color.color_FFFFFF)
                corner(5F)
                build()
            }
            background = shape
        }

        binding?.bidCurrentPrice?.text = "${mCurrentPrice}元"
        binding?.bidTotalPrice?.text = "${mTotalPrice}元"

        binding?.bidCancel?.clickDelay {
            dismiss()
        }

        binding?.bidSure?.clickDelay {
            // The dialog is dismissed first, so the callback runs after the dialog has been asked
            // to close.
            dismiss()
            mCallBack?.invoke()
        }


    }

    override fun getDialogWidth() = ZXSystemUtil.dp2px(265f)
    override fun getDialogHeight() = ZXSystemUtil.dp2px(188f)

    override fun addSubscriptions() {
    }


}
