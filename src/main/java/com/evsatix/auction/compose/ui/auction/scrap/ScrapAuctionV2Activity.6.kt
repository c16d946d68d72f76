package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF505050
import com.evsatix.auction.compose.theme.ColorFF626162
import com.evsatix.auction.compose.theme.ColorFF6D6D6D
import com.evsatix.auction.compose.theme.ColorFF999999
import com.evsatix.auction.compose.theme.ColorFFED8B8D
import com.evsatix.auction.compose.theme.ColorFFFDA3A5
import com.evsatix.auction.compose.theme.ColorFFFEDCDA
import com.evsatix.auction.compose.theme.ColorFFFFBEBD
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.Color4D000000
import com.evsatix.auction.compose.theme.FontSize10
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize13
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

/*
 * Used-car price reference card: title, a loading / no-data / bar chart area
 * driven by the view model state, and the price type labels under the chart.
 */
@Composable
private fun UsedCarPriceReferenceComponent(model: ScrapAuctionV2ViewModel) {
    // Modifier order matters here. The outer padding keeps the shadow inside the screen margin,
    // the shadow is drawn before the white background, and the last padding insets only the
    // content.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp)
        .shadow(
            ambientColor = Color4D000000.copy(alpha = 0.3f),
            spotColor = Color4D000000.copy(alpha = 0.4f),
            elevation = 6.dp,
            shape = RoundedCornerShape(6.dp)
        )
        .background(ColorFFFFFFFF, RoundedCornerShape(4.dp))
        .padding(horizontal = 11.dp, vertical = 14.5.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonText(text = "二手车价格",
                color = ColorFF12151A,
                fontSize = FontSize14,
                fontWeight = FontWeight.Bold)
            CommonText(text = "（车300二手车估值价及仅供参考）",
                color = ColorFF6D6D6D,
                fontSize = FontSize12,
                fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(20.dp))
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(135.dp), contentAlignment = Alignment.Center) {
            // 0 shows the loading text, 1 draws the chart, and any other value shows the no-data
            // image. The chart branch reads the list and min/max directly, so it may only be set
            // to 1 once those hold usable data.
            when (model.mUsedCarPriceReferenceState.intValue) {
                0 -> {
                    //加载中
                    CommonText(text = "数据加载中,请稍后",
                        color = ColorFF999999,
                        fontSize = FontSize12)
                }

                1 -> {
                    // 存在数据
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Legend swatch colours must stay identical to the bar colours at the same
                        // position in each group, since the legend is the only key to them.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(ColorFFFEDCDA)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(text = "车况一般",
                                    color = ColorFF12151A,
                                    fontSize = FontSize12)
                            }
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(ColorFFFFBEBD)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(text = "车况良好",
                                    color = ColorFF12151A,
                                    fontSize = FontSize12)
                            }
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(ColorFFFDA3A5)
                                )
                                Spacer(modifier = Modifier.width(2.5.dp))
                                CommonText(text = "车况优秀",
                                    color = ColorFF12151A,
                                    fontSize = FontSize12)
                            }
                            CommonText(text = "单位：万元",
                                color = ColorFF505050,
                                fontSize = FontSize12)
                        }
                        // Bar heights are scaled between the reference min and max prices
                        val priceRange = model.mUsedCarPriceReferenceMax.doubleValue - model.mUserCarPriceReferenceMin.doubleValue
                        Spacer(modifier = Modifier.height(10.dp))
                        // weight(1f) gives the chart whatever vertical space the fixed 135 dp box
                        // has left after the legend row and spacer.
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)) {
                            // Grid lines are drawn first in this Box, so the bars drawn after them
                            // sit on top. SpaceBetween puts the top dashed line at the chart's top
                            // edge and the solid divider at the bottom, matching the 0 and
                            // full-height ends of the bar scale.
                            Column(modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.SpaceBetween) {
                                HorizontalDashedLine(modifier = Modifier.fillMaxWidth(),
                                    color = ColorFFED8B8D,
                                    dashWidth = 1.dp,
                                    gapWidth = 1.dp)
                                HorizontalDashedLine(modifier = Modifier.fillMaxWidth(),
                                    color = ColorFFED8B8D,
                                    dashWidth = 1.dp,
                                    gapWidth = 1.dp)
                                HorizontalDashedLine(modifier = Modifier.fillMaxWidth(),
                                    color = ColorFFED8B8D,
                                    dashWidth = 1.dp,
                                    gapWidth = 1.dp)
                                HorizontalDashedLine(modifier = Modifier.fillMaxWidth(),
                                    color = ColorFFED8B8D,
                                    dashWidth = 1.dp,
                                    gapWidth = 1.dp)
                                HorizontalDashedLine(modifier = Modifier.fillMaxWidth(),
                                    color = ColorFFED8B8D,
                                    dashWidth = 1.dp,
                                    gapWidth = 1.dp)
                                // The solid line is the baseline the bottom-aligned bars rise
                                // from; the dashed lines above it are evenly spaced guides only.
                                HorizontalDivider(modifier = Modifier.fillMaxWidth(),
                                    thickness = 1.dp,
                                    color = ColorFFED8B8D)
                            }
                            // This 10 dp side inset must stay equal to the padding on the label
                            // row below, or the groups drift out of line with their labels.
                            BoxWithConstraints(modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 10.dp)) {
                                // The bars are scaled against the height left to this box. That is
                                // the 135 dp area minus the legend row and the 10 dp spacer, so
                                // changing either of those rescales every bar.
                                val barMaxHeight = maxHeight
                                // Three 85 dp groups spread edge to edge. Left to right they stand
                                // over the three price-type labels in the bottom row, whose first
                                // and last labels are also 85 dp wide under the same 10 dp side
                                // padding.
                                Row(modifier = Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top) {
                                    // Each group holds three bars in the legend's order: fair,
                                    // good, excellent, coloured FEDCDA, FFBEBD, FDA3A5. The list
                                    // is laid out group by group, so indices 0-2, 3-5 and 6-8 fill
                                    // the first, second and third group. Bottom alignment stands
                                    // the bars on the solid baseline.
                                    Row(modifier = Modifier
                                        .fillMaxHeight()
                                        .width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom) {
                                        // unbounded = true lets the label plus a full-height bar
                                        // measure taller than the chart area. The label then
                                        // spills above the top dashed line instead of squeezing
                                        // the bar.
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[0].toDouble().toString(),
                                                modifier = Modifier.fillMaxWidth(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                maxLines = 1,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            // Height is the value's position between min and max,
                                            // scaled to the chart height. With min 5.0, max 9.0,
                                            // value 7.0 and barMaxHeight 100 dp: (7.0 - 5.0) / 4.0
                                            // = 0.5, so the bar is 50 dp. The value equal to min
                                            // gets a zero-height bar and the value equal to max
                                            // fills the whole height. Values must lie within
                                            // min..max and max must exceed min, or the ratio
                                            // leaves 0..1 or is not finite.
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[0].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFEDCDA, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            // softWrap = false with visible overflow keeps a long
                                            // number on one line, letting it run past the 25 dp
                                            // column instead of wrapping.
                                            CommonText(text = model.mUsedCarPriceReferenceList[1].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[1].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFFBEBD, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[2].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[2].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFDA3A5, RoundedCornerShape(3.dp)))
                                        }
                                    }
                                    // Second group, indices 3..5, with the same three colours in
                                    // the same order.
                                    Row(modifier = Modifier
                                        .fillMaxHeight()
                                        .width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom) {
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[3].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[3].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFEDCDA, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[4].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[4].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFFBEBD, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[5].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[5].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFDA3A5, RoundedCornerShape(3.dp)))
                                        }
                                    }
                                    // Third group, indices 6..8, with the same three colours in
                                    // the same order.
                                    Row(modifier = Modifier
                                        .fillMaxHeight()
                                        .width(85.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom) {
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[6].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[6].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFEDCDA, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[7].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((((model.mUsedCarPriceReferenceList[7].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat() * barMaxHeight.value).dp)
                                                .background(ColorFFFFBEBD, RoundedCornerShape(3.dp)))
                                        }
                                        Column(modifier = Modifier
                                            .width(25.dp)
                                            .wrapContentSize(unbounded = true),
                                            horizontalAlignment = Alignment.CenterHorizontally) {
                                            CommonText(text = model.mUsedCarPriceReferenceList[8].toDouble().toString(),
                                                color = ColorFF12151A,
                                                fontSize = FontSize10,
                                                softWrap = false,
                                                overflow = TextOverflow.Visible)
                                            // Same formula as the other bars, with the factors in
                                            // a different order; the result is identical.
                                            Box(modifier = Modifier
                                                .width(25.dp)
                                                .height((barMaxHeight.value * ((model.mUsedCarPriceReferenceList[8].toDouble() - model.mUserCarPriceReferenceMin.doubleValue) / priceRange).toFloat()).dp)
                                                .background(ColorFFFDA3A5, RoundedCornerShape(3.dp)))
                                        }
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(5.5.dp))
                        // Outer labels are fixed at 85 dp and centred to line up with the bar
                        // groups. The middle label has no width, so SpaceBetween centres it
                        // between them.
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                            CommonText(text = "车商收购价",
                                modifier = Modifier.width(85.dp),
                                color = ColorFF626162,
                                fontSize = FontSize13,
                                textAlign = TextAlign.Center)
                            // This label has no fixed width; it sits centred only because its
                            // neighbours are the same width.
                            CommonText(text = "个人交易价", color = ColorFF626162, fontSize = FontSize13)
                            CommonText(text = "车商交易价",
                                modifier = Modifier.width(85.dp),
                                color = ColorFF626162,
                                fontSize = FontSize13,
                                textAlign = TextAlign.Center)
                        }
                    }
                }

                else -> {
                    //无数据
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(painter = painterResource(id = R.mipmap.icon_no_data),
                            contentDescription = "",
                            modifier = Modifier.size(80.dp))
                        Spacer(modifier = Modifier.height(12.dp))
                        CommonText(text = "暂未查询到数据",
                            color = ColorFF999999,
                            fontSize = FontSize12)
                    }

                }
            }
        }
    }
}
