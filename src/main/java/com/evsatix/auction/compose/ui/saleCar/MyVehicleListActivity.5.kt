package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF72330B
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFFF6EA
import com.evsatix.auction.compose.theme.colorFFFED6B3
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.saleCar.common.SaleCarButton
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarConstant
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListBean
import com.evsatix.auction.compose.utils.onThrottleClick
import com.zx.zxutils.util.ZXTimeUtil

// Draws one transferred vehicle row: photo, kind tag, brand, plate, prices,
// date and the transfer-deposit button.
@Composable
private fun TransferredItemComponent(item: MyVehicleListBean, onItemClick: (Int) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .onThrottleClick {
                    // The whole row reports code 0. The button below reports 1 or 2, so the
                    // handler can tell a row tap from a button tap.
                    onItemClick.invoke(0)
                }
        ) {
            Box {
                CommonImage(
                    item.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(128 / 97f),
                    cornerRadius = 3.dp
                )
                // Box draws later children on top, so this tag overlays the photo's top-left
                // corner.
                CommonText(
                    SaleCarConstant.getSaleCarKindText(item.kind),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(listOf(colorFFFFF6EA, colorFFFED6B3), Offset.Zero, Offset(Float.POSITIVE_INFINITY, 0f)),
                            RoundedCornerShape(topStart = 3.dp, bottomEnd = 3.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = colorFF72330B,
                    fontSize = fontSize11
                )
            }
            Spacer(modifier = Modifier.width(8.5.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                // A null brand shows as empty. When dismp is null or empty, only the brand is
                // shown; otherwise two spaces separate the brand and dismp.
                CommonText(
                    text = if (item.dismp.isNullOrEmpty())
                        "${item.brandNo ?: ""}"
                    else
                        "${item.brandNo ?: ""}  ${item.dismp}",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(3.dp))
                CommonText(
                    text = "车牌号:${item.carNo ?: ""}  成交价:¥${item.successPrice ?: ""}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // The time is parsed with seconds precision and shown with only its date part.
                CommonText(
                    text = "成交时间:" + ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(item.sucessTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"),
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                CommonText(
                    text = "状态:已过户",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Bottom alignment keeps the small label and "¥" on the same baseline area as
                    // the larger price figure.
                    Row(
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "成交价:",
                                color = colorFFE33342,
                                fontSize = fontSize12,
                                fontWeight = FontWeight.W500
                            )
                            CommonText(
                                text = "¥",
                                color = colorFFE33342,
                                fontSize = fontSize12,
                            )
                        }
                        CommonText(
                            text = item.successPrice ?: "",
                            color = colorFFE33342,
                            fontSize = fontSize16,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    SaleCarButton(
                        text = if(item.isRetureMoney == "1") "查看过户押金" else "申请过户押金",
                        modifier = Modifier.onThrottleClick {
                            // Any value other than "1", including null, gives code 1 (apply). The
                            // code must use the same test as the label above so the text and the
                            // action match.
                            onItemClick.invoke(if (item.isRetureMoney == "1") 2 else 1)
                        }
                    )
                }
            }
        }
        // This 8dp grey band separates consecutive rows.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorFFF2F4F7))
    }
}
