package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00E33342
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize5
import com.evsatix.auction.compose.theme.fontSize9

// Top tab item: a title with an optional badge count above it and a gradient underline when selected.
@Composable
private fun TopTitleTabItemComponent(
    modifier: Modifier,
    isSelected: Boolean, // 是否选中
    text: String,     // 文案
    badgeCount: Int, // 顶部角标
) {
    // End alignment puts the badge at the right edge, above the end of the title.
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Zero or negative counts show no badge. The 20dp Spacer in the else branch keeps the
        // title at the same height either way.
        if (badgeCount > 0) {
            // 顶部角标部分
            Box(
                Modifier
                    .height(20.dp)
                    .offset(7.5.dp, 7.dp), contentAlignment = Alignment.Center
            ) {
                // At 20dp high with a 14:9 ratio the icon is about 31.1dp wide. The empty content
                // description leaves it unlabelled for accessibility.
                Image(
                    painter = painterResource(id = com.evsatix.auction.R.mipmap.icon_trumpet_260317),
                    "",
                    modifier = Modifier
                        .height(20.dp)
                        .aspectRatio(14f / 9),
                )

                val paddingDp = 7.5f // 预估padding的dp
                // This box is sized like the icon and sits on top of it. The 7.5dp end padding
                // leaves about 23.6dp of width, so the centred count shifts left of the icon's
                // centre.
                Box(
                    Modifier
                        .height(20.dp)
                        .aspectRatio(14f/9)
                        .padding(end = paddingDp.dp)
                        .offset(0.dp, -1.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The text shrinks from fontSize9 down to fontSize5 in 0.5sp steps when the
                    // count does not fit.
                    CommonText(
                        text = badgeCount.toString(),
                        color = colorFFFFFFFF,
                        autoSize = TextAutoSize.StepBased(fontSize5, fontSize9, 0.5.sp), // 字体在fontSize5到fontSize9之间自适应，步进0.5sp
                        fontSize = fontSize9
                    )
                }
            }

        } else {
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .offset(0.dp, 7.dp)
            )
        }
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 主要文案部分
            Text(
                text = text,
                color = if (isSelected) colorFF12151A else colorFF303133,
                fontSize = fontSize16,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal // 选中加粗，否则常规
            )
            // 选中时底部渐变条
            if (isSelected) {
                // An infinite end x resolves to the box width, so the gradient runs the full 38dp,
                // from solid to transparent. The offset draws the bar 7dp higher without changing
                // its layout slot.
                Box(
                    Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(0.dp, (-7).dp)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(colorFFE33342, color00E33342),
                                start = Offset.Zero,
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            )
                        )
                )
            } else {
                // 未选中时使用铺满的gap view进行撑开布局
                Spacer(
                    modifier = Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(0.dp, (-7).dp)
                )
            }
        }
    }
}
