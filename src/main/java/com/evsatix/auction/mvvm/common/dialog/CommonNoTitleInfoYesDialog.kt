/*
 * Shows a centered, fixed-size notice with no title, only a body text and one button that
 * dismisses it. newInstance packs the content and the button label into the arguments with
 * bundleOf. initData reads them back, falls back to empty strings, applies the shared dialog
 * background from DesignCommonDrawable and binds the text. The size, position and dim amount come
 * from the getter overrides that the base dialog reads.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogCommonNoTitleInfoYesBinding
import com.evsatix.auction.mvvm.common.viewmodel.CommonNoTitleInfoYesViewModel
import com.evsatix.auction.util.DesignCommonDrawable
import com.zx.zxutils.util.ZXSystemUtil

class CommonNoTitleInfoYesDialog : BaseDialogFragment<CommonNoTitleInfoYesViewModel, DialogCommonNoTitleInfoYesBinding>() {

    private var mContent = ""
    private var mBtnText = ""


    companion object {
        private const val BUNDLE_CONTENT = "content"
        private const val BUNDLE_BTN_TEXT = "btnText"

        /**
         * The label defaults to a short acknowledgement. Both values are non-null Strings, so the
         * bundle always holds real values for the two keys.
         */
        fun newInstance(content: String, btnText: String = "知道了"): CommonNoTitleInfoYesDialog {
            val bundle = bundleOf(BUNDLE_BTN_TEXT to btnText, BUNDLE_CONTENT to content)
            val dialog = CommonNoTitleInfoYesDialog()
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun getViewBinding(container: ViewGroup?): DialogCommonNoTitleInfoYesBinding {
        return DialogCommonNoTitleInfoYesBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): CommonNoTitleInfoYesViewModel {
        return CommonNoTitleInfoYesViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The empty-string fallbacks apply only when the arguments or keys are missing; normal use
        // through newInstance always supplies both keys.
        mContent = arguments?.getString(BUNDLE_CONTENT) ?: ""
        mBtnText = arguments?.getString(BUNDLE_BTN_TEXT) ?: ""

        binding?.apply {
            // The background is set on the root view in code, in place of whatever the layout
            // itself defines.
            root.background = DesignCommonDrawable.commonDefaultDialogBg()
            commonContent.text = mContent
            commonSure.text = mBtnText
            commonSure.clickDelay {
                dismiss()
            }
        }
    }

    /**
     * The dialog is 270 by 135 dp in pixels for the current density. The height is fixed rather
     * than measured from the content length.
     */
    override fun getDialogWidth(): Int {
        return ZXSystemUtil.dp2px(270f)
    }

    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(135f)
    }

    override fun getDialogAmount(): Float {
        return 0.5f
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun addSubscriptions() {}
}
