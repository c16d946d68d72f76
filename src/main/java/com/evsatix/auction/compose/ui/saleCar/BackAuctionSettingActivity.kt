/*
 * Lets the user set the price at which a car's re-auction may close, then move on to the agreement
 * page. The activity reads carId and type from its intent. BackAuctionSettingPage copies them into
 * BackAuctionSettingViewModel, loads the car through initPageData inside ViewStateComponent, and
 * reads the loaded fields from the ViewModel's pageData state. The price field and the two step
 * buttons all go through changeSettingPrice, and the step and estimated revenue are drawn from
 * ViewModel state. The bottom button's modifier comes from AgreementClickModifier, which receives
 * the ViewModel, the Context and carId.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.utils.onClick
import androidx.compose.runtime.currentComposer
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.renmetor.base.extend.putPairs
import com.zx.zxutils.util.ZXLogUtil
import dagger.hilt.android.AndroidEntryPoint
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
 * 退拍设置页面
 */
@AndroidEntryPoint
class BackAuctionSettingActivity : Hilt_BackAuctionSettingActivity() {

    /**
     * Intent keys used by newInstance and onIntentData.
     */
    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_CAR_TYPE = "carType"

        /**
         * Public values for the type argument of newInstance. This file only forwards type and
         * never compares it with them.
         */
        const val TYPE_ONE = "1"
        const val TYPE_TWO = "2"
        const val TYPE_THREE = "3"

        /**
         * putPairs stores both extras. A null carId becomes "" in onIntentData.
         */
        fun newInstance(context: Context, carId: String?, type: String): Intent {
            val intent = Intent(context, BackAuctionSettingActivity::class.java)
            intent.putPairs(INTENT_CAR_ID to carId, INTENT_CAR_TYPE to type)
            return intent
        }
    }

    /**
     * Set by onIntentData and passed to the page. Each is empty when its extra is missing.
     */
    private var mCarId = ""
    private var mType = ""

    /**
     * Base handling runs first, then both extras are read with "" as the default. The type value
     * is also written to the log through ZXLogUtil.
     */
    override fun onIntentData() {
        super.onIntentData()
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mType = intent.getStringExtra(INTENT_CAR_TYPE) ?: ""
        ZXLogUtil.loge(mType)
    }

    /**
     * Forwards the stored id and type together with the back callback.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        BackAuctionSettingPage(
            carId = mCarId,
            type = mType,
            onBackClick = { onBackClick() }
        )
    }
}

/**
 * Settings page for one car. carId is also sent on to the agreement page, so the same id reaches
 * both the ViewModel and the next screen.
 */
@Composable
private fun BackAuctionSettingPage(carId: String, type: String, onBackClick: () -> Unit) {
    // apply writes carId and type into the ViewModel on every recomposition, before initPageData
    // or any click handler can use them.
    val backAuctionSettingViewModel = hiltViewModel<BackAuctionSettingViewModel>().apply {
        mCarId = carId
        mType = type
    }
    // Captured here because the click below needs a Context to open the agreement page, and
    // composition locals cannot be read inside that lambda.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The top bar sits above, and ViewStateComponent takes the rest of the screen below it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //TopBar
            CommonTopAppBar(title = "一键返拍设置",
                leftClick = { onBackClick() })
            //内容
            val pageData = backAuctionSettingViewModel.viewStatePageData
            // ViewStateComponent watches viewStatePageData and calls initPageData to load. The
            // content lambda does not use its argument; it reads the loaded car from
            // backAuctionSettingViewModel.pageData instead.
            ViewStateComponent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorFFFFFFFF),
                viewStateLiveData = pageData,
                loadDataBlock = {
                    backAuctionSettingViewModel.initPageData()
                }) {
                // imePadding lifts this column above the soft keyboard, so the price field and the
                // bottom button stay reachable while typing. The inner scroll column takes the
                // weighted space, and the button column keeps its 80dp.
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
                        // Car header: the brand, then a row with the plate on the left and the
                        // storage place on the right. Each null field shows as empty text.
                        Spacer(modifier = Modifier.height(10.dp))
                        //车辆信息
                        CommonText(
                            text = backAuctionSettingViewModel.pageData.value.brandNo
                                ?: "",
                            modifier = Modifier.padding(horizontal = 15.dp),
                            color = colorFF12151A,
                            fontWeight = FontWeight.Medium,
                            fontSize = fontSize15
                        )
                        Spacer(modifier = Modifier.height(8.dp))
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
                                    color = colorFF999999,
                                    fontSize = fontSize13
                                )
                                Spacer(modifier = Modifier.width(7.5.dp))
                                CommonText(
                                    text = backAuctionSettingViewModel.pageData.value.carNo
                                        ?: "",
                                    color = colorFF12151A,
                                    fontSize = fontSize13
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CommonText(
                                    text = "暂存地",
                                    color = colorFF999999,
                                    fontSize = fontSize13
                                )
                                Spacer(modifier = Modifier.width(7.5.dp))
                                CommonText(
                                    text = backAuctionSettingViewModel.pageData.value.place
                                        ?: "",
                                    color = colorFF12151A,
                                    fontSize = fontSize13
                                )
                            }
                        }
                        // A 54dp gap and a divider separate the car header from the price
                        // settings.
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
                            color = colorFF12151A,
                            fontWeight = FontWeight.Medium,
                            fontSize = fontSize15
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // Price before the re-auction, shown as the loaded totalMoney with a ¥
                        // prefix. A null value shows a bare ¥.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "转拍前成交价", color = colorFF12151A, fontSize = fontSize13
                            )
                            CommonText(
                                text = "¥" + (backAuctionSettingViewModel.pageData.value.totalMoney
                                    ?: ""),
                                color = colorFF12151A,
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
                            // Label for the closing-price setting, with the stepper on the right
                            // of the row.
                            CommonText(
                                text = "拍卖可成交价设置",
                                color = colorFF12151A,
                                fontSize = fontSize13
                            )
                            // The stepper is 175dp wide and 30dp tall with a 1dp border. The two
                            // 34×28dp end buttons leave the weighted middle to the text field.
                            Row(
                                modifier = Modifier
                                    .height(30.dp)
                                    .width(175.dp)
                                    .border(1.dp, colorFFEDEDED, RoundedCornerShape(4.dp)),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Minus button: a single 12dp horizontal line drawn as a divider.
                                // Each accepted click passes a step of −1000.0 to
                                // changeSettingPrice.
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
                                    HorizontalDivider(Modifier.width(12.dp),
                                        thickness = 1.5.dp,
                                        color = colorFFE33342)
                                }
                                // Typed text is written to mSettingPrice first, and
                                // changeSettingPrice is then called with 0.0, so the method sees
                                // the new text. The buttons use the same method with −1000.0 and
                                // +1000.0. Input is limited to 7 characters of the integer-money
                                // type, with no clear icon.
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
                                    textStyle = TextStyle(
                                        color = colorFF12151A,
                                        fontSize = fontSize13,
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.Center
                                    ),
                                    hintText = "请输入",
                                    hintTextStyle = TextStyle(
                                        color = colorFFC4C4C5,
                                        fontSize = fontSize13,
                                        textAlign = TextAlign.Center
                                    ),
                                    isShowClean = false,
                                    contentAlignment = Alignment.Center,
                                    maxLength = 7,
                                    inputType = CommonTextFieldType.INPUT_TYPE_INTEGER_MONEY
                                )
                                // Plus button: a horizontal and a vertical 12dp line, both centred
                                // in the box, cross to form the sign. Each click passes +1000.0 to
                                // changeSettingPrice.
                                Box(
                                    modifier = Modifier
                                        .width(34.dp)
                                        .height(28.dp)
                                        .background(
                                            colorFFFFF8F4, RoundedCornerShape(
                                                topEnd = 3.dp, bottomEnd = 3.dp
                                            )
                                        )
                                        .onClick {
                                            backAuctionSettingViewModel.changeSettingPrice(1000.0)
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    HorizontalDivider(Modifier.width(12.dp),
                                        thickness = 1.5.dp,
                                        color = colorFFE33342)
                                    VerticalDivider(Modifier.height(12.dp),
                                        thickness = 1.5.dp,
                                        color = colorFFE33342)
                                }
                            }
                        }
                        // Right-aligned hint under the stepper saying the value is taken to the
                        // thousand.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                        ) {
                            CommonText(
                                text = "取值到千位",
                                color = colorFFCCCCCC,
                                fontSize = fontSize12
                            )
                        }
                        Spacer(modifier = Modifier.height(13.dp))
                        // Step row, showing mMakeUp passed through removePoint with a ¥ prefix.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "设置阶梯：",
                                color = colorFF757474,
                                fontSize = fontSize12
                            )
                            CommonText(
                                text = "¥" + removePoint(backAuctionSettingViewModel.mMakeUp),
                                color = colorFF12151A,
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
                                color = colorFF757474,
                                fontSize = fontSize12
                            )
                            // Three cases on mEstimatedRevenue. Above zero, this branch shows the
                            // profit label and the amount in colorFFFD0505.
                            if (backAuctionSettingViewModel.mEstimatedRevenue.doubleValue > 0) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CommonText(
                                        text = "盈利",
                                        color = colorFF757474,
                                        fontSize = fontSize13
                                    )
                                    Spacer(modifier = Modifier.width(7.5.dp))
                                    CommonText(
                                        text = "¥" + removePoint(backAuctionSettingViewModel.mEstimatedRevenue.doubleValue),
                                        color = colorFFFD0505,
                                        fontSize = fontSize13
                                    )
                                }
                            } else if (backAuctionSettingViewModel.mEstimatedRevenue.doubleValue < 0) {
                                // Below zero, the loss label is shown and the absolute value is
                                // drawn in colorFF009712, so −2000 appears as ¥ followed by
                                // removePoint of 2000.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CommonText(
                                        text = "亏损",
                                        color = colorFF757474,
                                        fontSize = fontSize13
                                    )
                                    Spacer(modifier = Modifier.width(7.5.dp))
                                    CommonText(
                                        text = "¥" + removePoint(backAuctionSettingViewModel.mEstimatedRevenue.doubleValue.absoluteValue),
                                        color = colorFF009712,
                                        fontSize = fontSize13
                                    )
                                }
                            } else {
                                // Exactly zero lands here and shows only the amount in the default
                                // text colour. A NaN value fails both comparisons above and also
                                // lands here.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CommonText(
                                        text = "¥" + removePoint(backAuctionSettingViewModel.mEstimatedRevenue.doubleValue),
                                        color = colorFF12151A,
                                        fontSize = fontSize13
                                    )
                                }
                            }
                        }
                        // A divider and a gap separate the revenue rows from the explanation
                        // heading.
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
                            color = colorFF12151A,
                            fontWeight = FontWeight.Medium,
                            fontSize = fontSize15
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        // The explanation is static text. The two commission-tier lines use
                        // colorFF303133, while the rest takes the component's colorFF757474. By
                        // the displayed rule, a profit of 3000 is charged 20% of the 2000 above
                        // 1000, which is 400.
                        val annotatedString = buildAnnotatedString {

                            append("1.车辆提交一键转拍后，我司工作人员将尽快为您安排拍卖场次。\n")
                            append("2.车辆拍卖价格达到以上可成交价后即可成交，车辆拍卖价格未达到以上，成交价则车辆流拍。如车辆拍卖成交，您需要按照转拍前的拍卖成交价格履行买受人的责任和义务。\n")
                            append("3.拍卖佣金根据返拍盈利阶梯收费，标准如下：\n")
                            // The append@ label only names this lambda. Each withStyle call wraps
                            // exactly one tier line.
                            withStyle(style = SpanStyle(color = colorFF303133)) append@{
                                //回拍利润部分
                                append("    返拍盈利 ≤ 1000 元：免收佣金；\n")
                            }
                            withStyle(style = SpanStyle(color = colorFF303133)) append@{
                                //回拍利润部分
                                append("    返拍盈利 > 1000 元：对超1000部分，按20%收取佣金\n")
                            }
                            append("    （返拍盈利=返拍后的拍卖成交价格-返拍前的成交价格）\n")
                            append("4.上拍后不可修改拍卖可成交价。")
                        }
                        CommonTextWithLineHeigh(
                            text = annotatedString,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            color = colorFF757474,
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
                        // The base modifier (full width, 40dp, colorFFE33342 rounded background)
                        // is handed to AgreementClickModifier, together with the ViewModel, the
                        // Context captured above and carId. Its result becomes the button's
                        // modifier.
                        CommonTextButton(text = "下一步，去确认转拍协议",
                            color = colorFFFFFFFF,
                            fontSize = fontSize16,
                            fontWeight = FontWeight.Medium,
                            // The entered price is checked first (not empty, above 0, a whole
                            // thousand); only then does the agreement page open for carId.
                            modifier = AgreementClickModifier(
                                true, null, null, 1000L, backAuctionSettingViewModel, context, carId
                            )(
                                Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .background(colorFFE33342, RoundedCornerShape(4.dp)),
                                currentComposer,
                                0
                            ))
                    }
                }
            }
        }
    }
}
