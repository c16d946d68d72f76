/*
 * Maps each text field kind to the keyboard type used for its input.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.ui.text.input.KeyboardType

enum class CommonTextFieldType(val keyboardType: KeyboardType) {
    TEXT(KeyboardType.Text),
    //仅输入整数
    INPUT_TYPE_INTEGER_MONEY(KeyboardType.Number)
}
