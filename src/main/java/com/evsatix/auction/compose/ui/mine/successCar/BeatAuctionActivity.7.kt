package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextWithLineHeigh
import com.evsatix.auction.compose.theme.colorFF222222
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF7A7A7A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.colorFFFAFAFA
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem

// Content of the blind-bid car card: order number and status, car picture and details,
// the prices and the hint and action that fit the item's status.
@Composable
fun ColumnScope.blindBidCarCardContent(
    item: BeatAuctionItem,
    function: () -> Unit,
    context: Context
) {
    // Spacer heights in this card, such as 9.5dp and 10.5dp, are layout values and can be
    // fractional. Changing them shifts every section below.
    Column(modifier = Modifier) {
        // 订单号和状态
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonText(
                text = "订单号：${item.orderId}",
                color = colorFF303133,
                fontSize = fontSize14,
                fontWeight = FontWeight.Bold
            )

            CommonText(
                text = item.statusText,
                color = colorFFE33342,
                fontSize = fontSize14,
            )
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFE6E6E6
        )

        Spacer(modifier = Modifier.height(9.5.dp))

        // 车辆信息区
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The picture is fixed at 88 by 66dp so every card lines up whatever the image's
            // aspect ratio. CarTypeSubscriptComponent is declared after the image, so it draws on
            // top of it at the top-left corner.
            Box(
                modifier = Modifier
                    .height(66.dp)
                    .width(88.dp),
                contentAlignment = Alignment.TopStart
            ) {

                CommonImage(
                    url = item.picture,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    cornerRadius = 6.dp
                )
                // The subscript depends only on carType. Any placement it needs comes from the
                // Box's TopStart alignment.
                CarTypeSubscriptComponent(item.carType)
            }

            Spacer(modifier = Modifier.width(7.dp))

            Column {
                CommonText(
                    text = item.brandNo,
                    color = colorFF303133,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(4.dp))

                CommonText(
                    text = item.validityDays,
                    color = colorFF7A7A7A,
                    fontSize = fontSize12
                )
            }
        }

        Spacer(modifier = Modifier.height(6.dp))

        // The bid-record row appears only for statuses "11" to "16". Status "17" still gets the
        // result block further down, but without this row. Status values are compared as exact
        // strings, so a value such as "011" or " 12" matches nothing here.
        if (item.status in listOf("11", "12", "13", "14", "15", "16")) {

            // Modifier order matters here. Padding comes before background and clickDelay, so both
            // the grey fill and the tap area are inset 10dp from each side, not edge to edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(25.dp)
                    .padding(horizontal = 10.dp)
                    .background(colorFFFAFAFA)
                    .clickDelay(1000) {
                        // The whole 25dp row is one tap target that forwards to the caller's
                        // callback. Like every tap on this card, it goes through clickDelay with
                        // 1000.
                        function()
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    modifier = Modifier.padding(start = 8.5.dp),
                    text = "出价记录",
                    color = Color(0xFF040203),
                    fontSize = fontSize13,
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_right_090909),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
            }

            Spacer(modifier = Modifier.height(10.5.dp))
        }


        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
            // 合手价
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,

                ) {
                CommonText(
                    text = "合手价",
                    color = colorFF7A7A7A,
                    fontSize = fontSize14
                )

                CommonText(
                    text = "¥${item.jointPrice}",
                    color = colorFF222222,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // 我的出价
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,

                ) {
                CommonText(
                    text = "我的出价(车款)",
                    color = colorFF7A7A7A,
                    fontSize = fontSize14
                )

                CommonText(
                    text = "¥${item.minePrice}",
                    color = colorFF222222,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold
                )

            }
            // This adds a third price line for only some statuses. "2", "3" and "12" are labelled
            // as the winning price, and "11" as the tender price. All four show bidPrice. Any
            // other status shows just the joint price and the user's own bid.
            when (item.status) {
                "12" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weighted spacer takes all free width, so the label and price sit flush
                    // against the right edge, in line with the amounts above.
                    Spacer(modifier = Modifier.weight(1f))
                    CommonText(
                        text = "中标价（车款）：",
                        color = colorFFE33342,
                        fontSize = fontSize12
                    )
                    CommonText(
                        text = "¥${item.bidPrice}",
                        color = colorFFE33342,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Bold
                    )
                }

                "11" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    CommonText(
                        text = "投标价（车款）：",
                        color = colorFFE33342,
                        fontSize = fontSize12
                    )
                    CommonText(
                        text = "¥${item.bidPrice}",
                        color = colorFFE33342,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Bold
                    )
                }

                "2", "3" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    CommonText(
                        text = "中标价（车款）：",
                        color = colorFFE33342,
                        fontSize = fontSize12
                    )
                    CommonText(
                        text = "¥${item.bidPrice}",
                        color = colorFFE33342,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Bold
                    )
                }

                else -> {}
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // 分隔线

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFE6E6E6
        )

        Spacer(modifier = Modifier.height(11.dp))

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)
        ) {
            // This picks the hint text and action button by status. Unknown statuses fall to the
            // empty branch, but the divider and the spacers around this block are still drawn.
            when(item.status) {
                "5" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // weight(1f) gives the text column whatever width is left after the fixed 80dp
                    // button. The 40dp end padding keeps wrapped text that far from the button.
                    Column(modifier = Modifier.weight(1f).padding(end = 40.dp)) {
                        CommonText(
                            text = "竞价还未结束，请耐心等待竞价结束",
                            color = colorFF303133,
                            fontSize = fontSize13
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        CommonText(
                            text = "竞价结束时间：${item.biddingEndTime}",
                            color = colorFF7A7A7A,
                            fontSize = fontSize11
                        )
                    }

                    // 修改出价按钮
                    CommonTextButton(
                        text = "修改出价",
                        color = colorFFE33342,
                        fontSize = fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .border(1.dp, colorFFE33342, RoundedCornerShape(50))
                            .clickDelay(1000, context, item)
                    )
                }

                "6", "7" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // For statuses "6" and "7" there is no second line and no end time, only the
                    // waiting hint beside the button.
                    CommonText(
                        text = "未到开标时间，请耐心等待保险公司开标",
                        modifier = Modifier.weight(1f).padding(end = 40.dp),
                        color = colorFF303133,
                        fontSize = fontSize13
                    )

                    // 查看详情按钮
                    CommonTextButton(
                        text = "查看详情",
                        color = colorFFE33342,
                        fontSize = fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .border(1.dp, colorFFE33342, RoundedCornerShape(50))
                            .clickDelay(1000, context, item)
                    )
                }

                "11", "12", "13", "14", "15", "16", "17" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    Column(modifier = Modifier.weight(1f).padding(end = 40.dp)) {
                        // Statuses "14", "16" and "17" get a grey tag and the message that the
                        // quote validity period closed without a deal. Statuses "11", "12", "13"
                        // and "15" get a red tag and the message that this bid was not the
                        // highest.
                        if (item.status != "14" && item.status != "16" && item.status != "17") {
                            CommonTextWithLineHeigh(
                                text = buildAnnotatedString {
                                    // The id passed to appendInlineContent must equal the key in
                                    // inlineContent ("tag"). If they differ, no placeholder is
                                    // drawn and the tag box disappears.
                                    appendInlineContent("tag")
                                    append("本场竞价您的出价非最高，未能获得投标机会")
                                },
                                color = colorFF303133,
                                fontSize = fontSize13,
                                lineHeight = fontSize17,
                                inlineContent = mapOf(
                                    "tag" to InlineTextContent(
                                        Placeholder(77.sp, 20.sp, PlaceholderVerticalAlign.Center)
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .background(colorFFE33342, RoundedCornerShape(2.dp))
                                        )
                                    }
                                )
                            )
                        } else {
                            CommonTextWithLineHeigh(
                                text = buildAnnotatedString {
                                    appendInlineContent("tag")
                                    // This text starts with a space, while the red-tag text has
                                    // none, so the gap after the tag differs between the two
                                    // variants.
                                    append(" 很遗憾，此车在报价有效期超期关闭内未能与委托方达成交易，请继续参拍其他车辆。")
                                },
                                color = colorFF303133,
                                fontSize = fontSize13,
                                lineHeight = fontSize17,
                                inlineContent = mapOf(
                                    "tag" to InlineTextContent(
                                        Placeholder(77.sp, 20.sp, PlaceholderVerticalAlign.Center)
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .background(colorFF7A7A7A, RoundedCornerShape(2.dp))
                                        )
                                    }
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        // falseTime is shown under both tag variants, directly below the wrapped
                        // hint.
                        CommonText(
                            text = item.falseTime,
                            color = colorFF7A7A7A,
                            fontSize = fontSize11
                        )
                    }

                    // 参拍同款按钮
                    CommonTextButton(
                        text = "参拍同款",
                        color = colorFFE33342,
                        fontSize = fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .border(1.dp, colorFFE33342, RoundedCornerShape(50))
                            .clickDelay(1000, context, item)
                    )
                }

                "2", "3" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    Column(modifier = Modifier.weight(1f).padding(end = 40.dp)) {
                        CommonText(
                            text = "恭喜您，您的投标已中签，请您继续等待全损方案的推定结果",
                            color = colorFF303133,
                            fontSize = fontSize13
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        CommonText(
                            text = "竞价结束时间：${item.biddingEndTime}",
                            color = colorFF7A7A7A,
                            fontSize = fontSize11
                        )
                    }

                    // 参拍同款按钮
                    CommonTextButton(
                        text = "参拍同款",
                        color = colorFFE33342,
                        fontSize = fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .border(1.dp, colorFFE33342, RoundedCornerShape(50))
                            .clickDelay(1000, context, item)
                    )
                }

                else -> {}
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // 订单全流程状态追踪
        CommonText(
            text = "订单全流程状态追踪>",
            modifier = Modifier
                .padding(start = 10.dp)
                .clickDelay(1000, context, item),
            color = colorFFE33342,
            fontSize = fontSize13
        )

        Spacer(modifier = Modifier.height(12.5.dp))
    }
}
