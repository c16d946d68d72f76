/*
 * Shows a bottom sheet where the user enters a quote for a phase-sale car, sees the fees and total
 * that go with it, and then confirms the quote in a second dialog. The entered price lives in the
 * view model's mCurrentPrice: the text field writes to it, a LaunchedEffect keyed on its value
 * calls handleAllPrice, and the fee rows read the model's money states. The submit button hands
 * its click to ImmediateQuotePriceClickAction. When the model's mIsShowBidPriceDialog flag is
 * true, a confirmation dialog is drawn over the sheet, and only its confirm path calls onBidPrice.
 * Closing the sheet is left to the caller through onDismiss.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout

import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextFieldType
import com.evsatix.auction.compose.common.component.CommonTextFieldWithHintComponent
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF222222
import com.evsatix.auction.compose.theme.colorFF9C9C9C
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF0F0F0
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFEF8F8
import com.evsatix.auction.compose.theme.colorFFFFB40A
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

/**
 * @Description: 阶段销售，立即报价
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhaseSaleImmediateQuoteDialog(
    model: PhaseSaleAuctionV3ViewModel,
    onDismiss: () -> Unit,
    onBidPrice: () -> Unit
) {
    //skipPartiallyExpanded为true时跳过半展开状态，直接完全展开
    val mBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    //展示BottomSheetDialog的形状
    val mShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
    //展示BottomSheetDialog的tonalElevation
    val mShadowElevation = 8.dp
    //出价按钮上次点击的时间
    val bidLastClickTime = remember { mutableLongStateOf(0L) }

    // Gestures are off and there is no drag handle, so the sheet cannot be dragged closed. It
    // closes only through onDismissRequest or the close icon, and both just call onDismiss.
    // imePadding lifts the sheet above the keyboard so the price field stays visible while typing.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .imePadding(),
        sheetState = mBottomSheetState,
        sheetGesturesEnabled = false,
        shape = mShape,
        containerColor = colorFFFFFFFF,
        tonalElevation = mShadowElevation,
        dragHandle = null,
    ) {
        // The price is held in the model's state, not in a remember block here, so this composable
        // never resets it. The text field, the effect below and the confirmation dialog all read
        // and write this same object.
        val mCurrentPriceState = model.mCurrentPrice
        // Keyed on the integer rather than the state object, so the totals are worked out once
        // when the sheet first composes and again after every change to the entered price.
        LaunchedEffect(key1 = mCurrentPriceState.intValue) {
            model.handleAllPrice()
        }
        // The content is laid out top to bottom in this order: the title bar, the red notice, the
        // price field, the input rule, three fee rows, the total, the report link and the submit
        // button.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(53.5.dp)
            ) {
                // These references tie the title, the divider and the close icon together for the
                // constraint blocks and the chain below.
                val (title, divider, closeIv) = createRefs()
                //"我要出价"
                Text(
                    modifier = Modifier
                        .constrainAs(title, QuoteTextConstraint)
                        .padding(start = 5.dp, end = 32.dp),
                    text = stringResource(id = R.string.string_immediate_bid),
                    fontSize = TextUnit(15f, TextUnitType.Sp),
                    color = colorFF12151A,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold
                )
                // The zero-height box is linked top and bottom to the close icon and start and end
                // to the parent. This centres it on the icon's vertical middle and lets the
                // divider span the full width.
                Box(modifier = Modifier
                    .constrainAs(divider) {
                        this.top.linkTo(closeIv.top)
                        this.bottom.linkTo(closeIv.bottom)
                        this.start.linkTo(parent.start)
                        this.end.linkTo(parent.end)
                    }
                    .height(0.dp)) {
                    HorizontalDivider(color = colorFFF0F0F0, thickness = 1.dp)
                }

                // The close icon calls onDismiss directly without changing mBottomSheetState, so,
                // as with onDismissRequest, removing the sheet is up to the caller.
                Image(
                    modifier = Modifier
                        .constrainAs(closeIv, CloseIconConstraint)
                        .padding(start = 15.dp, end = 15.dp)
                        .onClick {
                            onDismiss()
                        },
                    painter = painterResource(id = R.mipmap.icon_circle_cancel),
                    contentDescription = "",
                )
                // The packed chain places the close icon first and the title right after it, and
                // the two are positioned as one group instead of being spread across the width.
                createHorizontalChain(closeIv, title, chainStyle = ChainStyle.Packed)
            }
            Spacer(modifier = Modifier.height(1.dp))
            // A full-width notice on a tinted background tells the user that a winning quote will
            // be compared with those of other auction companies.
            CommonText(
                text = "胜出后，您的报价会与其他拍卖公司进行比价，请精算报价！",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorFFFEF8F8)
                    .padding(
                        horizontal = 15.dp,
                        vertical = 6.dp
                    ),
                color = colorFFE33342,
                fontSize = fontSize12,
            )
            Spacer(modifier = Modifier.height(25.dp))
            // The field shows nothing when the stored price is 0, so the hint text appears. Any
            // positive price is shown as its plain digits, for example 12300 as "12300". maxLength
            // 9 allows at most nine characters; nine digits reach at most 999,999,999, which stays
            // below Int's maximum of 2,147,483,647.
            CommonTextFieldWithHintComponent(
                value = if(mCurrentPriceState.intValue > 0) mCurrentPriceState.intValue.toString() else "",
                textStyle = TextStyle(
                    color = colorFF12151A,
                    fontSize = fontSize16,
                    textAlign = TextAlign.Center,
                    lineHeight = fontSize16
                ),
                onValueChange = remember(model) {
                    { text ->
                        if (text.isEmpty()) {
                            // Clearing the field stores 0, which the value expression above turns
                            // back into an empty string. That change of value also restarts the
                            // LaunchedEffect.
                            mCurrentPriceState.intValue = 0
                        } else {
                            // The non-empty text is converted with transitionInteger and written
                            // straight into the model's state, which recomposes the field and
                            // rekeys the effect.
                            mCurrentPriceState.intValue = text.transitionInteger()
                        }
                    }
                },
                boxHorizontalArrangement = Arrangement.Center,
                boxVerticalAlignment = Alignment.CenterVertically,
                contentAlignment = Alignment.Center,
                maxLength = 9,
                inputType = CommonTextFieldType.INPUT_TYPE_INTEGER_MONEY,
                hintTextComponent = {
                    CommonText(
                        text = "请输入报价金额",
                        color = colorFF9C9C9C,
                        fontSize = fontSize16
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(85.dp)
                    .padding(horizontal = 15.dp)
                    .background(colorFFF7F7F7, RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp),
            )
            Spacer(modifier = Modifier.height(5.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The marker icon is nudged down by 1.5dp so that it lines up with the first line
                // of the rule text beside it.
                Image(
                    painter = painterResource(id = R.mipmap.icon_required),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 1.5.dp)
                )
                Spacer(modifier = Modifier.width(3.dp))

                // The field itself limits only the length and the input type. The stated minimum
                // and the multiple of 100 are not checked anywhere in this composable.
                CommonText(
                    text = "出价金额不低于起拍价，且为100的整数倍",
                    color = colorFF9C9C9C,
                    fontSize = fontSize12
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 5.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(text = "平台服务费", color = colorFF222222, fontSize = fontSize14)
                // The weighted spacer pushes the amount to the far end of the row. The next two
                // fee rows use the same pattern.
                Spacer(modifier = Modifier.weight(1f))
                // The service fee is read from the model's mNowYJMoney state on each recomposition
                // and shown after a "¥" sign using removePoint.
                CommonText(
                    text = "¥" + model.mNowYJMoney.doubleValue.removePoint(),

                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold,
                    color = colorFF222222
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 5.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(text = "委托方费用", color = colorFF12151A, fontSize = fontSize12)
                Spacer(modifier = Modifier.weight(1f))
                // The entrusting-party fee comes from mNowWTFMoney and is formatted the same way
                // as the service fee above.
                CommonText(
                    text = "¥" + model.mNowWTFMoney.doubleValue.removePoint(),
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold,
                    color = colorFF222222
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 5.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(text = "其他费用", color = colorFF12151A, fontSize = fontSize12)
                Spacer(modifier = Modifier.weight(1f))
                // Unlike the other amounts, mManagerCost is formatted directly rather than through
                // a .doubleValue state read.
                CommonText(
                    text = "¥" + model.mManagerCost.removePoint(),
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold,
                    color = colorFF222222
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // With Arrangement.End, the label and the total are grouped at the right edge, 6dp
            // apart.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 5.dp
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(text = "合手价", color = colorFF222222, fontSize = fontSize14)
                Spacer(modifier = Modifier.width(6.dp))
                // The total uses the same mNowTotalMoney value and formatting that is later passed
                // to the confirmation dialog as totalMoney, so both show the same figure.
                CommonText(
                    text = "¥" + model.mNowTotalMoney.doubleValue.removePoint(),
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Bold,
                    color = colorFFE33342
                )
            }
            Spacer(modifier = Modifier.height(13.dp))
            CommonText(
                text = "点击查询此车维修报告>>>",
                style = TextStyle(
                    color = colorFFE33342,
                    fontSize = fontSize12,
                    fontWeight = FontWeight.Bold,
                ),
                modifier = Modifier
                    .padding(start = 14.5.dp)
                    .clickDelay(
                        time = 1000L,
                        onClick = {
                            //跳转维修报告
                        },
                    )
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The row is fixed at 47dp high, and the button uses fillMaxHeight with weight 1f, so
            // it fills the whole row apart from the side padding.
            Row(
                modifier = Modifier
                    .height(47.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 14.5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // An empty displayLastQuotePrice means no earlier quote is shown for this car, so
                // the button reads "立即报价" on the first colour. Otherwise it reads "修改报价" on the
                // second colour. Both the text and the colour test the same field.
                CommonTextButton(
                    text = if (model.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) "立即报价" else "修改报价",
                    color = colorFFFFFFFF,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(
                            if (model.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) colorFFE33342 else colorFFFFB40A,
                            RoundedCornerShape(6.dp)
                        )
                        // 点击立即或完成出价: the price's checks (ImmediateQuotePriceClickAction) before the confirmation
                        .clickDelay(time = 0L, onClick = ImmediateQuotePriceClickAction(1000L, bidLastClickTime, model))
                )
            }
            Spacer(modifier = Modifier.height(24.5.dp))
        }
        //出价流拍弹框
        if (model.mIsShowBidPriceDialog.value) {
            // The confirmation dialog is composed inside the sheet only while the model's flag is
            // true. The price is passed as the plain integer text, for example 12300 as "12300",
            // together with the total formatted by removePoint.
            PhaseSaleWithScrapBidPriceDialog(
                bidPrice = mCurrentPriceState.intValue.toString(),
                totalMoney = (model.mNowTotalMoney.doubleValue).removePoint(),
                onDismiss = remember(model) {
                    {
                        // Dismissing the confirmation clears only the flag, so the bottom sheet
                        // and the entered price stay as they were.
                        model.mIsShowBidPriceDialog.value = false
                    }
                },
                onBidPrice = remember(model, onBidPrice) {
                    {
                        // The flag is cleared before onBidPrice runs, so the confirmation is
                        // already hidden when the caller acts on the bid. Keying remember on
                        // onBidPrice as well makes sure a new callback from the caller is picked
                        // up.
                        model.mIsShowBidPriceDialog.value = false
                        onBidPrice()
                    }
                },
            )
        }
    }
}
