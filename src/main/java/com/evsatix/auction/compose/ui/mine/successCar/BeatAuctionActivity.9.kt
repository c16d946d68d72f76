package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF7A7A7A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF2F2F2
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * Draws one bidding row: the car picture, its details, the user's own bid and a
 * tag, and the whole row responds to (throttled) taps.
 */
@Composable
private fun MingBiaoCarBiddingComponent(item: BeatAuctionItem, onItemClick: () -> Unit) {
    // The background comes before the padding, so the white fill also covers the 15.5dp side
    // margins.
    Column(
        Modifier.fillMaxSize().background(colorFFFFFFFF).padding(horizontal = 15.5.dp)
            .onThrottleClick {
                onItemClick()
            }
    ) {
        Spacer(Modifier.height(10.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Width drives height here (matchHeightConstraintsFirst is false), so 145.5dp wide at
            // 4:3 gives a picture about 109.1dp tall.
            CommonImage(
                modifier = Modifier.width(145.5.dp).aspectRatio(4 / 3f, false),
                model = item.picture,
                radius = 6.dp
            )
            Spacer(Modifier.width(10.dp))
            // fillMaxWidth here takes only the width left after the picture and the 10dp gap.
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the title is held to one line with an ellipsis. The lines below it may
                // wrap.
                CommonText(
                    item.brandNo,
                    color = colorFF303133,
                    size = fontSize16,
                    style = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(Modifier.height(5.dp))
                CommonText(
                    text = "牌照：" + item.carNo,
                    color = colorFF7A7A7A,
                    size = fontSize13
                )
                Spacer(Modifier.height(5.dp))
                CommonText(
                    text = "品牌：" + item.pinpai,
                    color = colorFF7A7A7A,
                    size = fontSize13
                )
                Spacer(Modifier.height(5.dp))
                CommonText(
                    text = "暂存地：" + item.place,
                    color = colorFF7A7A7A,
                    size = fontSize13
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        //分割线
        HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, colorFFF2F2F2)
        // The 8.5dp gaps above and below the bid row keep it centred between the divider and the
        // bottom edge.
        Spacer(Modifier.height(8.5.dp))
        // SpaceBetween keeps the bid at the start and pushes the tag to the far end.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                CommonText(
                    text = "我的出价：",
                    color = colorFF7A7A7A,
                    size = fontSize14
                )
                CommonText(
                    text = "¥" + item.minePrice,
                    color = colorFFE33342,
                    size = fontSize14
                )
            }
            // The tag text and colour are the same for every item and do not read anything from
            // it. The red fill is applied before the padding, so it spans the 7dp/2dp inset. Only
            // the bottom-end corner is strongly rounded.
            CommonTextButton(
                text = "竞价中",
                color = colorFFFFFFFF,
                size = fontSize13,
                modifier = Modifier.background(
                    color = Color(0xFFDB343C),
                    shape = RoundedCornerShape(
                        topStart = 2.dp,
                        bottomEnd = 14.dp,
                        topEnd = 2.dp,
                        bottomStart = 2.dp
                    )
                ).padding(horizontal = 7.dp, vertical = 2.dp)
            )
        }
        Spacer(Modifier.height(8.5.dp))
    }
}
