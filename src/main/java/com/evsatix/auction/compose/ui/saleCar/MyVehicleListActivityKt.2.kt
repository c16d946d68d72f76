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
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFED6B3
import com.evsatix.auction.compose.theme.colorFFFFF6EA
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarConstant
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListBean
import com.evsatix.auction.compose.utils.onThrottleClick
import com.zx.zxutils.util.ZXTimeUtil
import kotlin.collections.listOf

/**
 * Draws one closed (sold) vehicle entry as a tappable row with its picture,
 * kind tag and sale details.
 */
@Composable
private fun DealClosedItemComponent(
    bean: MyVehicleListBean,
    onItemClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .onThrottleClick {
                    // The index passed is always 0 whichever entry is tapped, and the tap goes
                    // through onThrottleClick.
                    onItemClick(0)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // At 128dp wide with this ratio (640/485), the picture is about 97dp tall.
                CommonImage(
                    imageUrl = bean.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(1.3195876f),// 640*485
                    radius = 3.dp
                )
                // Declared after the image in the Box, so the kind tag is drawn over the picture's
                // top-left corner.
                CommonText(
                    text = SaleCarConstant.getSaleCarKindText(bean.kind),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    colorFFFFF6EA,
                                    colorFFFED6B3
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            ),
                            shape = RoundedCornerShape(
                                topStart = 3.dp,
                                topEnd = 0.dp,
                                bottomEnd = 3.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .padding(6.dp, 2.dp),
                    color = colorFF72330B,
                    fontSize = fontSize11
                )
            }
            Spacer(modifier = Modifier.width(8.5.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                var carTitle = ""
                // With dismp null or empty the title is brandNo alone, and a null brandNo gives an
                // empty title. Otherwise the two parts are joined by two spaces.
                if (bean.dismp?.isNotEmpty() == true) {
                    carTitle = bean.brandNo.orEmpty() + "  " + bean.dismp
                } else {
                    carTitle = bean.brandNo.orEmpty()
                }
                CommonText(
                    text = carTitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFF333333,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = fontSize15,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(3.dp))
                // A null carNo or successPrice shows as an empty value after its label, never as
                // "null".
                CommonText(
                    text = "车牌号:${bean.carNo.orEmpty()}  成交价:¥${bean.successPrice.orEmpty()}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // sucessTime is read with a full date-and-time pattern but shown with only the
                // date pattern, so the time of day is dropped.
                CommonText(
                    text = "成交时间:${
                        ZXTimeUtil.getTime(
                            ZXTimeUtil.string2Millis(
                                bean.sucessTime,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "yyyy-MM-dd"
                        )
                    }",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // The status text is fixed because this entry is only used for closed deals.
                CommonText(
                    text = "状态:已成交",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
            }
        }
        // This grey 8dp strip sits outside the clickable Row, so it separates entries without
        // taking taps.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(8.0.dp)
            .background(
                color = colorFFF2F4F7
            )
        )
    }
}
