/*
 * Draws a small sale-car label button with a rounded background and a border, built as a Modifier
 * chain and passed with the text styling to CommonTextButton. The length of the text picks one of
 * two chains: one sized by horizontal padding, the other by a fixed width.
 */
package com.evsatix.auction.compose.ui.saleCar.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize14

@Composable
fun SaleCarButton(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = colorFFE33342,
    textSize: TextUnit = fontSize14,
    height: Dp = 23.dp,
    width: Dp = 58.dp,
    horPadding: Dp = 6.dp,
    bgColor: Color = colorFFFDF0F1,
    bgRound: Dp = 2.dp,
    borderWidth: Dp = 0.5.dp,
    borderColor: Color = colorFFE33342,
) {
    // Longer texts size themselves with horizontal padding; short ones get a fixed width
    if (text.length > 2) {
        // Background and border come before padding in the chain, so the horizontal padding sits
        // inside the border and widens the box. A four-character text such as 一键返拍 ends up as its
        // text width plus 2 × 6.dp.
        val modifier = modifier
            .height(height)
            .background(bgColor, RoundedCornerShape(bgRound))
            .border(borderWidth, borderColor, RoundedCornerShape(bgRound))
            .padding(horizontal = horPadding)
        CommonTextButton(
            text = text,
            color = textColor,
            fontSize = textSize,
            modifier = modifier,
        )
    } else {
        // Texts of two characters or fewer get the fixed width (58.dp by default), so short labels
        // come out the same size. horPadding is not applied in this branch.
        val modifier = modifier
            .height(height)
            .width(width)
            .background(bgColor, RoundedCornerShape(bgRound))
            .border(borderWidth, borderColor, RoundedCornerShape(bgRound))

        CommonTextButton(
            text = text,
            color = textColor,
            fontSize = textSize,
            modifier = modifier,
        )
    }

}
