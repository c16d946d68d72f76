/*
 * Shows a fixed-size dialog where the user types a price and confirms it. initData first applies
 * PhaseSaleDrawable backgrounds to the root, the input, the confirm button and the note, then
 * wires close and confirm. Confirm hands the raw input text to mCallBack and closes. When the
 * input is empty, it instead keeps the dialog open and shows a prompt.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogOneClickReplayOriginalPriceBinding
import com.evsatix.auction.mvvm.common.viewmodel.OneClickReplayOriginalPriceViewModel
import com.evsatix.auction.util.PhaseSaleDrawable
import com.zx.zxutils.util.ZXSystemUtil

class OneClickReplayOriginalPriceDialog : BaseDialogFragment<OneClickReplayOriginalPriceViewModel, DialogOneClickReplayOriginalPriceBinding>() {
    /**
     * Gets the typed text unparsed; it is held only on this instance and skipped when null.
     */
    var mCallBack: ((String) -> Unit)? = null

    /**
     * Width and height are given in dp and converted to pixels, so the 320 by 317 dp box scales
     * with screen density.
     */
    override fun getDialogWidth(): Int = ZXSystemUtil.dp2px(320f)

    override fun getDialogHeight(): Int = ZXSystemUtil.dp2px(317f)

    override fun getViewBinding(container: ViewGroup?): DialogOneClickReplayOriginalPriceBinding {
        return DialogOneClickReplayOriginalPriceBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): OneClickReplayOriginalPriceViewModel {
        return OneClickReplayOriginalPriceViewModel()
    }

    override fun addSubscriptions() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.let {
            it.root.background = PhaseSaleDrawable.oneClickReplayOriginalPriceDialogBg()
        }
        binding?.let {
            it.replayOriginalPriceInput.background = PhaseSaleDrawable.oneClickReplayOriginalPriceDialogInputBg()
        }
        binding?.let {
            it.replayOriginalPriceSure.background = PhaseSaleDrawable.oneClickReplayOriginalPriceDialogSureBg()
        }
        binding?.let {
            it.replayOriginalPriceNote.background = PhaseSaleDrawable.oneClickReplayOriginalPriceDialogNoteBg()
        }

        binding?.let {
            it.replayOriginalPriceClose.clickDelay {
                dismiss()
            }
        }

        binding?.let {
            it.replayOriginalPriceSure.clickDelay {
                // Read from binding at click time; a null binding yields null, which takes the
                // empty branch.
                val content = binding?.replayOriginalPriceInput?.text
                // Only emptiness is checked, so input such as " " or "abc" is passed on; no
                // parsing happens here. On empty input the dialog stays open so the user can type
                // again.
                if (!content.isNullOrEmpty()) {
                    mCallBack?.invoke(content.toString())
                    dismiss()
                } else {
                    "请输入保留价".show()
                }
            }
        }
    }

    companion object {

        /**
         * Takes no arguments, so the dialog carries no Bundle and starts blank each time.
         */
        fun newInstance(): OneClickReplayOriginalPriceDialog {
            return OneClickReplayOriginalPriceDialog()
        }
    }
}
