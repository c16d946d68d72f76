package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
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
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize5
import com.evsatix.auction.compose.theme.fontSize9

// Top title tab item: a column with a badge count on top and the title text below,
// with a gradient underline when selected.

@Composable
private fun TopTitleTabItemComponent(
    modifier: Modifier,
    isSelected: Boolean,
    text: String,
    badgeCount: Int,
) {
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // Zero or negative counts show no badge.
        if (badgeCount > 0) {
            // Offsets shift the badge right of the title's end edge and down toward the text
            // without affecting layout.
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .offset(x = 7.5.dp, y = 7.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_trumpet_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .height(20.dp)
                        .aspectRatio(280f/180f)
                )
                // Matches the image size (20.dp tall, about 31.1dp wide from 280:180). The end
                // padding and the 1.dp lift centre the count on the icon body rather than the
                // whole image.
                Box(modifier = Modifier
                    .height(20.dp)
                    .aspectRatio(280f/180f)
                    .padding(end = 7.5.dp)
                    .offset(y = -1.dp),
                    contentAlignment = Alignment.Center) {
                    // Shrinks from 9 down to 5 in 0.5 steps so multi-digit counts still fit.
                    CommonText(
                        text = badgeCount.toString(),
                        color = colorFFFFFFFF,
                        autoSize = TextAutoSize.StepBased(fontSize5, fontSize9, stepSize = 0.5.sp),
                        fontSize = fontSize9,
                    )
                }

            }
        } else {
            // Keeps the same 20.dp height as the badge so the title sits at the same vertical
            // position whether or not a badge is shown. The offset does not change the measured
            // size.
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .offset(y = 7.dp)
            )

        }
        Column (modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = text,
                color = if (isSelected) colorFF12151A else colorFF303133,
                fontWeight = if (isSelected) FontWeight.W600 else FontWeight.Normal,
                fontSize = fontSize16,
            )
            if (isSelected) {
                // The negative offset draws the underline over the bottom of the title text. The
                // full 6.dp still counts toward layout.
                Box(
                    modifier = Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(y = -7.dp)
                        .background(
                            // Horizontal gradient fading out to the right
                            brush = Brush.linearGradient(
                                listOf(
                                    colorFFE33342,
                                    color00E33342
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            )
                        )
                )
            } else {
                // Takes the same 38×6 dp as the underline so selecting a tab does not change the
                // item's height.
                Spacer(
                    modifier = Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(y = -7.dp)
                )
            }
        }
    }
}
