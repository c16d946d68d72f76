/*
 * Renders a controlled text input row in which the caller owns the text: each edit is filtered and
 * passed back through onValueChange, and the field only shows what the caller then supplies as
 * value. Typed text is cut to maxLength, and in integer-money mode it is dropped unless it is a
 * whole number without leading zeros. While value is empty a hint is drawn under the editable
 * text, and while it is non-empty a clear icon can appear after the field. The hint-component
 * variant uses the same flow with a caller-supplied hint, and V2 forwards renamed placeholder
 * arguments to the base field.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFFC4C4C5
import com.evsatix.auction.compose.theme.cursorBrush
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 自定义输入框
 * @param value 输入框内容
 * @param onValueChange 输入框内容变化回调
 * @param modifier 输入框修饰符
 * @param readOnly 是否只读
 * @param textStyle 输入框内容样式
 * @param hintText 输入框占位符
 * @param hintTextStyle 输入框占位符样式
 * @param isShowClean 是否显示清除按钮
 * @param keyboardOptions 键盘选项
 * @param keyboardActions 键盘操作
 * @param singleLine 是否单行
 * @param boxHorizontalArrangement 水平排列方式
 * @param boxVerticalAlignment 竖直排列方式
 * @param contentAlignment 内容对齐方式
 * @param onFocusChanged 输入框焦点变化回调
 * @param maxLength 输入框最大长度
 * @param inputType 输入框类型
 */
@Composable
fun CommonTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle(
        color = colorFF333333, fontSize = fontSize16
    ),
    hintText: String = "",
    hintTextStyle: TextStyle = TextStyle(
        color = colorFFC4C4C5, fontSize = fontSize16
    ),
    isShowClean: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    boxHorizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    boxVerticalAlignment: Alignment.Vertical = Alignment.Top,
    contentAlignment: Alignment = Alignment.CenterStart,
    onFocusChanged: ((FocusState) -> Unit)? = null,
    maxLength: Int = 999999,
    inputType: CommonTextFieldType = CommonTextFieldType.TEXT,
) {
    // Wraps the caller's callback with filtering and truncation; the remember keys rebuild the
    // lambda when the callback, mode or limit changes, so it never calls an old callback or uses
    // an old limit. Empty input is always forwarded as "", so deleting everything works in every
    // mode.
    val finalOnValueChange = remember(onValueChange, inputType, maxLength) {
        { text: String ->
            if (text.isEmpty()) {
                onValueChange("")
            } else {
                // Rejected money input is never forwarded, so the caller keeps the previous value
                // and the keystroke has no effect. For example, "0" and "120" pass, but "012",
                // "1.5" and "-3" are dropped.
                if (inputType == CommonTextFieldType.INPUT_TYPE_INTEGER_MONEY) {
                    // 正则表达式匹配正整数或0
                    val regex = Regex("^[1-9]\\d*|0$")
                    if (regex.matches(text)) {
                        // Truncation runs only after the regex check, so a valid but overlong
                        // number is cut rather than rejected: with maxLength 3, "12345" becomes
                        // "123".
                        onValueChange(
                            if (text.length > maxLength) text.substring(
                                startIndex = 0, endIndex = maxLength
                            ) else text
                        )
                    }
                } else {
                    // Plain text is only truncated, so with maxLength 4 a paste of "abcdef"
                    // reaches the caller as "abcd".
                    onValueChange(
                        if (text.length > maxLength) text.substring(
                            startIndex = 0, endIndex = maxLength
                        ) else text
                    )
                }
            }
            // Ending with Unit gives the lambda the (String) -> Unit type that BasicTextField
            // expects, whichever branch ran.
            Unit
        }
    }
    // When no focus callback is given, the wrapper is a no-op, so the modifier can always be
    // attached without a null check.
    val finalOnFocusChanged = remember(onFocusChanged) {
        { focusState: FocusState ->
            onFocusChanged?.invoke(focusState)
            Unit
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = boxHorizontalArrangement,
        verticalAlignment = boxVerticalAlignment
    ) {
        // The weight of 1f lets the field take all width not used by the optional clear icon. In
        // the keyboard options, the caller's keyboardType is always replaced by the one from
        // inputType.
        BasicTextField(
            value = value,
            onValueChange = finalOnValueChange,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .onFocusChanged(finalOnFocusChanged),
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions.copy(keyboardType = inputType.keyboardType),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = contentAlignment
                ) {
                    // The hint depends on the caller's value rather than on focus, so it stays
                    // visible in a focused but empty field. Its line height equals its font size.
                    if (value.isEmpty()) {
                        Text(
                            text = hintText,
                            color = hintTextStyle.color,
                            fontSize = hintTextStyle.fontSize,
                            textAlign = hintTextStyle.textAlign,
                            lineHeight = hintTextStyle.fontSize
                        )
                    }
                    // The inner field is drawn after the hint, so in the Box it sits on top of the
                    // hint and keeps the cursor and input.
                    innerTextField()
                }
            }
        )
        // The icon appears only when clearing is enabled and there is text, so an empty field
        // shows no gap or icon at the end.
        if (isShowClean) {
            if (value.isNotEmpty()) {
                Spacer(modifier = Modifier.size(5.dp))
                Image(
                    painter = painterResource(R.drawable.icon_input_text_clean),
                    contentDescription = "清除输入内容",
                    modifier = Modifier
                        .onThrottleClick(time = 100L) {
                            // Clearing calls the caller's callback directly and skips the filter,
                            // which is fine because "" is accepted in every mode. The click goes
                            // through onThrottleClick with a time of 100.
                            onValueChange.invoke("")
                        }
                        .size(17.dp)
                )
            }
        }
    }
}

/**
 * Same behaviour as CommonTextField, but the empty-state hint is any composable. By default it is
 * a Text built from hintText and hintTextStyle, so hintTextStyle only matters when the default is
 * kept.
 */
@Composable
fun CommonTextFieldWithHintComponent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle(
        color = colorFF333333, fontSize = fontSize16
    ),
    hintText: String = "",
    hintTextStyle: TextStyle = TextStyle(
        color = colorFFC4C4C5, fontSize = fontSize16
    ),
    isShowClean: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    boxHorizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    boxVerticalAlignment: Alignment.Vertical = Alignment.Top,
    contentAlignment: Alignment = Alignment.CenterStart,
    onFocusChanged: ((FocusState) -> Unit)? = null,
    maxLength: Int = 999999,
    inputType: CommonTextFieldType = CommonTextFieldType.TEXT,
    hintTextComponent: @Composable () -> Unit = {
        Text(
            text = hintText,
            color = hintTextStyle.color,
            fontSize = hintTextStyle.fontSize,
            textAlign = hintTextStyle.textAlign,
            lineHeight = hintTextStyle.fontSize
        )
    },
) {
    // Filters edits exactly as in CommonTextField: "" always passes, money mode keeps only
    // matching whole numbers, and the result is cut to maxLength.
    val finalOnValueChange = remember(onValueChange, inputType, maxLength) {
        { text: String ->
            if (text.isEmpty()) {
                onValueChange("")
            } else {
                if (inputType == CommonTextFieldType.INPUT_TYPE_INTEGER_MONEY) {
                    // 正则表达式匹配正整数或0
                    val regex = Regex("^[1-9]\\d*|0$")
                    // Kotlin's matches needs the whole string to match one of the two
                    // alternatives, so "5a" is dropped even though it begins with a digit.
                    if (regex.matches(text)) {
                        onValueChange(
                            if (text.length > maxLength) text.substring(
                                startIndex = 0, endIndex = maxLength
                            ) else text
                        )
                    }
                } else {
                    onValueChange(
                        if (text.length > maxLength) text.substring(
                            startIndex = 0, endIndex = maxLength
                        ) else text
                    )
                }
            }
            Unit
        }
    }
    // Lets the focus modifier be attached unconditionally; nothing happens when onFocusChanged is
    // null.
    val finalOnFocusChanged = remember(onFocusChanged) {
        { focusState: FocusState ->
            onFocusChanged?.invoke(focusState)
            Unit
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = boxHorizontalArrangement,
        verticalAlignment = boxVerticalAlignment
    ) {
        BasicTextField(
            value = value,
            onValueChange = finalOnValueChange,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .onFocusChanged(finalOnFocusChanged),
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions.copy(keyboardType = inputType.keyboardType),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = contentAlignment
                ) {
                    // The custom hint is shown only while the caller's value is empty and is
                    // placed at contentAlignment inside the full-size Box.
                    if (value.isEmpty()) {
                        hintTextComponent()
                    }
                    // Drawn last so the editable text stays above the custom hint.
                    innerTextField()
                }
            }
        )
        // Same rule as the base field: the 5 dp spacer and 17 dp icon exist only when clearing is
        // enabled and there is text.
        if (isShowClean) {
            if (value.isNotEmpty()) {
                Spacer(modifier = Modifier.size(5.dp))
                Image(
                    painter = painterResource(R.drawable.icon_input_text_clean),
                    contentDescription = "清除输入内容",
                    modifier = Modifier
                        .onThrottleClick(time = 100L) {
                            onValueChange("")
                        }
                        .size(17.dp)
                )
            }
        }
    }
}

/**
 * CommonTextField with its hint named placeholder: [placeholder] is shown in
 * [placeholderTextStyle] while [value] is empty.
 */
@Composable
fun CommonTextFieldV2(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle(
        color = colorFF333333, fontSize = fontSize16
    ),
    placeholder: String = "",
    placeholderTextStyle: TextStyle = TextStyle(
        color = colorFFC4C4C5, fontSize = fontSize16
    ),
    singleLine: Boolean = false,
    maxLength: Int = 999999,
) {
    // Passes placeholder and its style as the hint. All other options keep the base defaults:
    // editable, clear icon shown, TEXT input type.
    CommonTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        hintText = placeholder,
        hintTextStyle = placeholderTextStyle,
        singleLine = singleLine,
        maxLength = maxLength
    )
}
