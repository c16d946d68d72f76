/*
 * Colored text spans for form rows: an audit-remark title that highlights one phrase in
 * color_E33342, and grey color_999999 spans for titles and content that cannot be edited. Colors
 * are resolved through the ZXApp context, and the grey helpers return null for null or empty text.
 */
package com.evsatix.auction.mvvm.common.bean

import android.text.Spanned
import androidx.core.content.ContextCompat
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.zx.zxutils.ZXApp

// 审核意见标题，突出“驳回必填”
val auditRemarkTitleSpan: CharSequence
    get() = "审核意见(驳回必填)".spannable {
        color(
            ContextCompat.getColor(ZXApp.getContext(), R.color.color_E33342),
            "驳回必填"
        )
    }
/** 不可修改的内容字段都要统一变灰 标题*/
fun CharSequence?.notModifyTitleSpan(): Spanned? = if(isNullOrEmpty()){
    // Null or empty input gives null rather than an empty span.
    null
} else {
    spannable {
        color(
            ContextCompat.getColor(ZXApp.getContext(), R.color.color_999999)
        )
    }
}

/** 不可修改的内容字段都要统一变灰 内容*/
fun CharSequence?.notModifyContentSpan(): Spanned? = if(isNullOrEmpty()){
    null
} else {
    spannable {
        color(
            ContextCompat.getColor(ZXApp.getContext(), R.color.color_999999)
        )
    }
}

/** 同上，以参数传入文字 */
@JvmName("notModifyTitleSpanOf")
fun notModifyTitleSpan(text: CharSequence?): Spanned? = text.notModifyTitleSpan()

/**
 * JvmName is needed here, because each extension and its wrapper would otherwise compile to static
 * methods with the same JVM signature.
 */
@JvmName("notModifyContentSpanOf")
fun notModifyContentSpan(text: CharSequence?): Spanned? = text.notModifyContentSpan()
