package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00E33342
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize5
import com.evsatix.auction.compose.theme.fontSize9

// Draws a single tab item of the top title bar, with its selected underline and an
// optional badge count.
@Composable
private fun TopTitleTabItemComponent(
    modifier: Modifier,
    isSelected: Boolean,
    text: String,
    badgeCount: Int
) {
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // Zero or negative counts show no badge. Both branches reserve a 20dp row, so titles line
        // up across tabs whether or not a badge is present.
        if (badgeCount > 0) {
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .offset(x = 7.5.dp, y = 7.dp),
                contentAlignment = Alignment.Center
            ) {
                // A height of 20dp with this ratio gives a width of about 31.1dp (20 × 1.5555556).
                Image(
                    painter = painterResource(id = R.mipmap.icon_trumpet_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .height(20.dp)
                        .aspectRatio(1.5555556f)
                )
                // Same size as the image so the count is centred over it; the 7.5dp end padding
                // moves that centre 3.75dp to the left.
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .aspectRatio(1.5555556f)
                        .padding(end = 7.5.dp)
                        .offset(y = (-1).dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Step-based auto size shrinks longer counts from fontSize9 towards fontSize5
                    // in 0.5sp steps so they still fit inside the badge.
                    CommonText(
                        text = "${badgeCount}",
                        textSize = TextAutoSize.StepBased(fontSize5, fontSize9, 0.5.sp),
                        fontSize = fontSize9,
                        color = colorFFFFFFFF
                    )
                }
            }
        } else {
            // offset only shifts drawing and leaves the 20dp layout height unchanged, so this
            // keeps the same space as the badge row.
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .offset(y = 7.dp)
            )
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                color = if (isSelected) colorFF12151A else colorFF303133,
                fontSize = fontSize16,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
            )
            if (isSelected) {
                // The -7dp offset draws the bar overlapping the bottom of the title. An infinite
                // end x makes the gradient span the bar's full width.
                Box(
                    modifier = Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(y = -(6.dp + 1.dp))
                        .background(
                            brush =
                            Brush.linearGradient(
                                colors = listOf(colorFFE33342, color00E33342),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f),
                            )
                        )
                )
            } else {
                // Same 6dp height as the underline, so selected and unselected tabs keep equal
                // height and the title does not move when selection changes.
                Spacer(
                    modifier = Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(y = -(6.dp + 1.dp))
                )
            }
        }
    }
}
