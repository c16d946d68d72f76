/*
 * Draws the car payment status section of a sale transaction, reading each value from
 * viewModel.pageData.value while it composes. The class is itself a composable lambda, so callers
 * can pass or invoke it wherever a `@Composable () -> Unit` is expected. Every element is placed
 * in one ConstraintLayout by a constraint object that receives the references it attaches to. Most
 * rows take the title and the element placed just before them, which chains them downward. An
 * empty or null checkTime switches the status badge and the marker dot to grey; otherwise they
 * turn green.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color2E5AC944
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF48B142
import com.evsatix.auction.compose.theme.colorFF5AC944
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.colorFFF3FFF1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel


/**
 * Holds only the view model, so each call to invoke renders from whatever pageData holds at that
 * moment.
 */
internal class CarPaymentStatusConstraintContent(
    private val viewModel: SaleCarTransactionDetailsViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Destructures twelve references, and each is bound by exactly one constrainAs below.
            // Constraints can point at references bound later, such as dot, because
            // ConstraintLayout resolves links after all children are declared.
            val (title, status, dot, time, carSum, carPaymentSum, deposit, depositPayment, cost, firstDivider, secondDivider, costPayment) = createRefs()
            CommonText(
                "付车款情况",
                Modifier.constrainAs(title, StartOffsetConstraint),
                fontSize = fontSize15, fontWeight = FontWeight.Medium, color = colorFF000000
            )
            // Text, background, border and text color each test checkTime separately and must stay
            // in step. A null or "" checkTime gives "未完成" with a white fill and grey border; any
            // other value gives "已付车款" with a light green fill and green border.
            CommonText(
                if (viewModel.pageData.value.checkTime.isNullOrEmpty()) "未完成" else "已付车款",
                Modifier
                    .constrainAs(status, CarPaymentTitleConstraint(title))
                    .background(
                        if (viewModel.pageData.value.checkTime.isNullOrEmpty()) colorFFFFFFFF else colorFFF3FFF1,
                        RoundedCornerShape(10.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.pageData.value.checkTime.isNullOrEmpty()) colorFF999999 else colorFF5AC944,
                        RoundedCornerShape(10.dp)
                    )
                    .padding(10.dp, 2.dp),
                color = if (viewModel.pageData.value.checkTime.isNullOrEmpty()) colorFF999999 else colorFF48B142,
                fontSize = fontSize12
            )
            // orEmpty keeps the label when checkTime is null, leaving nothing after the colon
            // instead of the text "null".
            CommonText(
                text = "付车款时间：${viewModel.pageData.value.checkTime.orEmpty()}",
                modifier = Modifier.constrainAs(time, CarPaymentCheckTimeConstraint(title, viewModel)), fontSize = fontSize14, color = colorFF999999
            )
            // The label and the red amount sit in a Row, so the constraint positions them as one
            // unit.
            Row(
                Modifier.constrainAs(carSum, CarPaymentDealTimeConstraint(title, time, viewModel)),
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
            ) {
                CommonText("应付车款：", color = colorFF999999, fontSize = fontSize14)
                // The amount is shown as the raw string after the ¥ sign with no formatting, so a
                // null carMoney leaves a bare ¥.
                CommonText("¥${viewModel.pageData.value.carMoney.orEmpty()}", color = colorFFE33342, fontSize = fontSize14)
            }
            CommonText(
                text = "已付车款：¥${viewModel.pageData.value.ycarMoney.orEmpty()}",
                modifier = Modifier.constrainAs(carPaymentSum, CarPaymentVehiclesConstraint(title, carSum, viewModel)),
                color = colorFF999999, fontSize = fontSize14
            )
            Row(
                modifier = Modifier.constrainAs(deposit, CarPaymentPaidConstraint(title, carPaymentSum, viewModel)),
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
            ) {
                CommonText("应付押金：", color = colorFF999999, fontSize = fontSize14)
                CommonText("¥${viewModel.pageData.value.yjMoney.orEmpty()}", color = colorFFE33342, fontSize = fontSize14)
            }
            CommonText(
                text = "已付押金：¥${viewModel.pageData.value.carOwnerMoney.orEmpty()}",
                modifier = Modifier.constrainAs(depositPayment, CarPaymentDepositConstraint(title, deposit, viewModel)),
                color = colorFF999999, fontSize = fontSize14
            )
            Row(
                modifier = Modifier.constrainAs(cost, CheckTimeConstraint(title, depositPayment, viewModel)),
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
            ) {
                // The two U+3000 full-width spaces pad this two-character label to the width of
                // the four-character labels above, which lines its amount up with theirs.
                CommonText("佣金：\u3000\u3000", color = colorFF999999, fontSize = fontSize14)
                CommonText("¥${viewModel.pageData.value.brokerages.orEmpty()}", color = colorFFE33342, fontSize = fontSize14)
            }
            // Has no content or size of its own, so it takes up only the space its constraint
            // gives it relative to cost.
            Box(modifier = Modifier.constrainAs(costPayment, CommissionDividerConstraint(cost)))

            // The outer circle gets no explicit size, so it wraps the 6.6 dp inner dot below. Its
            // color follows the same checkTime test as the badge.
            val color = if (viewModel.pageData.value.checkTime.isNullOrEmpty()) colorFFCCCCCC else color2E5AC944
            Box(
                modifier = Modifier
                    .constrainAs(dot, PaymentTitleMarkerConstraint(title))
                    .background(color, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    Modifier
                        .size(6.6.dp)
                        .background(
                            if (viewModel.pageData.value.checkTime.isNullOrEmpty()) colorFFCCCCCC else colorFF5AC944,
                            CircleShape
                        )
                )
            }

            // Both dividers are anchored only to dot, which keeps the grey lines tied to the
            // marker wherever it moves.
            VerticalDivider(
                modifier = Modifier.constrainAs(firstDivider, CarPaymentPointConstraint(dot)),
                color = colorFFE6E6E6,
                thickness = 1.dp
            )
            VerticalDivider(
                modifier = Modifier.constrainAs(secondDivider, PaymentPointLineConstraint(dot)),
                color = colorFFE6E6E6,
                thickness = 1.dp
            )
        }
    }
}
