/*
 * Shows a full-height bottom sheet where a user enters a used-car sale price, a desired profit and
 * six cost items, and sees derived fees, a suggested price, a 合手价 and a profit rate. All inputs
 * and results are Compose state held locally in the sheet content. Three LaunchedEffect blocks
 * chain them: the costs feed the suggested price through the view model, the suggested price feeds
 * the fees and 合手价, and sale price with profit feed the rate. Every entry row is drawn by
 * PhaseSaleEarningsCalculatorItem, which turns typed text into a Double and hands it back through
 * a callback. Pressing 报价 with a positive suggested price raises a view-model flag that opens a
 * confirmation dialog, and confirming it reports the suggested price through onBidPrice.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonTextFieldType
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF4F4F4F
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F8
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.tool.removePoint
import com.zx.zxutils.util.ZXLogUtil
import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// 建议车款 gives the platform fee, the 委托方费用 and the 合手价.
private fun suggestedPriceEffect(
    viewModel: PhaseSaleAuctionV3ViewModel,
    suggestedPrice: MutableDoubleState,
    platformFeeData: MutableState<String>,
    vicePriceData: MutableState<String>,
    totalPrice: MutableDoubleState
) = viewModel.updateCommissionAndTotal(suggestedPrice, platformFeeData, vicePriceData, totalPrice)

// Sale price and profit give the profit rate.
private fun priceSyncEffect(usedCarSalePrice: MutableDoubleState, profit: MutableDoubleState, discountRate: MutableIntState) =
    updateSrlPercent(usedCarSalePrice, profit, discountRate)

// All costs give the suggested price (建议车款).
private fun totalPriceEffect(
    model: PhaseSaleAuctionV3ViewModel,
    usedCarSalePrice: MutableDoubleState,
    profit: MutableDoubleState,
    partsCost: MutableDoubleState,
    laborCost: MutableDoubleState,
    logisticsCost: MutableDoubleState,
    hiddenLoss: MutableDoubleState,
    auxiliaryCost: MutableDoubleState,
    transferFee: MutableDoubleState,
    suggestedPrice: MutableDoubleState,
) = model.calculateJyCarPrice(
    usedCarSalePrice, profit, partsCost, laborCost, logisticsCost, hiddenLoss, auxiliaryCost, transferFee, suggestedPrice
)

/**
 * The caller decides when this sheet is shown, and onDismiss is wired to the sheet's own dismiss
 * request. onBidPrice receives the suggested price only after the confirmation dialog is accepted.
 * That dialog's visibility is read from viewModel.mIsShowCalculatorBidPriceDialog rather than from
 * local state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhaseSaleEarningsCalculatorDialog(
    viewModel: PhaseSaleAuctionV3ViewModel, onDismiss: () -> Unit,
    onBidPrice: (bidPrice: Double) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to its expanded state, so the long form
    // is never first shown at half height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The sheet fills the screen below the status bar plus a 50dp gap. imePadding lifts it when
    // the keyboard opens. Only the top corners are rounded, matching the white background drawn
    // inside.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(top = 50.dp)
            .imePadding(),
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 10.dp, topEnd = 10.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        tonalElevation = 8.dp
    ) {
        // This is the scroll state for the field column.
        val scrollState = rememberScrollState()

        // All eight inputs start at 0.0, which the entry rows show as an empty field with a hint.
        // These states are remembered inside the sheet's content lambda, so they last only while
        // that content stays composed, and a newly composed sheet starts again from zeros.
        val usedCarSalePrice = remember { mutableDoubleStateOf(0.0) }
        val profit = remember { mutableDoubleStateOf(0.0) }
        val partsCost = remember { mutableDoubleStateOf(0.0) }
        val laborCost = remember { mutableDoubleStateOf(0.0) }
        val logisticsCost = remember { mutableDoubleStateOf(0.0) }
        val hiddenLoss = remember { mutableDoubleStateOf(0.0) }
        val auxiliaryCost = remember { mutableDoubleStateOf(0.0) }
        val transferFee = remember { mutableDoubleStateOf(0.0) }

        //    平台服务费
        val platformFeeData = remember { mutableStateOf("") }

        //    委托方费用
        val vicePriceData = remember { mutableStateOf("") }

        // Written in two ways: by the cost effect through totalPriceEffect, and directly when the
        // user edits the 建议车款 row. A direct edit restarts only the fee effect. The cost effect
        // does not use this value as a key, so that effect runs again only when one of the eight
        // inputs changes.
        val suggestedPrice = remember { mutableDoubleStateOf(0.0) }

        //    合手价
        val totalPrice = remember { mutableDoubleStateOf(0.0) }

        //    收益率
        val discountRate = remember { mutableIntStateOf(0) }

        // 建议车款变化后更新平台服务费、委托方费用和合手价
        LaunchedEffect(suggestedPrice.doubleValue) {
            // The body never suspends, so each restart calls the helper once. It also runs once on
            // first composition with the initial zero price. Its results are written after the
            // composition that changed suggestedPrice, so the fee rows and 合手价 update on the
            // following recomposition.
            suggestedPriceEffect(
                viewModel,
                suggestedPrice,
                platformFeeData,
                vicePriceData,
                totalPrice
            )

        }

        // 销售价或利润变化后更新收益率
        LaunchedEffect(
            usedCarSalePrice.doubleValue,
            profit.doubleValue
        ) {
            // Keyed only on sale price and profit, so editing the six cost items never restarts
            // this rate calculation. Because these two keys also appear in the effect below,
            // changing either one restarts both effects in the same frame.
            priceSyncEffect(usedCarSalePrice, profit, discountRate)
        }

        // 任一费用变化后重新计算建议车款
        LaunchedEffect(
            usedCarSalePrice.doubleValue,
            profit.doubleValue,
            partsCost.doubleValue,
            laborCost.doubleValue,
            logisticsCost.doubleValue,
            hiddenLoss.doubleValue,
            auxiliaryCost.doubleValue,
            transferFee.doubleValue
        ) {

            // This is the head of the chain. The helper is handed suggestedPrice, and any new
            // value it stores changes the first effect's key, which then recomputes the fees and
            // 合手价 in a later frame. For example, typing a sale price restarts this effect and the
            // rate effect, and a resulting new suggestedPrice then restarts the fee effect.
            totalPriceEffect(
                model = viewModel,
                usedCarSalePrice = usedCarSalePrice,
                profit = profit,
                partsCost = partsCost,
                laborCost = laborCost,
                logisticsCost = logisticsCost,
                hiddenLoss = hiddenLoss,
                auxiliaryCost = auxiliaryCost,
                transferFee = transferFee,
                suggestedPrice = suggestedPrice,
            )


        }

        // BottomCenter alignment keeps the content column anchored to the bottom edge of the
        // sheet.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorFFFFFFFF,
                        RoundedCornerShape(
                            topStart = 10.dp, topEnd = 10.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
            ) {

                // Fixed 50dp header. The helper takes the ConstraintLayout scope and returns a
                // composable lambda, which the trailing call invokes in place.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                ) {
                    // Title and close icon; the icon calls onDismiss.
                    PhaseSaleEarningsCalculatorHelpersContent(this, onDismiss)()
                }
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.5.dp,
                    color = colorFFEAEAEA
                )



                // Only this column scrolls, so the header and divider stay put while the fields,
                // results and button move beneath them. Its own imePadding keeps the lower rows
                // reachable above the keyboard.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding()
                        .verticalScroll(scrollState),
                ) {




                    // Each row shows the current state value and writes the parsed input straight
                    // back into that state. The write changes an effect key and so restarts the
                    // matching calculations.
                    PhaseSaleEarningsCalculatorItem(
                        "二手车销售",
                        "车辆修好后二手车价格",
                        usedCarSalePrice.doubleValue
                    ) {

                        usedCarSalePrice.doubleValue = it

                    }
                    PhaseSaleEarningsCalculatorItem(
                        "利润", "您期望获得的利润",
                        profit.doubleValue
                    ) {


                        profit.doubleValue = it

                    }
                    PhaseSaleEarningsCalculatorItem(
                        "配件", "更换零配件的费用",
                        partsCost.doubleValue
                    ) { partsCost.doubleValue = it }
                    // The remaining cost rows follow the same pattern. All six are keys of the
                    // suggested-price effect but not of the rate effect.
                    PhaseSaleEarningsCalculatorItem("工时费", "车辆维修产出的工时费用", laborCost.doubleValue)
                    { laborCost.doubleValue = it }
                    PhaseSaleEarningsCalculatorItem("物流费", "车辆产出的运输或物流费用", logisticsCost.doubleValue)
                    { logisticsCost.doubleValue = it }
                    PhaseSaleEarningsCalculatorItem("隐损", "车辆潜在的故障预留维修费用", hiddenLoss.doubleValue)
                    { hiddenLoss.doubleValue = it }
                    PhaseSaleEarningsCalculatorItem("辅料", "车辆需要消耗的辅料的费用", auxiliaryCost.doubleValue)
                    { auxiliaryCost.doubleValue = it }
                    PhaseSaleEarningsCalculatorItem("过户费用", "车辆过户所需的费用", transferFee.doubleValue)
                    { transferFee.doubleValue = it }



                    // A read-only block of derived fees on a grey background. Nothing in it can be
                    // edited from this sheet.
                    Column(
                        modifier = Modifier
                            .background(colorFFF7F7F8)
                            .padding(
                                vertical = 13.dp,
                                horizontal = 10.dp
                            )
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "平台服务费",
                                color = colorFF12151A,
                                fontSize = fontSize14,
                                fontWeight = FontWeight.Medium,
                                modifier = Modifier.weight(1f)
                            )
                            // platformFeeData starts as an empty string, so until the fee effect
                            // fills it the row shows just the currency sign.
                            CommonText(
                                text = "¥${platformFeeData.value}",

                                color = colorFF12151A,
                                fontSize = fontSize15,
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "其他费用",
                                color = colorFF12151A,
                                fontSize = fontSize14,
                                fontWeight = FontWeight.Medium,

                                modifier = Modifier.weight(1f)
                            )
                            // Read directly from the view model's mManagerCost, not from any state
                            // computed in this sheet, so the calculator inputs shown here never
                            // change this row.
                            CommonText(
                                text = "¥${viewModel.mManagerCost.removePoint()}",
                                color = colorFF12151A,
                                fontSize = fontSize15,
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "委托方费用",
                                color = colorFF12151A,
                                fontSize = fontSize14,
                                fontWeight = FontWeight.Medium,
                                modifier = Modifier.weight(1f)
                            )
                            CommonText(
                                text = "¥${vicePriceData.value}",

                                color = colorFF12151A,
                                fontSize = fontSize15,
                            )
                        }

                    }


                    // The suggested price row is editable too and passes its own hint in place of
                    // the default. Its empty note makes the item skip the subtitle, and its title
                    // makes the item leave out the bottom divider.
                    PhaseSaleEarningsCalculatorItem(
                        "建议车款",
                        "",
                        suggestedPrice.doubleValue,
                        "请完善以上价格"
                    ) {
                        suggestedPrice.doubleValue = it

                    }

                    // The click is wrapped by clickDelay with time 1000. The handler opens the
                    // confirmation only when the suggested price is above zero, so a press with no
                    // usable price does nothing.
                    CommonTextButton(
                        text = "报价",
                        color = colorFFFFFFFF,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(46.5.dp)
                            .padding(horizontal = 10.dp)
                            .background(
                                colorFFE33342, shape = RoundedCornerShape(
                                    6.dp
                                )
                            )
                            .clickDelay(
                                time = 1000,

                                onClick = {
                                    if (suggestedPrice.doubleValue > 0) {
                                        // Sets a flag on the view model. The check at the end of
                                        // the sheet content reads that flag and composes the
                                        // confirmation dialog.
                                        viewModel.mIsShowCalculatorBidPriceDialog.value = true
                                    }
                                })
                    )

                    Spacer(modifier = Modifier.height(10.5.dp))


                    Spacer(
                        modifier = Modifier
                            .height(14.5.dp)
                            .fillMaxWidth()
                            .background(colorFFF7F7F8)
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorFFF7F7F8)
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        CommonText(
                            text = "合手价",
                            modifier = Modifier.weight(1f),
                            color = colorFF12151A,
                            fontSize = fontSize14,
                            fontWeight = FontWeight.Medium
                        )
                        // A zero or negative 合手价 is treated as not yet computed and shown as a
                        // prompt instead of a number.
                        CommonText(
                            text = if (totalPrice.doubleValue > 0)
                                totalPrice.doubleValue.removePoint()
                            else
                                "请先完善以上价格",
                            color = colorFF757474,
                            fontSize = fontSize12
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .height(9.5.dp)
                            .fillMaxWidth()
                            .background(colorFFF7F7F8)
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorFFF7F7F8)
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            CommonText(
                                text = "收益率(%)",
                                color = colorFF12151A,
                                fontSize = fontSize14,
                                fontWeight = FontWeight.Medium
                            )
                            CommonText(
                                text = "建议修车利润率10%-15%",
                                color = colorFF757474,
                                fontSize = fontSize12
                            )
                            CommonText(
                                text = "倒车利润率3%-5%",
                                color = colorFF757474,
                                fontSize = fontSize12
                            )
                        }
                        // Any rate of 0 or below shows the prompt, so a computed rate of exactly
                        // zero looks the same as missing input.
                        CommonText(
                            text = if (discountRate.intValue > 0) "${discountRate.intValue}%" else "请完善以上价格",
                            color = colorFF757474,
                            fontSize = fontSize12
                        )

                    }
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth()
                            .background(colorFFF7F7F8)
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {


                        CommonText(
                            text = "*",
                            color = colorFFE33342,
                            fontSize = fontSize12,
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        CommonText(
                            text = "以上结果仅供参考，实际报价可能存在偏差，",
                            color = colorFF757474,
                            fontSize = fontSize10,
                        )

                    }
                    Spacer(modifier = Modifier.height(30.dp))
                }
            }
        }


        // Composed inside the sheet content whenever the view-model flag is true, so it appears
        // over the form and reads the current state values at that moment.
        if (viewModel.mIsShowCalculatorBidPriceDialog.value) {

            // Prices are passed as Double.toString results, so a suggested price of 12000.0
            // arrives as "12000.0" rather than as a formatted amount.
            PhaseSaleWithScrapBidPriceDialog(
                (suggestedPrice.doubleValue.toString()),
                (totalPrice.doubleValue.toString()),

                {
                    // Dismissing only lowers the flag. The calculator sheet stays open with its
                    // values intact.
                    viewModel.mIsShowCalculatorBidPriceDialog.value = false
                },
                {
                    viewModel.mIsShowCalculatorBidPriceDialog.value = false

                    // The flag is cleared before the bid is reported. The value sent is the
                    // current suggestedPrice, not totalPrice.
                    onBidPrice.invoke(suggestedPrice.doubleValue)

                }
            )


        }

    }


}


/**
 * Draws one labelled entry row: a title with an optional one-line note on the left, and a
 * right-aligned numeric field filling the remaining width. The row keeps no state of its own. It
 * displays money and reports each edit through onValueChange, so the caller's state remains the
 * single holder of the value.
 */
@Composable
private fun PhaseSaleEarningsCalculatorItem(
    title: String,
    note: String,
    money: Double,
    hintText: String = "请输入",
    onValueChange: ((Double) -> Unit),
) {
    // Logs the value on every recomposition of the row, which includes each keystroke that changes
    // the caller's state.
    ZXLogUtil.loge(money.toString())
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp, 0.dp)
    ) {

        Spacer(modifier = Modifier.height(10.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,

            ) {

            Column(
                modifier = Modifier.wrapContentWidth()
            ) {

                CommonText(
                    text = title,
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Medium
                )
                // An empty note skips the subtitle entirely rather than drawing a blank line.
                if (note.isNotEmpty())
                    CommonText(
                        text = note,
                        color = colorFF757474,
                        fontSize = fontSize12,
                        maxLines = 1
                    )
            }
            Spacer(modifier = Modifier.width(5.dp))
            // A value of zero or below is shown as empty text so the hint appears; for example,
            // money 0.0 gives "" and the field shows hintText. Clearing the field sends 0.0
            // instead of passing an empty string to transitionMoney. Input is capped at 9
            // characters of the integer-money type.
            CommonTextField(
                value = if (money > 0) money.removePoint() else "",
                onValueChange = {
                    if (it.isEmpty())
                        onValueChange.invoke(0.0)
                    else
                        onValueChange.invoke(it.transitionMoney())
                },
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                hintText = hintText,
                textStyle = TextStyle(
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    textAlign = TextAlign.End
                ),
                hintTextStyle = TextStyle(
                    color = colorFF4F4F4F,
                    fontSize = fontSize14,
                    textAlign = TextAlign.End
                ),
                contentAlignment = Alignment.CenterEnd,
                maxLength = 9,
                inputType = CommonTextFieldType.INPUT_TYPE_INTEGER_MONEY
            )

        }



        Spacer(modifier = Modifier.height(10.dp))

        // The divider is skipped by comparing the title text. Renaming the 建议车款 row title would
        // therefore bring its divider back.
        if (title != "建议车款")
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = colorFFEAEAEA
            )

    }
}
