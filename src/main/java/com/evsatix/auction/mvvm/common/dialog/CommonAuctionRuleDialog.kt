/*
 * Shows a centred dialog with a title, an HTML rule text and a content type, all passed in through
 * the fragment's argument Bundle by newInstance. initData reads the arguments back under the same
 * keys, fills the views, picks the text colour from the type, and makes the confirm button dismiss
 * the dialog. The remaining overrides set the dim amount to 0.5, the centre gravity and a fixed
 * size of 320 by 394 dp. The view model holds no logic, and addSubscriptions observes nothing.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogCommonAuctionRuleBinding
import com.evsatix.auction.mvvm.common.viewmodel.CommonAuctionRuleViewModel
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 类描述 : 竞拍规则 or 注意事项
 */
class CommonAuctionRuleDialog :
    BaseDialogFragment<CommonAuctionRuleViewModel, DialogCommonAuctionRuleBinding>() {

    private var mTitle: String? = ""//弹框标题
    private var mContent: String? = ""//弹框内容
    private var mType: Int? = TYPE_NEEDING_ATTENTION//弹框内容类型

    /**弹框内容类型*/
    companion object {
        const val TYPE_NEEDING_ATTENTION = 1//需要注意
        const val TYPE_PHASE_SALE_RULE = 2//阶段性出售规则
        const val TYPE_FLATLY_PRICE = 3//一口价
        /**
         * Passes the values through arguments rather than the constructor, because Android
         * restores fragment arguments when it recreates the fragment.
         */
        fun newInstance(
            title: String,
            content: String,
            type: Int
        ): CommonAuctionRuleDialog {
            val args = Bundle()

            val fragment = CommonAuctionRuleDialog()
            args.putString(BUNDLE_TITLE, title)
            args.putString(BUNDLE_CONTENT, content)
            args.putInt(BUNDLE_TYPE, type)
            fragment.arguments = args
            return fragment
        }

        private const val BUNDLE_TITLE = "title"
        private const val BUNDLE_CONTENT = "content"
        private const val BUNDLE_TYPE = "type"
    }

    override fun getViewBinding(container: ViewGroup?): DialogCommonAuctionRuleBinding {
        return DialogCommonAuctionRuleBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): CommonAuctionRuleViewModel {
        return CommonAuctionRuleViewModel()
    }

    override fun addSubscriptions() {
    }

    override fun initData(savedInstanceState: Bundle?) {

        mTitle = arguments?.getString(BUNDLE_TITLE)
        mContent = arguments?.getString(BUNDLE_CONTENT)
        // If the arguments hold no type, getInt gives TYPE_NEEDING_ATTENTION; if arguments is
        // null, mType becomes null and the colour step below is skipped.
        mType = arguments?.getInt(BUNDLE_TYPE, TYPE_NEEDING_ATTENTION)
        binding?.apply {
            commonRuleTitle.text = mTitle ?: ""
            // The flagged fromHtml overload exists only from API 24, so older devices fall back to
            // the single-argument form.
            val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(mContent ?: "", Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(mContent ?: "")
            }
            mType?.apply {
                when (this) {
                    // Types 1 and 3 show the content in color_FF6600; type 2 and any other number
                    // fall to color_333333.
                    TYPE_NEEDING_ATTENTION, TYPE_FLATLY_PRICE -> {
                        commonRuleContent.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_FF6600
                            )
                        )
                    }
                    else -> {
                        commonRuleContent.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_333333
                            )
                        )
                    }
                }
            }
            // toString keeps only the plain text of the parsed HTML, so the tags are gone but
            // their styling is not shown.
            commonRuleContent.text = content.toString()

            commonRuleSure.clickDelay {
                dismiss()
            }
        }
    }

    override fun getDialogAmount(): Float {
        return 0.5f
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        // A type value of 1 gives the same fixed 320 by 394 dp size as every other type.
        return ZXSystemUtil.dp2px(320f)
    }

    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(394f)
    }

}
