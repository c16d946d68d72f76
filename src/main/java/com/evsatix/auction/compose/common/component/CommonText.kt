/*
 * Wraps Material 3 Text in four composables that forward all their arguments unchanged except line
 * height. The two CommonText overloads, one for String and one for AnnotatedString, set lineHeight
 * to fontSize, while the two CommonTextWithLineHeigh overloads take lineHeight as a separate
 * parameter. The AnnotatedString overloads also forward inlineContent and default onTextLayout to
 * an empty lambda rather than null. No state is kept; each call emits a single Text.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 *  字体不用考虑density,sp已经处理好了
 */


@Composable
fun CommonText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    onTextLayout:((TextLayoutResult) -> Unit)? = null
) {

    // Passing fontSize as lineHeight makes an explicit size such as 14.sp give 14.sp lines,
    // overriding any lineHeight in style; if fontSize is left Unspecified, lineHeight is
    // Unspecified too, so both come from style.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        fontSize = fontSize,
        autoSize = autoSize,
        color = color,
        fontWeight = fontWeight,
        softWrap = softWrap,
        overflow = overflow,
        minLines = minLines,
        style = style,
        onTextLayout = onTextLayout,
        textAlign = textAlign,
        // 行高与字号一致
        lineHeight = fontSize,
    )

}

/**
 * Same forwarding and lineHeight rule as the String overload, for styled text; inlineContent maps
 * placeholder ids used in the AnnotatedString to composables, and the empty default means no
 * inline content.
 */
@Composable
fun CommonText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: ((TextLayoutResult) -> Unit) = {}
) {

    // Arguments are named, so their order here has no effect on how Text receives them.
    Text(
        text = text,
        modifier = modifier,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style,
        maxLines = maxLines,
        fontSize = fontSize,
        autoSize = autoSize,
        color = color,
        fontWeight = fontWeight,
        softWrap = softWrap,
        overflow = overflow,
        minLines = minLines,
        textAlign = textAlign,
        // 行高与字号一致
        lineHeight = fontSize,
    )

}

/**
 * Lets the caller set line height apart from font size; unlike CommonText, the Unspecified default
 * does not follow fontSize but leaves the line height in style in effect.
 */
@Composable
fun CommonTextWithLineHeigh(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout:((TextLayoutResult) -> Unit)? = null

) {

    // An explicit lineHeight such as 20.sp with fontSize 14.sp overrides style's line height and
    // gives 20.sp lines.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        fontSize = fontSize,
        autoSize = autoSize,
        color = color,
        fontWeight = fontWeight,
        softWrap = softWrap,
        overflow = overflow,
        minLines = minLines,
        style = style,
        onTextLayout = onTextLayout,
        textAlign = textAlign,
        lineHeight = lineHeight,
    )

}

/**
 * Combines the separate lineHeight parameter with AnnotatedString input and inlineContent, so
 * styled text can carry inline composables with a chosen line height.
 */
@Composable
fun CommonTextWithLineHeigh(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    lineHeight: TextUnit = TextUnit.Unspecified,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: ((TextLayoutResult) -> Unit) = {}

    ) {

    // Forwards lineHeight as given, so Unspecified leaves the line height from style in effect.
    Text(
        text = text,
        modifier = modifier,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style,
        maxLines = maxLines,
        fontSize = fontSize,
        autoSize = autoSize,
        color = color,
        fontWeight = fontWeight,
        softWrap = softWrap,
        overflow = overflow,
        minLines = minLines,
        textAlign = textAlign,
        lineHeight = lineHeight,
    )

}
