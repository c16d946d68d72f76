package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonTextFieldType
import com.evsatix.auction.compose.common.component.CommonTextWithLineHeigh
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFF009712
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFC4C4C5
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.colorFFFD0505
import com.evsatix.auction.compose.theme.colorFFFFF8F4
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize18
import com.evsatix.auction.compose.ui.saleCar.mode.BackAuctionPageBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.BackAuctionSettingViewModel
import com.evsatix.auction.tool.removePoint
import kotlin.math.absoluteValue

/**
 * Settings page for one car. carId is also sent on as the confirm popup's parent, so the same id
 * reaches both the ViewModel and the next screen.
 */
@Composable
private fun BackAuctionSettingPage(carId: String, type: String, onBackClick: () -> Unit) {
    // hiltViewModel returns the same scoped instance on every recomposition, so this apply block
    // reassigns the same carId and type each time. They have to be set before initPageData runs on
    // a retry.
    val backAuctionSettingViewModel = hiltViewModel<BackAuctionSettingViewModel>().apply {
        mCarId = carId
        mType = type
    }
    // Captured here because the click lambda below needs a Context for gson() and launchActivity,
    // and composition locals cannot be read inside that lambda.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //TopBar
            CommonTopAppBar(title = "一键返拍设置",
                onBackClick = { onBackClick() })
            //内容
            val pageData = backAuctionSettingViewModel.viewStatePageData
            // The form shows only when pageData is in its content state. The failed state's
            // refresh calls initPageData again with the ids set above.
            ViewStateComponent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorFFFFFFFF),
                viewState = pageData,
                onFailedRefresh = {
                    backAuctionSettingViewModel.initPageData()
                }) {
                // imePadding shrinks this column when the keyboard opens, so the price field and
                // the bottom button stay above it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //可滚动布局
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(10.dp))
                        //车辆信息
                        CommonText(
                            text = backAuctionSettingViewModel.pageData.value.brandNo
                                ?: "",
                            modifier = Modifier.padding(horizontal = 15.dp),
                            textColor = colorFF12151A,
                            fontWeight = FontWeight.Medium,
                            fontSize = fontSize15
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // SpaceBetween puts the plate number at the left edge and the storage
                        // place at the right edge.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CommonText(
                                    text = "车牌号",
                                    textColor = colorFF999999,
                                    fontSize = fontSize13
                                )
                                Spacer(modifier = Modifier.width(7.5.dp))
                                CommonText(
                                    text = backAuctionSettingViewModel.pageData.value.carNo
                                        ?: "",
                                    textColor = colorFF12151A,
                                    fontSize = fontSize13
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CommonText(
                                    text = "暂存地",
                                    textColor = colorFF999999,
                                    fontSize = fontSize13
                                )
                                Spacer(modifier = Modifier.width(7.5.dp))
                                CommonText(
                                    text = backAuctionSettingViewModel.pageData.value.place
                                        ?: "",
                                    textColor = colorFF12151A,
                                    fontSize = fontSize13
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(54.dp))
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 0.5.dp,
                            color = colorFFEAEAEA
                        )
                        Spacer(modifier = Modifier.height(13.5.dp))
                        //转拍设置
                        CommonText(
                            modifier = Modifier.padding(start = 15.dp),
                            text = "转拍设置",
                            textColor = colorFF12151A,
                            fontWeight = FontWeight.Medium,
                            fontSize = fontSize15
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "转拍前成交价", textColor = colorFF12151A, fontSize = fontSize13
                            )
                            // The parentheses matter. Without them the elvis would apply to the
                            // already non-null concatenation, and a null totalMoney would print as
                            // "¥null". With them it prints just "¥".
                            CommonText(
                                text = "¥" + (backAuctionSettingViewModel.pageData.value.totalMoney
                                    ?: ""),
                                textColor = colorFF12151A,
                                fontSize = fontSize13
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "拍卖可成交价设置",
                                textColor = colorFF12151A,
                                fontSize = fontSize13
                            )
                            // Price stepper, 175dp wide: minus box 34dp + text field + plus box
                            // 34dp, so the field gets the remaining 107dp through weight(1f).
                            Row(
                                modifier = Modifier
                                    .height(30.dp)
                                    .width(175.dp)
                                    .border(1.dp, colorFFEDEDED, RoundedCornerShape(4.dp)),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The minus button steps the target price down by 1000, which
                                // matches the "取值到千位" hint under the stepper.
                                Box(
                                    modifier = Modifier
                                        .width(34.dp)
                                        .height(28.dp)
                                        .background(
                                            colorFFFFF8F4, RoundedCornerShape(
                                                topStart = 3.dp, bottomStart = 3.dp
                                            )
                                        )
                                        .onClick {
                                            backAuctionSettingViewModel.changeSettingPrice(-1000.0)
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The minus glyph is a 12dp horizontal divider centred in the
                                    // box, not an icon.
                                    HorizontalDivider(Modifier.width(12.dp),
                                        thickness = 1.5.dp,
                                        color = colorFFE33342)
                                }
                                // Typed text is stored first, then changeSettingPrice is called
                                // with a zero step so it runs against the new text instead of the
                                // previous value. Swapping the two calls would process stale
                                // input.
                                CommonTextField(
                                    value = backAuctionSettingViewModel.mSettingPrice.value,
                                    onValueChange = {
                                        backAuctionSettingViewModel.mSettingPrice.value = it
                                        backAuctionSettingViewModel.changeSettingPrice(
                                            0.0
                                        )
                                    },
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(1f),
                                    textCenter = true,
                                    textStyle = TextStyle(
                                        color = colorFF12151A,
                                        fontSize = fontSize13,
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.Center
                                    ),
                                    placeholderText = "请输入",
                                    placeholderTextStyle = TextStyle(
                                        color = colorFFC4C4C5,
                                        fontSize = fontSize13,
                                        textAlign = TextAlign.Center
                                    ),
                                    isShowClear = false,
                                    contentAlignment = Alignment.Center,
                                    maxLength = 7,
                                    inputType = CommonTextFieldType.INPUT_TYPE_INTEGER_MONEY
                                )
                                // The plus button steps the price up by 1000, mirroring the minus
                                // button.
                                Box(
                                    modifier = Modifier
                                        .width(34.dp)
                                        .height(28.dp)
                                        .background(
                                            colorFFFFF8F4, RoundedCornerShape(
                                                topStart = 3.dp, bottomStart = 3.dp
                                            )
                                        )
                                        .onClick {
                                            backAuctionSettingViewModel.changeSettingPrice(1000.0)
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The plus glyph is two crossed 12dp dividers, both centred by
                                    // the Box's contentAlignment.
                                    HorizontalDivider(Modifier.width(12.dp),
                                        thickness = 1.5.dp,
                                        color = colorFFE33342)
                                    VerticalDivider(Modifier.height(12.dp),
                                        thickness = 1.5.dp,
                                        color = colorFFE33342)
                                }
                            }
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Hint that the target price is taken in whole thousands, matching the
                            // ±1000 step of the buttons.
                            CommonText(
                                text = "取值到千位",
                                textColor = colorFFCCCCCC,
                                fontSize = fontSize12
                            )
                        }
                        Spacer(modifier = Modifier.height(13.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "设置阶梯：",
                                textColor = colorFF757474,
                                fontSize = fontSize12
                            )
                            // The step shown here is the ViewModel's mMakeUp, passed through
                            // removePoint for display.
                            CommonText(
                                text = "¥" + removePoint(backAuctionSettingViewModel.mMakeUp),
                                textColor = colorFF12151A,
                                fontSize = fontSize12
                            )
                        }
                        Spacer(modifier = Modifier.height(7.5.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "预估收益：",
                                textColor = colorFF757474,
                                fontSize = fontSize12
                            )
                            // The sign picks the layout. A positive value shows "盈利" and the
                            // amount in red. A negative value shows "亏损" and the absolute amount
                            // in green, so -2500 reads "亏损 ¥2500" and the label carries the sign.
                            // Zero falls through to a bare amount with no label. A NaN also takes
                            // the last branch, because both comparisons are false for NaN.
                            if (backAuctionSettingViewModel.mEstimatedRevenue.doubleValue > 0) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CommonText(
                                        text = "盈利",
                                        textColor = colorFF757474,
                                        fontSize = fontSize13
                                    )
                                    Spacer(modifier = Modifier.width(7.5.dp))
                                    CommonText(
                                        text = "¥" + removePoint(backAuctionSettingViewModel.mEstimatedRevenue.doubleValue),
                                        textColor = colorFFFD0505,
                                        fontSize = fontSize13
                                    )
                                }
                            } else if (backAuctionSettingViewModel.mEstimatedRevenue.doubleValue < 0) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CommonText(
                                        text = "亏损",
                                        textColor = colorFF757474,
                                        fontSize = fontSize13
                                    )
                                    Spacer(modifier = Modifier.width(7.5.dp))
                                    // absoluteValue drops the minus sign because the "亏损" label
                                    // already says the result is a loss.
                                    CommonText(
                                        text = "¥" + removePoint(backAuctionSettingViewModel.mEstimatedRevenue.doubleValue.absoluteValue),
                                        textColor = colorFF009712,
                                        fontSize = fontSize13
                                    )
                                }
                            } else {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CommonText(
                                        text = "¥" + removePoint(backAuctionSettingViewModel.mEstimatedRevenue.doubleValue),
                                        textColor = colorFF12151A,
                                        fontSize = fontSize13
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(42.5.dp))
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 0.5.dp,
                            color = colorFFEAEAEA
                        )
                        Spacer(modifier = Modifier.height(11.5.dp))
                        //一键返拍设置说明
                        CommonText(
                            modifier = Modifier.padding(start = 15.dp),
                            text = "一键返拍设置说明",
                            textColor = colorFF12151A,
                            fontWeight = FontWeight.Medium,
                            fontSize = fontSize15
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        // Fixed explanatory text. Point 3 gives the commission rule: profit up to
                        // 1000 is free, and 20% is charged on the part above 1000. For example, a
                        // profit of 3000 gives (3000 - 1000) × 20% = 400 commission. Profit is
                        // defined in the line below as the price after re-auction minus the price
                        // before it.
                        val annotatedString = buildAnnotatedString {

                            append("1.车辆提交一键转拍后，我司工作人员将尽快为您安排拍卖场次。\n")
                            append("2.车辆拍卖价格达到以上可成交价后即可成交，车辆拍卖价格未达到以上，成交价则车辆流拍。如车辆拍卖成交，您需要按照转拍前的拍卖成交价格履行买受人的责任和义务。\n")
                            append("3.拍卖佣金根据返拍盈利阶梯收费，标准如下：\n")
                            // The two tier lines are drawn in colorFF303133 over the colorFF757474
                            // base colour of CommonTextWithLineHeigh, so they stand out from the
                            // surrounding text.
                            withStyle(style = SpanStyle(color = colorFF303133)) append@{
                                //回拍利润部分
                                append("    返拍盈利 ≤ 1000 元：免收佣金；\n")
                            }
                            withStyle(style = SpanStyle(color = colorFF303133)) append@{
                                //回拍利润部分
                                append("    返拍盈利 > 1000 元：对超1000部分，按20%收取佣金\n")
                            }
                            append("    （返拍盈利=返拍后的拍卖成交价格-返拍前的成交价格）\n")
                            // Point 4 tells the user the target price cannot be changed once the
                            // car is listed. This page is the last place it can be edited.
                            append("4.上拍后不可修改拍卖可成交价。")
                        }
                        // The 18sp line height on 13sp text gives the wrapped paragraphs their
                        // spacing. The embedded "\n" breaks separate the numbered points.
                        CommonTextWithLineHeigh(
                            annotatedString = annotatedString,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            textColor = colorFF757474,
                            fontSize = fontSize13,
                            lineHeight = fontSize18
                        )

                    }
                    //底部按钮
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(80.dp)
                            .padding(horizontal = 15.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The button sits outside the scrolling column, in a fixed 80dp footer, so
                        // it stays visible however long the explanation is.
                        CommonTextButton(text = "下一步，去确认转拍协议",
                            textColor = colorFFFFFFFF,
                            fontSize = fontSize16,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .background(colorFFE33342, RoundedCornerShape(4.dp))
                                .clickDelay {
                                    // A snapshot of the page is taken at tap time. The car fields
                                    // come from pageData, the price from the field's raw text, and
                                    // the step and estimate from the ViewModel. The snapshot is
                                    // serialised with gson into backAuctionSetting. Anything
                                    // changed after the tap does not reach the confirm screen.
                                    PopupData(
                                        purpose = ConfirmPopup.ConfirmPurpose.TURN_AUCTION_SETTING,
                                        backAuctionSetting = context.gson().toJson(
                                            BackAuctionPageBean(
                                                brandNo = backAuctionSettingViewModel.pageData.value.brandNo,
                                                carNo = backAuctionSettingViewModel.pageData.value.carNo,
                                                place = backAuctionSettingViewModel.pageData.value.place,
                                                totalMoney = backAuctionSettingViewModel.pageData.value.totalMoney,
                                                mSettingPrice = backAuctionSettingViewModel.mSettingPrice.value,
                                                mMakeUp = backAuctionSettingViewModel.mMakeUp,
                                                mEstimatedRevenue = backAuctionSettingViewModel.mEstimatedRevenue.doubleValue

                                            )
                                        ),
                                        parent = carId
                                    ).let {
                                        // The popup data goes to ConfirmActivity under
                                        // SkipActivity.PARAM, converted by
                                        // PopupParams.getPopupParams with the same context.
                                        context.launchActivity<ConfirmActivity> {
                                            putExtra(
                                                SkipActivity.PARAM,
                                                PopupParams.getPopupParams(it, context)
                                            )
                                        }
                                    }
                                })
                    }
                }
            }
        }
    }
}
