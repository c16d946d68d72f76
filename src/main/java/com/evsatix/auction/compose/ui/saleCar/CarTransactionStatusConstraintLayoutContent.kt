/*
 * Renders a sale-car transaction status block: a heading, a status pill, time, price and buyer
 * lines, a status dot, and two vertical divider lines, all placed in one ConstraintLayout. Every
 * value shown is read from viewModel.pageData.value cast to TransactionDetailBean. Whether
 * updateTime is null or empty is the only thing that switches the pill and dot between their
 * completed and unfinished styling. Each child is placed by a constraint object built inside
 * remember and keyed on the references it depends on, so the heading is the anchor for most rows
 * and the dividers depend only on the dot.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF48B142
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFF3FFF1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorFF5AC944
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.color2E5AC944
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel


/**
 * Holds only the view model; the class keeps no state of its own, and Content reads pageData from
 * the view model each time it composes.
 */
class CarTransactionStatusConstraintLayoutContent(
internal val viewModel: SaleCarTransactionDetailsViewModel
) {
    @Composable
    fun Content() {
        // Fills the parent's width, while the constraint objects below decide where each child
        // sits.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Nine references from one createRefs call; each is bound to exactly one child through
        // constrainAs, and userStatusBox, betweenAxis1 and betweenAxis2 belong to an empty box and
        // the two dividers.
        val(
        title,
        statusText,
        statusDot,
        time,
        price,
        user,
        betweenAxis1,
        betweenAxis2,
        userStatusBox) = createRefs()

            // Fixed heading placed by StartOffsetConstraint; its reference is a key for the status
            // pill, time, price and dot constraints.
            CommonText(
                text = "成交情况",
                fontSize = fontSize15,
                fontWeight = FontWeight.Medium,
                color = colorFF000000,
                modifier = Modifier
                    .constrainAs(
                        title,
                        remember { StartOffsetConstraint }),
            )

            // One updateTime test drives the text, text colour, fill and border. A non-empty
            // updateTime gives "已成交" in green on a light green fill with a green border, while
            // null or "" gives "未完成" in grey on white with a grey border.
            CommonText(
                text =if (!((viewModel.pageData.value as TransactionDetailBean).updateTime.isNullOrEmpty())) {"已成交"} else {"未完成"},
                color = if (!((viewModel.pageData.value as TransactionDetailBean).updateTime.isNullOrEmpty())) {colorFF48B142} else {colorFF999999},
                fontSize = fontSize12,
                modifier = Modifier
                    .constrainAs(
                        statusText,
                        remember(title) { CarPaymentTitleConstraint(title) })
                    .background(
                        color =
                            if ((viewModel.pageData.value as TransactionDetailBean).updateTime.isNullOrEmpty()) {
                        // Background comes before padding in the chain, so the 10dp horizontal and
                        // 2dp vertical padding sits inside the rounded fill and border, making the
                        // pill 20dp wider and 4dp taller than its text.
                        colorFFFFFFFF
                    } else {
                        colorFFF3FFF1
                    },
                        shape = RoundedCornerShape(10.dp)
                    )
                    .border(
                        0.5.dp,
                        if ((viewModel.pageData.value as TransactionDetailBean).updateTime.isNullOrEmpty()) {
                            colorFF999999
                        } else {
                            colorFF5AC944
                        },
                        RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 2.dp)
            )
            // A null updateTime prints as an empty string after the label rather than the word
            // null; this row's constraint is keyed on the title and the view model.
            CommonText(
            text = "成交时间：${(viewModel.pageData.value as TransactionDetailBean).updateTime ?: ""}",
                color = colorFF999999,
                fontSize = fontSize14,
                modifier = Modifier
                    .constrainAs(
                        time,
                        remember(title, viewModel) { UpdateTimeUnderTitleConstraints(title, viewModel) }),
        )


            // 成交价
            androidx.compose.foundation.layout.Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier =
                    Modifier.constrainAs(
                        price,
                        remember(title, time, viewModel) {
                            // Rebuilt only when title, time or viewModel changes; the price row is
                            // the one constraint that receives the time row's reference.
                            UpdateTimeUnderTransactionTimeConstraints(
                                title,
                                time,

                                viewModel

                            )
                        }
                    )
            ) {
                // Label and amount share a vertically centred Row, so the red amount stays aligned
                // with the grey label; a null totalMoney leaves only the currency sign after the
                // label.
                CommonText(
                    text = "成交价：",
                    color = colorFF999999,
                    fontSize = fontSize14
                )
                CommonText(
                    text = "¥${(viewModel.pageData.value as TransactionDetailBean).totalMoney ?: ""}",
                    color = colorFFE33342,
                    fontSize = fontSize14
                )
            }

            // A null name shows only the label. This constraint is given the price row's reference
            // rather than the time row's.
            CommonText(
                text = "成交人：${(viewModel.pageData.value as TransactionDetailBean).name ?: ""}",
                color = colorFF999999,
                fontSize = fontSize14,
                modifier = Modifier
                    .constrainAs(
                        user,
                        remember(title, price, viewModel) {
                            UpdateTimeUnderTransactionPriceConstraints(
                                title,
                                price,
                                viewModel
                            )
                        }),
            )

            // Empty Box with no content or size of its own; whatever extent it has comes from its
            // constraint, keyed on the user reference.
            Box(
                modifier = Modifier
                    .constrainAs(
                        userStatusBox,
                        remember(user) { TransactionNameBarConstraints(user) })
            )

            // The outer circle has no size modifier, so unless its constraint sizes it, it wraps
            // the 6.6dp inner dot. Its fill is grey when updateTime is null or empty and a
            // different green from the inner dot otherwise.
            androidx.compose.foundation.layout.Box(
                contentAlignment = Alignment.Center,
                modifier =
                    Modifier
                        .constrainAs(
                            statusDot,
                            remember(title) { TitleDotConstraint(title) }
                        ).background(
                                color =
                                    if ((viewModel.pageData.value as TransactionDetailBean).updateTime.isNullOrEmpty()) {
                                        colorFFCCCCCC
                                    } else {
                                        color2E5AC944
                                    },
                            shape = CircleShape,


                    ),
            ) {
                // Inner dot, solid green when updateTime is non-empty and grey otherwise,
                // following the same state as the pill.
                Box(
                    modifier = Modifier
                        .size(6.6.dp)
                        .background(
                            color = if ((viewModel.pageData.value as TransactionDetailBean).updateTime.isNullOrEmpty()) {
                                colorFFCCCCCC
                            } else {
                                colorFF5AC944
                            }, shape = CircleShape
                        )
                )
            }




        // Both dividers depend only on statusDot, one through PointFillUpConstraint and one
        // through PointFillDownConstraint, so moving the dot moves both lines. Being the last
        // children, they are drawn above anything composed earlier where they overlap.
        VerticalDivider(
            modifier = Modifier.constrainAs(
                betweenAxis1,
                remember(statusDot) { PointFillUpConstraint(statusDot) }), thickness = 1.dp, color = colorFFE6E6E6
        )
        // Same 1dp thickness and light grey as the first divider, so both lines look alike on
        // either side of the dot.
        VerticalDivider(modifier = Modifier.constrainAs(
            betweenAxis2,
            remember(statusDot) { PointFillDownConstraint(statusDot) }), thickness = 1.dp, color = colorFFE6E6E6)
        }


    }
}
