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
import com.evsatix.auction.compose.ui.saleCar.common.SaleCarButton
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarConstant
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListBean
import com.evsatix.auction.compose.utils.onThrottleClick
import com.zx.zxutils.util.ZXTimeUtil

// One unsold vehicle row: picture with kind tag, price and
// status texts, and the action buttons.
@Composable
private fun UnsoldItemComponent(
    bean: MyVehicleListBean,
    onItemClick: (type: Int) -> Unit//0 item点击事件，1：终止拍卖，2：修改价格3，申请上拍

) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .onThrottleClick {
                    onItemClick.invoke(0)
                }

        ) {


            // Later children of a Box are drawn on top, so the kind tag overlays the picture's
            // top-left corner. Its rounded top-start corner matches the picture's 3dp radius.
            Box(contentAlignment = Alignment.TopStart) {
                CommonImage(
                    imageUrl = bean.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(1.3195876f),
                    radius = 3.dp

                )
                CommonText(
                    text = SaleCarConstant.getSaleCarKindText(bean.kind),
                    color = colorFF72330B,
                    fontSize = fontSize11,
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    colorFFFFF6EA,
                                    colorFFFED6B3
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f),

                                ),
                            shape = RoundedCornerShape(topStart = 3.dp, bottomEnd = 3.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                )

            }

            Spacer(modifier = Modifier.width(8.5.dp))


            Column(modifier = Modifier.fillMaxWidth()) {
                // A null or empty dismp shows only brandNo, with no trailing spaces. Otherwise the
                // two are joined by two spaces, and a null brandNo becomes "". For example,
                // brandNo "A" and dismp "B" give "A  B".
                CommonText(
                    text = if (bean.dismp.isNullOrEmpty()) bean.brandNo ?: "" else "${bean.brandNo ?: ""}  ${bean.dismp}",
                    color = colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(Modifier.height(3.dp))


                // A null carNo or reserPrice prints as an empty string after its label, so the
                // labels always show.
                CommonText(
                    text = "车牌号:${bean.carNo ?: ""}  可成交价:¥${bean.reserPrice ?: ""}",
                    color = colorFF757474,
                    fontSize = fontSize12,
                )


                // sucessTime is parsed with a full date-time pattern and re-formatted as date
                // only, so the time of day is dropped.
                CommonText(
                    text = "流拍时间:${
                        ZXTimeUtil.getTime(
                            ZXTimeUtil.string2Millis(
                                bean.sucessTime,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "yyyy-MM-dd"
                        )
                    }",
                    color = colorFF757474,
                    fontSize = fontSize12,
                )

                // The status is fixed text, so this row is only for vehicles whose auction went
                // unsold.
                CommonText(
                    text = "状态:已流拍",
                    color = colorFF757474,
                    fontSize = fontSize12,
                )

                // SpaceBetween spreads the three buttons across the width. The 3dp spacers keep a
                // minimum gap when the width is tight.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    SaleCarButton(
                        "终止拍卖", modifier = Modifier.onThrottleClick {
                            onItemClick.invoke(1)//终止
                        }
                    )

                    Spacer(modifier = Modifier.width(3.dp))

                    SaleCarButton(
                        "修改价格", modifier = Modifier.onThrottleClick {
                            onItemClick.invoke(2)//修改价格
                        }
                    )


                    Spacer(modifier = Modifier.width(3.dp))


                    SaleCarButton(
                        "申请上拍", modifier = Modifier.onThrottleClick {
                            onItemClick.invoke(3)//申请上拍
                        }
                    )

                }


            }

        }

        // This 8dp grey strip separates one row from the next in the list.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(colorFFF2F4F7)

        )

    }

}
