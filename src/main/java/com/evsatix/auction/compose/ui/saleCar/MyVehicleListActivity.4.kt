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
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF72330B
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFED6B3
import com.evsatix.auction.compose.theme.colorFFFFF6EA
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.saleCar.common.SaleCarButton
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarConstant
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListBean
import com.evsatix.auction.compose.utils.onThrottleClick
import com.zx.zxutils.util.ZXTimeUtil

// Card for a picked-up vehicle: picture, kind, title, plate number, deal price,
// deal time and the car payment button.
@Composable
private fun PickedUpTheCarItemComponent(
    item: MyVehicleListBean,
    onItemClick: (Int) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .onThrottleClick { onItemClick.invoke(0) }
        ) {
            // The kind badge is drawn over the picture's top-left corner. Its 3.dp top-start
            // rounding matches the image's 3.dp corner.
            Box(contentAlignment = Alignment.TopStart) {
                CommonImage(
                    item.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(128f / 97f),
                    imageCorner = 3.dp
                )
                CommonText(
                    SaleCarConstant.getSaleCarKindText(item.kind),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    colorFFFFF6EA,
                                    colorFFFED6B3,
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            ),
                            shape = RoundedCornerShape(topStart = 3.dp, bottomEnd = 3.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    textColor = colorFF72330B,
                    fontSize = fontSize11
                )
            }
            Spacer(modifier = Modifier.width(8.5.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                // Two spaces separate brandNo and dismp. When dismp is null or empty, only brandNo
                // is shown, and a null brandNo shows as blank.
                CommonText(
                    text = if (item.dismp.isNullOrEmpty()) {
                        "${item.brandNo ?: ""}"
                    } else {
                        "${item.brandNo ?: ""}  ${item.dismp}"
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textColor = colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLine = 1
                )

                Spacer(modifier = Modifier.height(3.dp))

                CommonText("车牌号:${item.carNo ?: ""}  成交价:¥${item.successPrice ?: ""}", textColor = colorFF757474, fontSize = fontSize12)

                // Reads sucessTime as "yyyy-MM-dd HH:mm:ss" and shows only the "yyyy-MM-dd" part,
                // so the hour, minute and second are dropped.
                CommonText(
                    "成交时间:${ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(item.sucessTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd")}",
                    textColor = colorFF757474,
                    fontSize = fontSize12
                )

                CommonText("状态:已提车", textColor = colorFF757474, fontSize = fontSize12)

                Spacer(modifier = Modifier.width(6.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Bottom alignment puts the 12-size label on the same baseline area as the
                    // larger 16-size price.
                    Row(verticalAlignment = Alignment.Bottom) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            CommonText("成交价:", textColor = colorFFE33342, fontSize = fontSize12, fontWeight = FontWeight.Medium)
                            CommonText("¥", textColor = colorFFE33342, fontSize = fontSize12)
                        }
                        CommonText(item.successPrice ?: "", textColor = colorFFE33342, fontSize = fontSize16, fontWeight = FontWeight.Bold)
                    }

                    SaleCarButton(
                        text = if (item.isPayMoney == "1") "查看车款" else "申请车款",
                        modifier = Modifier.onThrottleClick {
                            // The button sends its own code instead of the row's 0: 2 when
                            // isPayMoney is exactly "1", and 1 for any other value, including
                            // null. It uses the same test as the label above.
                            onItemClick.invoke(if (item.isPayMoney == "1") 2 else 1)
                        }
                    )
                }
            }
        }
        // This 8.dp grey strip is the gap between cards in the list.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorFFF2F4F7))
    }
}
