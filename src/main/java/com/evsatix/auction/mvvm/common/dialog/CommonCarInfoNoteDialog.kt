/*
 * Shows a centered, fixed-size notice with a title, a body text and a single button whose only
 * action is closing the dialog. newInstance stores the three strings in the fragment arguments,
 * and initData reads them back and binds them to the views. The text therefore comes from the
 * arguments each time the view is set up, not from values the caller sets on the instance.
 * addSubscriptions registers nothing.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogCarInfoNoteBinding
import com.evsatix.auction.mvvm.common.viewmodel.CommonCarInfoNoteViewModel
import com.evsatix.auction.util.DesignCommonDrawable
import com.zx.zxutils.util.ZXSystemUtil

class CommonCarInfoNoteDialog : BaseDialogFragment<CommonCarInfoNoteViewModel, DialogCarInfoNoteBinding>() {

    /**
     * These hold the argument values only after initData has run; until then they keep their empty
     * initial values.
     */
    private var mTitle: String? = ""
    private var mContent: String? = ""
    private var mBtnText: String = ""


    companion object {
        private const val BUNDLE_TITLE = "title"
        private const val BUNDLE_CONTENT = "content"
        private const val BUNDLE_BTN_TEXT = "btnText"

        /**
         * btnText has a default label, but a caller can still pass null explicitly. That null is
         * stored as is, and initData then replaces it with the same label.
         */
        fun newInstance(title: String?, content: String?, btnText: String? = "我知道了"): CommonCarInfoNoteDialog {
            val bundle = Bundle()
            bundle.putString(BUNDLE_TITLE, title)
            bundle.putString(BUNDLE_CONTENT, content)
            bundle.putString(BUNDLE_BTN_TEXT, btnText)
            val dialog = CommonCarInfoNoteDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getViewBinding(container: ViewGroup?): DialogCarInfoNoteBinding {
        return DialogCarInfoNoteBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): CommonCarInfoNoteViewModel {
        return CommonCarInfoNoteViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {



        // Title and content stay nullable here; the title is turned into an empty string when it
        // is bound, while the content is assigned as it comes.
        mTitle = arguments?.getString(BUNDLE_TITLE)
        mContent = arguments?.getString(BUNDLE_CONTENT)
        // The Elvis fallback covers both a null passed to newInstance and a missing key, so the
        // button never ends up without a label.
        mBtnText = arguments?.getString(BUNDLE_BTN_TEXT) ?: "我知道了"

        binding?.apply {

            commonRuleTitle.text = mTitle ?: ""
            commonRuleContent.text = mContent
            commonRuleSure.text = mBtnText
            // The button background is set in code here rather than by the layout.
            commonRuleSure.background = DesignCommonDrawable.defaultRecyclerDrawerBottomBg()

            commonRuleSure.clickDelay {
                dismiss()
            }
        }
    }


    /**
     * The width and height are fixed at 320 by 394 dp and converted to pixels for the current
     * display density, so the size does not depend on how long the content is.
     */
    override fun getDialogWidth(): Int {
        return ZXSystemUtil.dp2px(320f)
    }

    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(394f)
    }

    override fun getDialogAmount(): Float {
        return 0.5f
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun addSubscriptions() {}
}
