// Stands in for drake Spannable's SpanUtils (com.github.liangjingkanji:spannable, not served here), which the served
// SpannableX calls: spans set on a whole text, and spans or new text put where a regex matches.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * The text as a Spannable with [what] over all of it; [what] may be one span or an array or list of spans.
 */
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val text = this as? Spannable ?: SpannableStringBuilder(this)
    text.setSpans(what, 0, text.length, flags)
    return text
}

/**
 * The text with each match of [regex] passed to [replacement]: a CharSequence it returns takes the match's place,
 * any other value is set as span(s) over the match, null leaves the match as it is. With [quoteGroup] the match's
 * first group stands for the whole match.
 */
fun CharSequence.replaceSpan(
    regex: Regex,
    quoteGroup: Boolean = false,
    replacement: (MatchResult) -> Any?
): CharSequence {
    val matches = regex.findAll(this).toList()
    if (matches.isEmpty()) return this
    val text = SpannableStringBuilder(this)
    // from the last match back, so that a replacement doesn't move the ranges still to come
    for (match in matches.asReversed()) {
        val result = replacement(match) ?: continue
        val start = match.range.first
        val end = match.range.last + 1
        when {
            result is CharSequence -> text.replace(start, end, result)
            quoteGroup && match.groups.size > 1 -> {
                val group = match.groupValues[1]
                text.replace(start, end, group)
                text.setSpans(result, start, start + group.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> text.setSpans(result, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}

private fun Spannable.setSpans(what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> Unit
        is Array<*> -> what.forEach { setSpans(it, start, end, flags) }
        is List<*> -> what.forEach { setSpans(it, start, end, flags) }
        else -> setSpan(what, start, end, flags)
    }
}
