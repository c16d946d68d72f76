package com.evsatix.auction.compose.ui.auction.phaseSale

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF585858
import com.evsatix.auction.compose.theme.colorFF636263
import com.evsatix.auction.compose.theme.colorFF100F06
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFD9D9D9
import com.evsatix.auction.compose.theme.colorFFFCFEDB
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize22
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * Draws the last-offer money card of the phase-sale auction screen: the status bar,
 * the reminder line, the price breakdown and the car state badge in the top-end corner.
 */
@Composable
private fun CarLastOfferMoneyInfoComponent(
    viewModel: PhaseSaleAuctionV3ViewModel
) {
    // The badge is the last child of this Box, so it is drawn over the card's top-end corner.
    // Padding comes before background, so the white card sits 8dp in from each side, and TopEnd
    // alignment puts the badge on the card's own edge, not the screen's.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(color = colorFFFFFFFF, shape = RoundedCornerShape(4.dp))
    ) {
        Column(
            Modifier.fillMaxWidth()
        ) {
            // The header bar switches on mIsAuctionFinish. A finished auction gets a grey "已结束"
            // bar, and a running one gets the red countdown bar with the calculator link.
            if (viewModel.mIsAuctionFinish.value) {
                // Only the top corners are rounded, at 4dp to match the card. The bottom stays
                // square because the reminder strip sits directly under it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            30.dp
                        )
                        .background(
                            color = colorFFD9D9D9,
                            shape = RoundedCornerShape(
                                topStart = 4.dp, topEnd = 4.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                            )
                        )
                        .padding(
                            horizontal = 10.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    //已结束
                    CommonText(
                        "已结束", color = colorFF585858, fontSize = fontSize14
                    )
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            30.dp
                        )
                        .background(
                            color = colorFFE33342,
                            shape = RoundedCornerShape(
                                topStart = 4.dp, topEnd = 4.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                            )
                        )
                        .padding(
                            horizontal = 9.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) lets the countdown take all the free width, which pushes the
                    // calculator link to the end of the red bar.
                    Row(
                        Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.icon_clock_260320),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        CommonText(
                            "距结束：" + viewModel.mCountdownTime.value.toString(),
                            color = colorFFFFFFFF,
                            fontSize = fontSize14
                        )
                    }

                    // Padding comes before onThrottleClick, so the 5dp start gap is not part of
                    // the tap area. Only the label and arrow react.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 5.dp)
                            .onThrottleClick(time = 100) {
                                // Each accepted tap flips calculationState, so two accepted taps
                                // bring it back to where it started. Taps are filtered by
                                // onThrottleClick with time = 100.
                                viewModel.calculationState.value = !viewModel.calculationState.value
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        CommonText(
                            "收益计算器", color = colorFFFFFFFF, fontSize = fontSize14
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            painter = painterResource(R.drawable.icon_arrow_right_ffffff),
                            contentDescription = "",
                            modifier = Modifier.size(10.dp)
                        )
                    }
                }
            }


            // The reminder strip has a fixed height of 25dp, and its text is set at fontSize9 to
            // fit on one line inside it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(25.dp)
                    .background(color = colorFFFCFEDB)
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                CommonText(
                    "提醒", color = colorFFE33342, fontSize = fontSize10
                )

                Spacer(modifier = Modifier.width(1.dp))

                Image(
                    painter = painterResource(R.mipmap.icon_bidding_note_260121),
                    contentDescription = "",
                    modifier = Modifier.size(13.dp)
                )

                Spacer(modifier = Modifier.width(4.dp))

                CommonText(
                    "发动机、变速箱、车架号受损情况，请根据受损部位照片自行判断。",
                    color = colorFF100F06,
                    fontSize = fontSize9
                )

            }

            Spacer(modifier = Modifier.height(20.dp))

            // The price column is centred horizontally, while the fee row below spreads its four
            // columns with SpaceBetween.
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CommonText(
                    "我的报价车款", color = colorFF636263, fontSize = fontSize14
                )
                Spacer(modifier = Modifier.height(3.5.dp))

                // Which branch runs depends only on whether displayLastQuotePrice is empty. The
                // shown price comes from quotePrice instead, and a null quotePrice renders as an
                // empty string at fontSize22.
                if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) {
                    CommonText(
                        "您暂未报价", color = colorFFE33342, fontSize = fontSize16, fontWeight = FontWeight.Medium
                    )
                } else {
                    CommonText(
                        viewModel.mCarDetailBean.value.quotePrice ?: "",
                        color = colorFFE33342,
                        fontSize = fontSize22,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // SpaceBetween with 10dp side padding pins the first and last columns to the edges and
            // spaces the middle two evenly.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // "¥" is added with no check, so an empty displayLastYJ still renders as "¥".
                    CommonText(
                        "¥" + viewModel.mCarDetailBean.value.displayLastYJ,
                        color = colorFF12151A,
                        fontSize = fontSize16
                    )

                    CommonText(
                        "平台服务费", color = colorFF636263, fontSize = fontSize12
                    )
                }

                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same as the service fee: an empty displayLastWTFMoney shows a bare "¥".
                    CommonText(
                        "¥" + viewModel.mCarDetailBean.value.displayLastWTFMoney,
                        color = colorFF12151A,
                        fontSize = fontSize16
                    )

                    CommonText(
                        "其他费用", color = colorFF636263, fontSize = fontSize12
                    )
                }

                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // No "¥" is added to displayServiceMoney here, unlike the two figures to its
                    // left.
                    CommonText(
                        viewModel.mCarDetailBean.value.displayServiceMoney,
                        color = colorFF12151A,
                        fontSize = fontSize16
                    )

                    // The click sits on the whole row, so the dialog opens even when
                    // displayIsServiceFL is false and the question icon is hidden.
                    Row(
                        modifier = Modifier
                            .padding(
                                bottom = 1.dp
                            )
                            .onThrottleClick(time = 100) {
                                viewModel.displayDialog(
                                    context = "委托方费用",
                                    detailText = "如车辆成交，委托方需按照合作协议配合支付平台以下费用：\n车辆权属（年检、过户、限迁解押、异地转籍等）、会务、临牌、物流",
                                    canCancel = false,
                                    displayCancel = true,
                                    icon = R.mipmap.icon_count_car_owner_service
                                )
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        CommonText(
                            "委托方费用", modifier = Modifier.padding(bottom = 1.dp), color = colorFF636263, fontSize = fontSize12
                        )

                        // The question icon is the only sign that this label is tappable. It shows
                        // only when displayIsServiceFL is true.
                        if (viewModel.mCarDetailBean.value.displayIsServiceFL) {
                            Image(
                                painter = painterResource(R.mipmap.icon_question_260321),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp)
                            )
                        }
                    }
                }


                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This is the only figure that goes through nullOrEmptyReturn with a "--"
                    // fallback and a "¥" prefix. The fee figures on this row use plain
                    // concatenation instead.
                    CommonText(
                        viewModel.mCarDetailBean.value.displayLastTotalMoney.nullOrEmptyReturn(
                            "--",
                            prefix = "¥"
                        ),
                        color = colorFF12151A,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.Bold
                    )

                    Row(
                        modifier = Modifier
                            .onThrottleClick(time = 100) {
                                // Only context is passed here, so every other displayDialog
                                // parameter keeps its default, unlike the 委托方费用 dialog above.
                                viewModel.displayDialog(
                                    context = "如果您成交，最终车款将以合手价为准，无其他费用。\n如果您出价未成交，合手价按您的预计管理费支付。"
                                )
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        CommonText(
                            "合手价", color = colorFF12151A, fontSize = fontSize12, fontWeight = FontWeight.Bold
                        )

                        Image(
                            painter = painterResource(R.mipmap.icon_question_260321),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(25.dp))
        }

        // State badge in the top-end corner of the card
        when (viewModel.mCarState.value) {
            "0" -> {
                // For state "0" the badge shows only after the auction has finished. While it is
                // running, no badge is drawn. State "8" uses the same icon_one image with no such
                // check.
                if (viewModel.mIsAuctionFinish.value) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_one_260321),
                        contentDescription = "",
                        modifier = Modifier
                            .width(64.dp)
                            .aspectRatio(1f)
                            .clip(
                                RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 4.dp,
                                    bottomStart = 0.dp,
                                    bottomEnd = 0.dp
                                )
                            )
                            .align(Alignment.TopEnd)
                    )
                }
            }

            "1" -> {
                // Each badge is 64dp wide and square through aspectRatio(1f), so 64x64dp. Only the
                // top-end corner is clipped, at 4dp, to match the card's RoundedCornerShape(4.dp).
                // State values with no branch here, such as "6", get no badge at all.
                Image(
                    painter = painterResource(id = R.mipmap.icon_two_260321),
                    contentDescription = "",
                    modifier = Modifier
                        .width(64.dp)
                        .aspectRatio(1f)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 4.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .align(Alignment.TopEnd)
                )
            }

            "2", "3", "4", "99" -> {
                // States "2", "3", "4" and "99" all share icon_four. States "5", "7" and "9" share
                // icon_three in the next branch.
                Image(
                    painter = painterResource(id = R.mipmap.icon_four_260321),
                    contentDescription = "",
                    modifier = Modifier
                        .width(64.dp)
                        .aspectRatio(1f)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 4.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .align(Alignment.TopEnd)
                )
            }

            "5", "7", "9" -> {
                Image(
                    painter = painterResource(id = R.mipmap.icon_three_260321),
                    contentDescription = "",
                    modifier = Modifier
                        .width(64.dp)
                        .aspectRatio(1f)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 4.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .align(Alignment.TopEnd)
                )
            }

            "8" -> {
                Image(
                    painter = painterResource(id = R.mipmap.icon_one_260321),
                    contentDescription = "",
                    modifier = Modifier
                        .width(64.dp)
                        .aspectRatio(1f)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 4.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .align(Alignment.TopEnd)
                )
            }


        }


    }
}
