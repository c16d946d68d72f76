/*
 * Shows a centered dialog with a used-car price lookup result. newInstance stores the price in the
 * fragment arguments, and initData reads it back into mPrice. initData then builds one styled text
 * of three parts: an intro line, the price in large red type, and a disclaimer. It also wires the
 * confirm button to dismiss the dialog. The dialog's width and height are fixed fractions of the
 * screen size.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogPhaseSaleSecondPriceBinding
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleSecondPriceViewModel
import com.zx.zxutils.util.ZXScreenUtil

class PhaseSaleSecondPriceDialog : BaseDialogFragment<PhaseSaleSecondPriceViewModel, DialogPhaseSaleSecondPriceBinding>() {

    companion object {
        /**
         * Key shared by newInstance, which writes it, and initData, which reads it; the two must
         * stay the same.
         */
        private const val BUNDLE_PRICE: String = "price"

        /**
         * The price travels in the arguments bundle rather than a constructor parameter, so the
         * system can restore it when it recreates the fragment.
         */
        fun newInstance(price: String) = PhaseSaleSecondPriceDialog().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_PRICE, price)
            }
        }
    }

    private var mPrice = ""

    override fun getViewBinding(container: ViewGroup?): DialogPhaseSaleSecondPriceBinding =
        DialogPhaseSaleSecondPriceBinding.inflate(layoutInflater, container, false)

    override fun addSubscriptions() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument becomes an empty string, so the dialog then shows only "¥" in the
        // price slot.
        mPrice = arguments?.getString(BUNDLE_PRICE) ?: ""

        binding?.run {
            // The price part uses the large size and a red color; the intro and disclaimer use the
            // default size.
            commonRuleContent.text = spannable {
                "您查询的二手车价格为".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                    color = ContextCompat.getColor(requireContext(), R.color.color_333333)
                )
                newline(2)
                "¥$mPrice".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_large_size),
                    color = ContextCompat.getColor(requireContext(), R.color.color_E33342)
                )
                newline(2)
                "免责声明：该价格仅供参考，请会员结合实际车况理性判断。".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                    color = ContextCompat.getColor(requireContext(), R.color.color_FF0000)
                )
            }
            commonRuleSure.clickDelay {
                dismiss()
            }
        }


    }

    override fun getViewModel(): PhaseSaleSecondPriceViewModel = PhaseSaleSecondPriceViewModel()

    /**
     * Integer division runs first, so the remainder is dropped: a 1080-pixel-wide screen gives
     * 1080 / 10 = 108, times 9 = 972.
     */
    override fun getDialogWidth(): Int = ZXScreenUtil.getScreenWidth().div(10).times(9)

    /**
     * For a 2400-pixel-tall screen: 2400 / 7 = 342 after truncation, times 2 = 684 pixels.
     */
    override fun getDialogHeight(): Int = ZXScreenUtil.getScreenHeight().div(7).times(2)

    override fun getDialogAmount(): Float = 0.5f

    override fun getDialogGravity(): Int = Gravity.CENTER
}
