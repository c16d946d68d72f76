package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF333333
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.Color4D000000
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize9
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.clickDelay

/**
 * 更多车型选择
 */
@Composable
private fun MoreVehicleChoiceComponent(
    model: PhaseSaleAuctionV3ViewModel,
    onCarClick: (PhaseSaleV3Bean) -> Unit,
    onCarListClick: () -> Unit
) {
    // Section layout: disclaimer text, a "更多选择" heading, an optional grid of cars, then a pill
    // button. The white background covers the whole column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorFFFFFFFF)
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        // The leading spaces in the string indent the first line only, like a paragraph indent;
        // wrapped lines start at the 15dp padding.
        CommonText(
            text = "      以上为本平台作为第三方为促进买卖双方公平交易对“历史重大事故”、“重大拆检”“丢件倒件”“VIN码(车架号)受损”、“手续丢失”等容易产生争议的地方做出的明确定义和解释",
            modifier = Modifier.padding(horizontal = 15.dp), fontSize = FontSize14,
            color = ColorFF12151A,
        )

        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_more_choose_260321),
                contentDescription = "", modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(2.dp))

            CommonText(
                text = "更多选择", fontSize = FontSize14,
                color = ColorFF12151A,
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        // On an empty list both the grid and its trailing 10dp spacer are skipped, so the heading
        // is followed by 10dp + 20dp of space before the button.
        if (model.mEqualBrandCarList.isNotEmpty()) {
            // Inside the cell lambda, `it` is the grid item (PhaseSaleV3Bean), and every handler
            // below passes that same item on.
            CommonVerticalGrid(
                resultList = model.mEqualBrandCarList,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                horizontalSpacing = 10.dp,
                verticalSpacing = 10.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(
                            2.dp,
                            RoundedCornerShape(4.dp),
                            spotColor = Color4D000000,
                            ambientColor = Color4D000000
                        )
                        .background(ColorFFFFFFFF, shape = RoundedCornerShape(4.dp))
                        .padding(bottom = 10.dp)
                        .clickDelay { onCarClick.invoke(it) }
                ) {
                    // The fixed ratio gives the box a height from its width before it has any
                    // content. For example, a 176dp-wide cell gets a box 111dp tall.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.5855856f)
                    ) {

                    }

                    Spacer(modifier = Modifier.height(3.dp))

                    CommonText(
                        text = it.brandNo.orEmpty(),
                        fontSize = FontSize14,
                        color = ColorFF333333,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                    )

                    // These two 2dp spacers leave a 4dp gap between the name and the tag row.
                    Spacer(modifier = Modifier.height(2.dp))

                    Spacer(modifier = Modifier.height(2.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both null and "" hide this tag.
                        if (!it.modelNo.isNullOrEmpty()) {
                            VehicleAccidentModelTag(
                                tag = it.modelNo,
                                fontSize = FontSize9,
                                horizontalPadding = 5.5.dp,
                                verticalPadding = 1.dp
                            )
                        }

                        // Only the exact string "1" shows the tag; null or any other value hides
                        // it.
                        if (it.nevFlag == "1") {
                            VehicleAccidentModelTag(
                                tag = "新能源",
                                fontSize = FontSize9,
                                horizontalPadding = 5.5.dp,
                                verticalPadding = 1.dp
                            )
                        }

                        // This tag does not depend on the item, so every card shows it.
                        VehicleAccidentModelTag(
                            tag = "暗标",
                            fontSize = FontSize9,
                            horizontalPadding = 5.5.dp,
                            verticalPadding = 1.dp
                        )
                    }

                    Spacer(modifier = Modifier.height(6.5.dp))

                    // Arrangement.End keeps the action icons against the right edge, so hiding the
                    // share icon does not move the other two.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End
                    ) {
                        //优先
                        Image(
                            painter = painterResource(id = if (it.isPreference == "1") R.mipmap.icon_preference_selected_260317 else R.mipmap.icon_preference_default_260317),
                            contentDescription = "",
                            modifier = Modifier
                                .width(22.dp)
                                .height(23.5.dp)
                                .padding(4.dp)
                                .clickDelay { model.preference(it) }
                        )

                        // The spacer sits inside the condition so that no extra 4dp gap is left
                        // when share is hidden. Null also counts as "not 1", so null shows the
                        // icon.
                        if (it.isShowMC != "1") {
                            Spacer(modifier = Modifier.width(4.dp))

                            //转载
                            Image(
                                painter = painterResource(id = R.mipmap.icon_share_260317),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(22.dp)
                                    .height(23.5.dp)
                                    .padding(4.dp)
                                    .clickDelay { model.shareCar(it) }
                            )
                        }

                        Spacer(modifier = Modifier.width(4.dp))

                        //关注
                        Image(
                            painter = painterResource(id = if (it.isAttion == "1") R.mipmap.icon_collection_selected_260317 else R.mipmap.icon_collection_default_260317),
                            contentDescription = "",
                            modifier = Modifier
                                .width(22.dp)
                                .height(23.5.dp)
                                .padding(4.dp)
                                .clickDelay { model.attionCar(it) }
                        )
                    }

                    Spacer(modifier = Modifier.height(4.5.dp))
                }
            }

            Spacer(modifier = Modifier.height(10.dp))
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The 50dp horizontal padding narrows the button; its width is the screen width minus
        // 100dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 50.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 17dp corner radius is half of the 34dp height, so the ends are fully round. The
            // click target is the whole red row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(34.dp)
                    .background(
                        ColorFFE33342,
                        shape = RoundedCornerShape(17.dp)
                    )
                    .clickDelay { onCarListClick.invoke() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same arrow image is used on both sides of the label.
                Image(
                    painter = painterResource(id = R.mipmap.icon_double_arrow_260121),
                    contentDescription = "",
                    modifier = Modifier.width(10.dp)
                )

                CommonText(
                    text = "查看更多车辆", fontSize = FontSize14, color = ColorFFFFFFFF
                )

                Image(
                    painter = painterResource(id = R.mipmap.icon_double_arrow_260121),
                    contentDescription = "",
                    modifier = Modifier.width(10.dp)
                )
            }
        }

        // Bottom space below the button, so it does not sit flush with whatever follows the
        // section.
        Spacer(modifier = Modifier.height(50.dp))
    }
}
