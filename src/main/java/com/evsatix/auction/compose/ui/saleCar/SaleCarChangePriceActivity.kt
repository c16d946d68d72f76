/*
 * Shows the screen for changing a car's acceptable auction price. The activity reads a car id and
 * kind from its launch intent and passes them to a composable page backed by
 * SaleCarChangePriceViewModel. The page loads its data through ViewStateComponent with
 * initPageData, shows brand, plate, storage place and last auction price from pageData, and edits
 * mSettingPrice with a minus box, a text field and a plus box that all end in changeSettingPrice.
 * The submit button's modifier comes from SubmitPriceClickModifier, which is given the view model.
 * The update outcome comes back through updatePriceResult, which the page handles once and then
 * resets to null.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.utils.onClick
import androidx.compose.runtime.currentComposer
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.renmetor.base.extend.putPairs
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.common.BasePageTopBgComponent
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonTextFieldType
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFC4C4C5
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.colorFFFFF8F4
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarChangePriceViewModel
import com.evsatix.auction.tool.removePoint

/**
 * The annotation is needed so that hiltViewModel inside the page can supply
 * SaleCarChangePriceViewModel for this activity.
 */
@AndroidEntryPoint
class SaleCarChangePriceActivity : Hilt_SaleCarChangePriceActivity() {

    companion object {
        /**
         * These keys are written by newInstance and read back by onIntentData. Both must use the
         * same strings, or the values read back will be empty.
         */
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_KIND = "kind"

        /**
         * Callers should launch the screen with this intent, because onIntentData reads only these
         * two extras.
         */
        fun newInstance(context: Context, carId: String?, kind: String?): Intent {
            val intent = Intent(context, SaleCarChangePriceActivity::class.java)
            intent.putPairs(INTENT_CAR_ID to carId, INTENT_KIND to kind)
            return intent
        }
    }

    /**
     * Both fields start as empty strings and are never set to null, so the page always receives
     * non-null text.
     */
    private var mCarId = ""
    private var mKind = ""

    override fun onIntentData() {
        super.onIntentData()

        // A missing extra becomes an empty string instead of failing.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mKind = intent.getStringExtra(INTENT_KIND) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The page has no other source for the car id and kind than the values read from the
        // intent.
        SaleCarChangePricePage(mCarId, mKind, onBackClick)
    }


}

@Composable
fun SaleCarChangePricePage(
    carId: String, kind: String, onBackClick: () -> Unit
) {
    // apply runs on every recomposition, so the view model's mCarId and mKind are reset to the
    // page arguments each time, before any code below reads them.
    val model = hiltViewModel<SaleCarChangePriceViewModel>().apply {
        mCarId = carId
        mKind = kind
    }
    val updatePriceResult = model.updatePriceResult
    // This flag is handed to LoadingDialog while a request is loading, and every final result
    // branch sets it to false.
    var changingPrice by remember { mutableStateOf(false) }
    // observeAsState recomposes the page for each new updatePriceResult value. A null value,
    // before any request or after a result has been handled, falls into the empty else branch.
    when (val result = updatePriceResult.observeAsState().value) {
        is ViewState.Loading -> {
            LoadingDialog(changingPrice)
        }

        is ViewState.Success -> {
            // On success the page shows a toast, posts an event with the car id, closes itself,
            // and clears the result so that a later recomposition does not repeat these steps.
            changingPrice = false
            val data = result.data
            "修改成功".show()
            // The id sent is model.mCarId, which the apply block above keeps equal to the page's
            // carId argument.
            model.sendEventBus("saleCarChangePrice", model.mCarId)
            onBackClick.invoke()
            // This reset must come last in the branch. Without it the Success value would stay in
            // the LiveData, and each recomposition would show the toast and call onBackClick
            // again.
            updatePriceResult.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            // Empty carries no message, so a fixed text is shown instead.
            changingPrice = false
            updatePriceResult.value = null
        }

        is ViewState.Fail -> {
            changingPrice = false
            // Fail carries its own message, which is shown as it is.
            val errorMsg = result.errorMsg
            errorMsg.show()
            // Each final branch clears the result the same way, so the next submit starts from
            // null.
            updatePriceResult.value = null
        }

        is ViewState.Error -> {
            changingPrice = false
            val throwable = result.exception
            // getErrorMessagePair maps the exception to a pair, and only its first element is
            // shown.
            val errorMsg = getErrorMessagePair(throwable).first
            errorMsg.show()
            updatePriceResult.value = null

        }

        else -> {}
    }

    // The outer frame has a white background and padding for the navigation bar. TopStart
    // alignment stacks the top background and the column that follows.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorFFFFFFFF
            )
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // This is drawn first, so it sits beneath the column.
        BasePageTopBgComponent()
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back action is the same onBackClick that the success branch calls.
            CommonTopAppBar(
                title = "修改可成交价",
                leftClick = onBackClick::invoke
            )
            // The content below is wrapped by ViewStateComponent, which receives model.viewState
            // and has initPageData as its load block.
            ViewStateComponent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorFFFFFFFF),
                viewStateLiveData = model.viewState,
                loadDataBlock = {
                    model.initPageData()
                }) {
                // imePadding lifts the whole content, including the submit area, above the soft
                // keyboard while the price field is being edited.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives the scrolling details all the height left after the fixed
                    // 80 dp submit area, so only this part scrolls.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(10.dp))
                        // Every pageData text on this page falls back to an empty string when its
                        // field is null.
                        CommonText(
                            text = model.pageData.value.brandNo ?: "",
                            modifier = Modifier.padding(horizontal = 15.dp),
                            color = colorFF12151A,
                            fontSize = fontSize14,
                            fontWeight = FontWeight.Medium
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
                                    color = colorFF999999,
                                    fontSize = fontSize11
                                )
                                Spacer(modifier = Modifier.width(7.5.dp))
                                CommonText(
                                    text = model.pageData.value.carNo
                                        ?: "",
                                    color = colorFF12151A,
                                    fontSize = fontSize12
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CommonText(
                                    text = "暂存地",
                                    color = colorFF999999,
                                    fontSize = fontSize11
                                )
                                Spacer(modifier = Modifier.width(7.5.dp))
                                CommonText(
                                    text = model.pageData.value.place
                                        ?: "",
                                    color = colorFF12151A,
                                    fontSize = fontSize12
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(30.dp))
                        // This thin divider separates the car details from the pricing rows below
                        // it.
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 0.5.dp,
                            color = colorFFEAEAEA
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "上次拍卖价",
                                color = colorFF12151A,
                                fontSize = fontSize12
                            )
                            // A null totalMoney still shows the ¥ sign, with nothing after it.
                            CommonText(
                                text = "¥" + (model.pageData.value.totalMoney
                                    ?: ""),
                                color = colorFF12151A,
                                fontSize = fontSize12
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        // This row holds the label and the price stepper.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "拍卖可成交价设置",
                                color = colorFF12151A,
                                fontSize = fontSize12
                            )
                            // The stepper is fixed at 175 dp wide and 30 dp high. The two 34 dp
                            // boxes use 68 dp, so the weighted text field gets the remaining 107
                            // dp.
                            Row(
                                modifier = Modifier
                                    .height(30.dp)
                                    .width(175.dp)
                                    .border(
                                        width = 1.dp,
                                        color = colorFFEDEDED,
                                        shape = RoundedCornerShape(4.dp)
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The box that draws only a horizontal bar lowers the price by
                                // one step (mMakeUp). The box below that draws both bars raises
                                // it by one step.
                                Box(
                                    modifier = Modifier
                                        .width(34.dp)
                                        .height(28.dp)
                                        .background(
                                            colorFFFFF8F4, shape = RoundedCornerShape(
                                                topStart = 3.dp,
                                                topEnd = 0.dp,
                                                bottomStart = 3.dp,
                                                bottomEnd = 0.dp
                                            )
                                        )
                                        .onClick {
                                            // The step is passed negated. The plus box passes it
                                            // unchanged and typing passes 0.0, so all three
                                            // controls end in changeSettingPrice.
                                            model.changeSettingPrice(-model.mMakeUp)
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    HorizontalDivider(
                                        modifier = Modifier.width(12.dp),
                                        thickness = 1.5.dp,
                                        color = colorFFE33342
                                    )
                                }
                                // The field shows model.mSettingPrice. Typing stores the raw text
                                // first and then calls changeSettingPrice with a zero step, so
                                // typed input goes through the same method as the buttons.
                                // INPUT_TYPE_INTEGER_MONEY sets what kind of input the field
                                // accepts.
                                CommonTextField(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(1f),
                                    value = model.mSettingPrice.value,
                                    onValueChange = {
                                        model.mSettingPrice.value = it
                                        model.changeSettingPrice(0.0)
                                    },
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
                                    singleLine = true,
                                    inputType = CommonTextFieldType.INPUT_TYPE_INTEGER_MONEY,
                                    contentAlignment = Alignment.Center
                                )
                                // This box is identical to the one above except for the extra
                                // vertical bar and the step's sign.
                                Box(
                                    modifier = Modifier
                                        .width(34.dp)
                                        .height(28.dp)
                                        .background(
                                            colorFFFFF8F4, shape = RoundedCornerShape(
                                                topStart = 3.dp,
                                                topEnd = 0.dp,
                                                bottomStart = 3.dp,
                                                bottomEnd = 0.dp
                                            )
                                        )
                                        .onClick {
                                            // This is the same call as the minus box with the sign
                                            // of the step reversed.
                                            model.changeSettingPrice(model.mMakeUp)
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    HorizontalDivider(
                                        modifier = Modifier.width(12.dp),
                                        thickness = 1.5.dp,
                                        color = colorFFE33342
                                    )
                                    // Crossed with the horizontal bar above, this forms the plus
                                    // sign.
                                    VerticalDivider(
                                        modifier = Modifier.height(12.dp),
                                        thickness = 1.5.dp,
                                        color = colorFFE33342
                                    )

                                }

                            }
                        }
                        // The hint is right-aligned under the stepper and is always shown,
                        // whatever the current value.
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
                        // This row shows the step amount that the minus and plus boxes use.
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
                            // The step comes from mMakeUp, formatted by removePoint, so the label
                            // matches the amount passed to changeSettingPrice.
                            CommonText(
                                text = "¥" + model.mMakeUp.removePoint(),
                                color = colorFF12151A,
                                fontSize = fontSize12
                            )
                        }
                        // This bottom gap keeps the last row off the submit area when the details
                        // are scrolled to the end.
                        Spacer(modifier = Modifier.height(7.5.dp))
                    }
                    // The area is fixed at 80 dp with the 40 dp button centred vertically, which
                    // leaves 20 dp above and below the button.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(80.dp)
                            .padding(horizontal = 15.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The submit button sits outside the scrolling column, so it stays visible
                        // however long the details get.
                        // The price is checked (not empty, above 0, a whole thousand) before it is
                        // sent.
                        CommonTextButton(
                            text = "提交",
                            color = colorFFFFFFFF,
                            fontSize = fontSize12,
                            modifier = SubmitPriceClickModifier(true, null, null, 1000L, model)(
                                Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .background(
                                        colorFFE33342, shape = RoundedCornerShape(4.dp)
                                    ),
                                currentComposer,
                                0
                            )
                        )
                    }
                }
            }
        }
    }
}
