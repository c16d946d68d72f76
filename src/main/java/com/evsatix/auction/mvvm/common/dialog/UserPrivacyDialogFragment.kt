/*
 * Shows a centered consent dialog whose body is HTML parsed into spans, with each anchor swapped
 * for a clickable span that opens the anchor's target in WebViewActivity. The owner sets mCallBack
 * before showing. The confirm button reports true, the cancel button reports false, and both then
 * dismiss the dialog. initData wires the text and buttons onto the binding, and setTextLink builds
 * the spanned text.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogUserPrivacyBinding
import com.evsatix.auction.mvvm.common.viewmodel.UserPrivacyDialogViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.zx.zxutils.util.ZXScreenUtil

class UserPrivacyDialogFragment : BaseDialogFragment<UserPrivacyDialogViewModel, DialogUserPrivacyBinding>() {

    /**
     * Receives the user's choice. It is invoked with ?. so a null callback still lets the buttons
     * dismiss.
     */
    var mCallBack: ((Boolean) -> Unit)? = null

    /**
     * HTML body: Html.fromHtml turns the <br/> into a line break and each <a> into a URLSpan, and
     * setTextLink passes each href value unchanged to WebViewActivity.
     */
    private val conent = "感谢您下载并使用「晨星竞购」APP，我们尊重并保护您的个人信息和隐私。为了给您提供更准确，更有个性化的" +
            "服务，本软件会按照本隐私权政策的规定使用和披露您的个人信息。<br/>请您在使用应用前，认真阅读<a href='/demo/protocol.html'>" +
            "《用户协议》</a>及<a href='/demo/prpo.html'>《隐私政策》</a>的全部内容，同意并接受全部条款后使用「晨星竞购」APP。"

    /**
     * Divides before multiplying in integer math, e.g. a 1080 px wide screen gives 1080 / 5 = 216,
     * then 216 * 4 = 864.
     */
    override fun getDialogWidth() = ZXScreenUtil.getScreenWidth() / 5 * 4

    /**
     * One third of the screen height in integer math, e.g. 2340 / 3 = 780.
     */
    override fun getDialogHeight() = ZXScreenUtil.getScreenHeight() / 3

    override fun getDialogGravity() = Gravity.CENTER

    override fun isCancelableDiss() = false


    override fun initData(savedInstanceState: Bundle?) {
        binding?.run {
            // Without LinkMovementMethod, touches never reach the ClickableSpans and tapping a
            // link does nothing.
            privacyContent.movementMethod = LinkMovementMethod.getInstance()
            privacyContent.text = setTextLink()
            // Hides the colored background the TextView paints over a span while it is pressed.
            privacyContent.highlightColor = Color.TRANSPARENT

            // The choice is reported before dismiss so the callback runs while the dialog is still
            // showing.
            privacySure.clickDelay {
                mCallBack?.invoke(true)
                dismiss()
            }

            privacyCancel.clickDelay {
                mCallBack?.invoke(false)
                dismiss()
            }
        }
    }

    /**
     * Empty: the dialog observes nothing from its view model.
     */
    override fun addSubscriptions() {

    }

    override fun getViewBinding(container: ViewGroup?): DialogUserPrivacyBinding = DialogUserPrivacyBinding.inflate(layoutInflater, container, false)

    override fun getViewModel(): UserPrivacyDialogViewModel = UserPrivacyDialogViewModel()

    companion object {
        fun newInstance() = UserPrivacyDialogFragment()
    }

    /**
     * 让文本中的url可以跳转到网页
     */
    private fun setTextLink(): SpannableStringBuilder {
        // The flags overload of Html.fromHtml exists only from API 24 (N), so older devices use
        // the one-argument form.
        val htmlSpanned: Spanned? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(conent, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(conent)
        }
        // Spans are rewritten in place only when the parsed result is a SpannableStringBuilder;
        // otherwise the unparsed string is returned without clickable spans.
        if (htmlSpanned is SpannableStringBuilder) {
            val builder: SpannableStringBuilder = htmlSpanned
            val urlSpans: Array<URLSpan>? = builder.getSpans(0, builder.length, URLSpan::class.java)

            if (!urlSpans.isNullOrEmpty()) {
                for (urlSpan in urlSpans) {
                    // Bounds and url are read before removeSpan, because getSpanStart and
                    // getSpanEnd return -1 once the span is detached.
                    val start: Int = builder.getSpanStart(urlSpan)
                    val end: Int = builder.getSpanEnd(urlSpan)

                    val url: String = urlSpan.url
                    /**
                     * 移除超链接格式
                     */
                    builder.removeSpan(urlSpan)
                    // The replacement span covers exactly the old link's text range, so the same
                    // characters become clickable with this span's styling.
                    builder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // requireActivity throws if the fragment is detached when the link is
                            // tapped.
                            startActivity(WebViewActivity.newInstance(requireActivity(), url))
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            /**
                             * 更改样式，例如下划线和颜色等
                             */
                            ds.color = ContextCompat.getColor(requireContext(), R.color.color_E33342)
                            // Overrides the underline a link span would draw, so only the color
                            // marks the link.
                            ds.isUnderlineText = false
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            return builder
        }
        return SpannableStringBuilder(conent)
    }
}
