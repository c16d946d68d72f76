/*
 * A bottom sheet where the user enters or edits a bid on a scrap car, with a confirmation step
 * before submitting. Text typed into the amount field is written to the view model's
 * mCurrentPrice. A LaunchedEffect keyed on that price reruns handleAllPrice, and the fee and total
 * rows read mNowYJMoney, mManagerCost and mNowTotalMoney back from the view model. The submit
 * button goes through bidPriceClickAction with a remembered click timestamp. While
 * mIsShowBidPriceDialog is true, a confirmation dialog is layered on top, and the caller's
 * onBidPrice runs only from that dialog's confirm action.
 */
package com.evsatix.auction.compose.ui.auction.scrap.dialog

import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextFieldType
import com.evsatix.auction.compose.common.component.CommonTextFieldWithHintComponent
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF222222
import com.evsatix.auction.compose.theme.colorFF9C9C9C
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFC730F
import com.evsatix.auction.compose.theme.colorFFFEF8F8
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleWithScrapBidPriceDialog
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.tool.removePoint

/**
 * 描述：废车 - 自定义出价弹窗
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScrapImmediateQuoteDialog(
    viewModel: ScrapAuctionV2ViewModel,
    onDismiss: () -> Unit,
    onBidPrice: () -> Unit,
) {
    // Passing true skips the half-expanded state, so the sheet opens at full height. Because sheet
    // gestures are disabled below, it cannot be dragged closed. It closes only through
    // onDismissRequest or the close icon.
    val sheetState = rememberModalBottomSheetState(true)
    // Only the top corners are rounded, because the sheet sits flush with the bottom of the
    // screen.
    val shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
    // imePadding lifts the content above the soft keyboard so the amount field stays visible while
    // typing. statusBarsPadding keeps a full-height sheet below the status bar.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .imePadding(),
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        shape = shape,
        containerColor = colorFFFFFFFF,
        tonalElevation = 8.dp,
        dragHandle = null,
    ) {
        // Keyed on the integer value, so the effect runs once when the sheet first composes and
        // again after each price change. A pending run is cancelled when the next edit arrives.
        // Typing 5, 50 and then 500 restarts handleAllPrice three times.
        LaunchedEffect(key1 = viewModel.mCurrentPrice.intValue) {
            viewModel.handleAllPrice()
        }
        // Kept inside the sheet content, so it survives recompositions but returns to 0 each time
        // the sheet is shown again. clickDelay below is given a zero delay, and this timestamp is
        // handed to bidPriceClickAction.
        val bidLastClickTime = remember { mutableLongStateOf(0L) }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(53.5.dp)
            ) {
                // The title is centred on the whole bar, and the close icon is placed by the
                // shared CloseIconConstraints.
                val (titleRef, closeRef) = createRefs()
                // An empty displayLastQuotePrice selects the first-quote wording. Otherwise the
                // modify-quote wording is shown. The submit button below uses the same condition
                // for its text and colour.
                CommonText(
                    text = if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) "立即报价" else "修改报价",
                    modifier = Modifier.constrainAs(titleRef) { centerTo(parent) },
                    color = colorFF12151A,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Medium
                )
                //关闭弹框
                Image(
                    painter = painterResource(id = R.drawable.icon_close_666666),
                    contentDescription = "关闭弹框",
                    modifier = Modifier
                        .constrainAs(closeRef, CloseIconConstraints)
                        .dismissThrottleClick(onClick = onDismiss)
                )
            }
            // A 1dp gap between the title bar and the red notice strip.
            Spacer(modifier = Modifier.height(1.dp))
            // 提示语
            CommonText(
                text = "胜出后，您的报价会与其他拍卖公司进行比价，请精算报价！",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorFFFEF8F8)
                    .padding(horizontal = 15.dp, vertical = 6.dp),
                color = colorFFE33342,
                fontSize = fontSize12
            )
            Spacer(modifier = Modifier.height(25.dp))
            // 出价金额
            CommonTextFieldWithHintComponent(
                value = if (viewModel.mCurrentPrice.intValue > 0) {
                    // Zero and negative prices display as an empty field rather than "0". Together
                    // with the empty-input branch below, a cleared field and a price of 0 map onto
                    // each other.
                    viewModel.mCurrentPrice.intValue.toString()
                } else {
                    ""
                },
                onValueChange = {
                    if (it.isEmpty()) {
                        // Clearing the field stores 0, which keeps the state an Int and the field
                        // visually empty.
                        viewModel.mCurrentPrice.intValue = 0
                    } else {
                        // Non-empty text is converted with transitionInteger. With maxLength 9, an
                        // all-digit entry is at most 999,999,999, which is below Int.MAX_VALUE of
                        // 2,147,483,647.
                        viewModel.mCurrentPrice.intValue = transitionInteger(it)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(85.dp)
                    .padding(horizontal = 15.dp)
                    .background(colorFFF7F7F7, RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp),
                textStyle = TextStyle(
                    color = colorFF12151A,
                    fontSize = fontSize16,
                    textAlign = TextAlign.Center,
                    lineHeight = fontSize16
                ),
                boxHorizontalArrangement = Arrangement.Center,
                boxVerticalAlignment = Alignment.CenterVertically,
                contentAlignment = Alignment.Center,
                maxLength = 9,
                inputType = CommonTextFieldType.INPUT_TYPE_INTEGER_MONEY,
                hintTextComponent = {}
            )
            Spacer(modifier = Modifier.height(5.dp))
            Row(
                modifier = Modifier.padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The required-marker icon is nudged down 1.5dp to line up with the first line of
                // the hint text.
                Image(
                    painter = painterResource(id = R.mipmap.icon_required),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 1.5.dp),
                )
                Spacer(modifier = Modifier.width(3.dp))
                // Static guidance only. Nothing in this composable compares the entered amount
                // with a start price or a multiple of 100.
                CommonText(
                    text = "出价金额不低于起拍价，且为100的整数倍",
                    color = colorFF9C9C9C,
                    fontSize = fontSize12
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
            // 平台服务费
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp)
            ) {
                CommonText(
                    text = "平台服务费",
                    color = colorFF222222,
                    fontSize = fontSize14
                )
                // The weighted spacer takes all remaining width, pushing the amount to the right
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                // The value is read through doubleValue, so this row recomposes whenever the view
                // model updates the fee.
                CommonText(
                    text = "¥${removePoint(viewModel.mNowYJMoney.doubleValue)}",
                    color = colorFF222222,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
            // 其他费用
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp)
            ) {
                // This label uses the smaller 12 size while its amount stays at 14, unlike the
                // platform-fee row above.
                CommonText(
                    text = "其他费用",
                    color = colorFF12151A,
                    fontSize = fontSize12
                )
                Spacer(modifier = Modifier.weight(1f))
                CommonText(
                    text = "¥${removePoint(viewModel.mManagerCost)}",
                    color = colorFF222222,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // 合手价
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp)
            ) {
                CommonText(
                    text = "合手价",
                    color = colorFF222222,
                    fontSize = fontSize14
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The total is shown in red at 16 to set it apart from the two fee rows.
                CommonText(
                    text = "¥${removePoint(viewModel.mNowTotalMoney.doubleValue)}",
                    color = colorFFE33342,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(modifier = Modifier.height(13.dp))
            // 点击查询此车维修报告
            CommonText(
                text = "点击查询此车维修报告>>>",
                modifier = Modifier
                    .padding(start = 14.5.dp)
                    .checkReportPriceThrottleClick(viewModel = viewModel),
                style = TextStyle(
                    color = colorFFE33342,
                    fontSize = fontSize12,
                    fontWeight = FontWeight.Bold,
                ),
            )
            Spacer(modifier = Modifier.height(10.dp))
            // 提交报价
            Row(
                modifier = Modifier
                    .height(47.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 14.5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The button is red for a first quote and orange when an earlier quote exists,
                // matching the title. The weight makes it fill the row width inside the 14.5dp
                // side padding.
                CommonTextButton(
                    text = if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) "立即报价"
                    else "修改报价",
                    color = colorFFFFFFFF,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(
                            if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) colorFFE33342
                            else colorFFFC730F,
                            RoundedCornerShape(6.dp)
                        )
                        .clickDelay(time = 0L, onClick = bidPriceClickAction(viewModel, lastClickTime = bidLastClickTime))
                )
            }
            // Bottom spacing below the submit button, inside the sheet.
            Spacer(modifier = Modifier.height(24.5.dp))
        }
        // The confirmation dialog is composed inside the sheet content, so it exists only while
        // the sheet is shown. Dismissing it just clears the flag, leaving the sheet and the
        // entered price in place.
        if (viewModel.mIsShowBidPriceDialog.value) {
            // The bid is passed as the raw integer string, while the total goes through
            // removePoint as in the total row. For example, 500 is passed as "500". On confirm,
            // the flag is cleared before onBidPrice runs, so the dialog is already set to close
            // when the caller handles the submission.
            PhaseSaleWithScrapBidPriceDialog(
                bidPrice = viewModel.mCurrentPrice.intValue.toString(),
                totalMoney = removePoint(viewModel.mNowTotalMoney.doubleValue),
                onDismiss = {
                    viewModel.mIsShowBidPriceDialog.value = false
                },
                onBidPrice = {
                    viewModel.mIsShowBidPriceDialog.value = false
                    onBidPrice()
                }
            )
        }
    }
}
