package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.HorizontalDashedLine
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF505050
import com.evsatix.auction.compose.theme.colorFF626162
import com.evsatix.auction.compose.theme.colorFF6D6D6D
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFED8B8D
import com.evsatix.auction.compose.theme.colorFFFDA3A5
import com.evsatix.auction.compose.theme.colorFFFEDCDA
import com.evsatix.auction.compose.theme.colorFFFFBEBD
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

// Used-car price reference panel of the phase sale auction screen.
// State 0 shows a loading hint, state 1 the bar chart, anything else an empty view.
@Composable
private fun UsedCarPriceReferenceComponent(
    model: PhaseSaleAuctionV3ViewModel,
) {
    // Reading intValue here subscribes this composable to the state, so changing it swaps between
    // the loading hint, the chart and the empty view.
    val usedCarPriceReferenceState = model.mUsedCarPriceReferenceState

    // Order matters: the first padding is the outer margin, so the shadow is drawn inside it. The
    // padding after the background insets the content inside the white card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(6.dp),
                spotColor = color4D000000.copy(0.4f),
                ambientColor = color4D000000.copy(0.3f),
            )
            .background(color = colorFFFFFFFF, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 11.dp, vertical = 14.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonText(text = "二手车价格", color = colorFF12151A, fontSize = fontSize14, fontWeight = FontWeight.Bold)
            CommonText(
                text = "（车300二手车估值价及仅供参考）",
                color = colorFF6D6D6D,
                fontSize = fontSize12,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The fixed 135dp height keeps the card the same size in all three states. Center
        // alignment applies to the loading hint and the empty view; the chart fills the whole box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(135.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 1 branch reads list indices 0 to 8, so the list must hold at least nine entries
            // whenever the state is 1. Any value other than 0 and 1 shows the empty view.
            when (usedCarPriceReferenceState.intValue) {
                0 -> {
                    CommonText(text = "数据加载中,请稍后", color = colorFF999999, fontSize = fontSize12)
                }

                1 -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The legend swatch colors match the bar colors in each group below. The
                        // first bar of a group is 一般, the second 良好 and the third 优秀. The unit
                        // label is the fourth item, so SpaceBetween pushes it to the right edge.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(color = colorFFFEDCDA)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(
                                    text = "车况一般",
                                    color = colorFF12151A,
                                    fontSize = fontSize12
                                )
                            }

                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(color = colorFFFFBEBD)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(
                                    text = "车况良好",
                                    color = colorFF12151A,
                                    fontSize = fontSize12
                                )
                            }

                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(color = colorFFFDA3A5)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(
                                    text = "车况优秀",
                                    color = colorFF12151A,
                                    fontSize = fontSize12
                                )
                            }
                            CommonText(
                                text = "单位：万元",
                                color = colorFF505050,
                                fontSize = fontSize12
                            )
                        }
                        // Bars are scaled between these two values, not from zero. A price equal
                        // to the minimum draws a zero-height bar, and a price equal to the maximum
                        // fills the plot height.
                        val yLabelMax = model.mUsedCarPriceReferenceMax.doubleValue
                        val yLabelMin = model.mUserCarPriceReferenceMin.doubleValue
                        // Every bar height divides by this span, so the maximum is expected to be
                        // greater than the minimum.
                        val yHeightValue = yLabelMax - yLabelMin

                        Spacer(modifier = Modifier.height(10.dp))
                        // weight(1f) gives the plot whatever height is left of the 135dp box after
                        // the legend, the label row and both spacers.
                        Box(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // SpaceBetween spreads the six lines evenly from top to bottom, giving
                            // five equal bands. The last one is solid and is the baseline the bars
                            // stand on. The lines span the full width; the bars are inset by 10dp.
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.Start
                            ) {
                                HorizontalDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorFFED8B8D,
                                    dashWidth = 1.dp,
                                    dashGap = 1.dp,
                                )
                                HorizontalDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorFFED8B8D,
                                    dashWidth = 1.dp,
                                    dashGap = 1.dp,
                                )
                                HorizontalDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorFFED8B8D,
                                    dashWidth = 1.dp,
                                    dashGap = 1.dp,
                                )
                                HorizontalDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorFFED8B8D,
                                    dashWidth = 1.dp,
                                    dashGap = 1.dp,
                                )
                                HorizontalDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorFFED8B8D,
                                    dashWidth = 1.dp,
                                    dashGap = 1.dp,
                                )
                                HorizontalDivider(
                                    modifier = Modifier.fillMaxWidth(),
                                    thickness = 1.dp,
                                    color = colorFFED8B8D
                                )
                            }
                            // This has the same 10dp horizontal padding as the label row below, so
                            // the bar groups and their captions line up.
                            BoxWithConstraints(
                                Modifier.fillMaxSize().padding(horizontal = 10.dp)
                            ) {
                                // This is the full plot height, the 100% reference for every bar.
                                // Horizontal padding does not reduce it.
                                val maxHeight = this.maxHeight
                                // SpaceBetween places the three 85dp groups at the left edge, the
                                // center and the right edge. The order of the groups matches the
                                // captions 车商收购价, 个人交易价 and 车商交易价.
                                Row(
                                    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Bottom alignment makes bars of different heights share the
                                    // baseline. Each group fits three 25dp bars in 85dp, leaving
                                    // two 5dp gaps.
                                    Row(
                                        modifier = Modifier.fillMaxHeight().width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom
                                    ) {
                                        // unbounded = true lets the price label sit above a bar
                                        // even when the bar already takes the full plot height. In
                                        // that case the label extends past the top of the plot
                                        // instead of squeezing the bar.
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[0].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                maxLines = 1,
                                                overflow = TextOverflow.Visible,
                                                modifier = Modifier.fillMaxWidth()
                                            )
                                            // Height is maxHeight × (price − min) / (max − min).
                                            // With min 10, max 20, price 15 and a 100dp plot, the
                                            // bar is 50dp.
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[0].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFEDCDA,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        // This is the second bar of the first group, drawn in the
                                        // 良好 color.
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[1].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[1].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFFBEBD,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        // This is the third bar of the first group, drawn in the
                                        // 优秀 color.
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[2].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[2].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFDA3A5,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                    }
                                    // The second group reads indices 3 to 5 and is centered by the
                                    // outer SpaceBetween.
                                    Row(
                                        modifier = Modifier.fillMaxHeight().width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom
                                    ) {
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[3].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[3].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFEDCDA,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[4].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[4].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFFBEBD,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[5].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[5].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFDA3A5,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                    }
                                    // The third group reads indices 6 to 8 and sits against the
                                    // right edge.
                                    Row(
                                        modifier = Modifier.fillMaxHeight().width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom
                                    ) {
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[6].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[6].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFEDCDA,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[7].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[7].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFFBEBD,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                        Column(
                                            modifier = Modifier.width(25.dp).wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            CommonText(
                                                text = model.mUsedCarPriceReferenceList[8].toDouble()
                                                    .toString(),
                                                color = colorFF12151A,
                                                fontSize = fontSize10,
                                                overflow = TextOverflow.Visible
                                            )
                                            Box(
                                                modifier = Modifier.width(25.dp)
                                                    .height(
                                                        maxHeight * (((model.mUsedCarPriceReferenceList[8].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / yHeightValue)
                                                            .toFloat())
                                                    ).background(
                                                        color = colorFFFDA3A5,
                                                        shape = RoundedCornerShape(3.dp)
                                                    )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // The spacer separates the baseline from the group captions.
                        Spacer(modifier = Modifier.height(5.5.dp))
                        // The outer captions are 85dp wide and centered, the same width as the bar
                        // groups, so each sits under its group. The middle caption keeps its own
                        // width and is centered by SpaceBetween.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            CommonText(
                                text = "车商收购价",
                                color = colorFF626162,
                                modifier = Modifier.width(85.dp),
                                fontSize = fontSize13,
                                textAlign = TextAlign.Center
                            )
                            CommonText(
                                text = "个人交易价",
                                color = colorFF626162,
                                fontSize = fontSize13
                            )
                            CommonText(
                                text = "车商交易价",
                                color = colorFF626162,
                                modifier = Modifier.width(85.dp),
                                fontSize = fontSize13,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                else -> {
                    // This view is shown for every state other than 0 and 1. It uses no list or
                    // min/max values, so it is safe to show before any data arrives.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_no_data),
                            contentDescription = "",
                            modifier = Modifier.size(80.dp)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        CommonText(text = "暂未查询到数据", color = colorFF999999, fontSize = fontSize12)
                    }
                }
            }
        }
    }
}
