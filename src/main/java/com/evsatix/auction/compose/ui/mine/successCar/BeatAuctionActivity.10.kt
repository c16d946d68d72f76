package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF7A7A7A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem
import com.evsatix.auction.compose.utils.clickDelay

// List-item card for a lost bid: picture with end time, place and price lines.
@Composable
private fun MingBiaoDefeatComponent(
    item: BeatAuctionItem,
    onItemClick: () -> Unit
) {
    // The background comes before the padding, so the 15dp and 10dp insets are filled white as
    // well.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .clickDelay(onClick = onItemClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The picture box is 145.5dp wide, and the 4:3 ratio sets its height to about 109.1dp
        // (145.5 × 3 / 4). BottomCenter pins the end-time strip to the bottom edge.
        Box(
            modifier = Modifier
                .width(145.5.dp)
                .aspectRatio(4 / 3f),
            contentAlignment = Alignment.BottomCenter
        ) {
            CommonImage(
                action = item.picture,
                modifier = Modifier
                    .fillMaxSize(),
                radius = 6.dp
            )
            // This strip is declared after the image in the Box, so it draws on top of it. Its 40%
            // black background keeps the white time text readable over any picture.
            CommonTextButton(
                text = item.biddingEndTime,
                textColor = colorFFFFFFFF,
                textSize = fontSize12,
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth()
                    .background(
                        colorFF000000.copy(alpha = 0.4f),
                        shape = RoundedCornerShape(bottomEnd = 2.dp, bottomStart = 2.dp)
                    )
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // The Row measures this column after the image and spacer, so fillMaxWidth takes only the
        // width left over.
        Column(modifier = Modifier.fillMaxWidth()) {
            // The brand line is held to one line with an ellipsis, so a long value cannot push the
            // lines below it down.
            CommonText(
                text = item.brandNo,
                textColor = colorFF303133,
                textSize = fontSize16,
                maxLines = 1,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(5.dp))
            CommonText(
                text = "暂存地：${item.place}",
                textColor = colorFF7A7A7A,
                textSize = fontSize13
            )
            Spacer(modifier = Modifier.height(5.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                CommonText(text = "最高出价：", textColor = colorFF7A7A7A, textSize = fontSize14)
                CommonText(
                    text = "${"¥"}${item.bidPrice}",
                    textColor = colorFFE33342,
                    textSize = fontSize14
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            CommonText(
                text = "我的出价：${item.minePrice}",
                textColor = colorFF7A7A7A,
                textSize = fontSize13
            )
        }
    }
}
