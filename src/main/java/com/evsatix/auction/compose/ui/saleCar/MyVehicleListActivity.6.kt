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

// Draws one terminated vehicle item: its picture, kind tag, brand, plate, price and times,
// with a throttled click on the item.
@Composable
private fun TerminatedItemComponent(
    bean: MyVehicleListBean,
    onItemClick: (Int) -> Unit,
) {
    // 流拍状态固定显示已终止
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This row always reports index 0, whatever item it belongs to.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .onThrottleClick { onItemClick(0) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 图片
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // At 128dp wide, the 512:388 ratio gives a height of 128 × 388 / 512 = 97dp.
                CommonImage(
                    model = bean.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(512f / 388),
                    radius = 3.dp
                )
                // The tag is drawn after the image in a TopStart Box, so it sits over the image's
                // top-left corner. An infinite end x stretches the horizontal gradient across the
                // tag's full width. Only its top-start and bottom-end corners are rounded, and the
                // 3dp matches the image radius.
                CommonText(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(colorFFFFF6EA, colorFFFED6B3),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f),
                            ),
                            shape = RoundedCornerShape(3.dp, 0.dp, 3.dp, 0.dp)
                        )
                        .padding(6.dp, 2.dp),
                    color = colorFF72330B,
                    fontSize = fontSize11,
                    text = SaleCarConstant.getSaleCarKindText(bean.kind)
                )
            }
            Spacer(modifier = Modifier.width(8.5f.dp))
            // 右侧文本
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With brandNo "A" and dismp "B" this shows "A  B" (two spaces). A null or empty
                // dismp shows brandNo alone, and a null brandNo becomes empty text.
                CommonText(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    maxLine = 1,
                    overflow = TextOverflow.Ellipsis,
                    text = if (bean.dismp.isNullOrEmpty()) bean.brandNo ?: "" else (bean.brandNo ?: "") + "  " + bean.dismp
                )
                Spacer(modifier = Modifier.height(3.dp))
                // A null carNo or reserPrice leaves an empty value after its label rather than
                // "null".
                CommonText(
                    color = colorFF757474,
                    fontSize = fontSize12,
                    //车牌号码
                    text = "车牌号:${bean.carNo ?: ""}  可成交价:¥${bean.reserPrice ?: ""}"
                )
                // sucessTime is parsed with the full date-time pattern, then shown as its date
                // part only.
                CommonText(
                    color = colorFF757474,
                    fontSize = fontSize12,
                    text = "流拍时间:${ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(bean.sucessTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd")}"
                )
                // The status text is fixed and never read from the bean.
                CommonText(
                    color = colorFF757474,
                    fontSize = fontSize12,
                    text = "状态:已终止"
                )
            }
        }
        // This grey 8dp band sits outside the clickable row and separates this item from the next
        // one.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(colorFFF2F4F7)
        )
    }
}
