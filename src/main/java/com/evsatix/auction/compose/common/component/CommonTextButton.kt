/*
 * Centers a text label inside a Box that has no click parameter of its own. Size, background and
 * any click handling come from the caller's modifier, and the text settings are passed on to
 * CommonText.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.fontSize16

@Composable
fun CommonTextButton(
    text: String = "",
    color: Color = colorFF333333,
    fontSize: TextUnit = fontSize16,
    fontWeight: FontWeight? = null,
    modifier: Modifier = Modifier,
    autoSize: TextAutoSize? = null
){
    // The modifier is applied to the Box rather than the text, so padding or a fixed size enlarges
    // the area while the label stays centered.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // fontWeight and autoSize default to null and are passed on unchanged.
        CommonText(
            text = text,
            fontSize = fontSize,
            fontWeight = fontWeight,
            color = color,
            autoSize = autoSize
        )
    }
}
