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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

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

import kotlinx.coroutines.channels.Channel

/**
 * The class is itself a composable function type, so an instance can be passed anywhere composable
 * content is expected.
 */
internal class CarPaymentStatusConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Float>,
    private val end: MutableState<Float>,
    private val viewModel: SaleCarTransactionDetailsViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker on every composition notifies whatever reads contentTracker that
        // this content has composed again.
        contentTracker.value = Unit
        // Only Unknown is changed to Content, so a source value set elsewhere is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the constraints and reference ids from the previous pass so that createRefs
            // and constrainAs below start over instead of piling up on each recomposition.
            reset()
            // createRefs supports destructuring into at most 16 references. Twelve are used here,
            // so four more can be added before the refs have to be split.
            val (title, status, dot, time, carSum, carPaymentSum, deposit, depositPayment, cost, firstDivider, secondDivider, costPayment) = createRefs()
            CommonText(
                "付车款情况",
                Modifier.constrainAs(title, TitleConstraint),
                fontSize = fontSize15, fontWeight = FontWeight.Medium, fontColor = colorFF000000
            )
            // A null or empty checkTime sets the label, background, border and text colour
            // together. Keep all four checks in sync.
            CommonText(
                if (viewModel.pageData.value.checkTime.isNullOrEmpty()) "未完成" else "已付车款",
                Modifier
                    .constrainAs(status, StatusTagConstraint(title))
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
                fontColor = if (viewModel.pageData.value.checkTime.isNullOrEmpty()) colorFF999999 else colorFF48B142,
                fontSize = fontSize12
            )
            // orEmpty leaves only the prefix when checkTime is null, so no "null" text is shown.
            CommonText(
                text = "付车款时间：${viewModel.pageData.value.checkTime.orEmpty()}",
                modifier = Modifier.constrainAs(time, PaymentTimeConstraint(title, viewModel)), fontSize = fontSize14, fontColor = colorFF999999
            )
            Row(
                Modifier.constrainAs(carSum, CarMoneyRowConstraint(title, time, viewModel)),
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
            ) {
                CommonText("应付车款：", fontColor = colorFF999999, fontSize = fontSize14)
                // A null amount shows the bare "¥" with no number.
                CommonText("¥${viewModel.pageData.value.carMoney.orEmpty()}", fontColor = colorFFE33342, fontSize = fontSize14)
            }
            CommonText(
                text = "已付车款：¥${viewModel.pageData.value.ycarMoney.orEmpty()}",
                modifier = Modifier.constrainAs(carPaymentSum, PaidCarMoneyConstraint(title, carSum, viewModel)),
                fontColor = colorFF999999, fontSize = fontSize14
            )
            Row(
                modifier = Modifier.constrainAs(deposit, DepositRowConstraint(title, carPaymentSum, viewModel)),
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
            ) {
                CommonText("应付押金：", fontColor = colorFF999999, fontSize = fontSize14)
                CommonText("¥${viewModel.pageData.value.yjMoney.orEmpty()}", fontColor = colorFFE33342, fontSize = fontSize14)
            }
            CommonText(
                text = "已付押金：¥${viewModel.pageData.value.carOwnerMoney.orEmpty()}",
                modifier = Modifier.constrainAs(depositPayment, PaidDepositConstraint(title, deposit, viewModel)),
                fontColor = colorFF999999, fontSize = fontSize14
            )
            Row(
                modifier = Modifier.constrainAs(cost, BrokerageRowConstraint(title, depositPayment, viewModel)),
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
            ) {
                CommonText("佣金：\\u300\\u300", fontColor = colorFF999999, fontSize = fontSize14)
                CommonText("¥${viewModel.pageData.value.brokerages.orEmpty()}", fontColor = colorFFE33342, fontSize = fontSize14)
            }
            // This box has no content or size modifier. Its size comes only from its constraint,
            // so it acts as a positioned placeholder.
            Box(modifier = Modifier.constrainAs(costPayment, ProgressBoxConstraint(cost)))

            // The outer circle and the inner 6.6dp dot switch on the same checkTime test. Both are
            // grey when it is null or empty.
            val color = if (viewModel.pageData.value.checkTime.isNullOrEmpty()) colorFFCCCCCC else color2E5AC944
            Box(
                modifier = Modifier
                    .constrainAs(dot, DotBoxConstraint(title))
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

            VerticalDivider(
                modifier = Modifier.constrainAs(firstDivider, FirstDividerConstraint(dot)),
                color = colorFFE6E6E6,
                thickness = 1.dp
            )
            VerticalDivider(
                modifier = Modifier.constrainAs(secondDivider, SecondDividerConstraint(dot)),
                color = colorFFE6E6E6,
                thickness = 1.dp
            )
            // Runs after every successful composition and hands the scope, the start and end
            // states and the channel to ConstraintSideEffect.
            SideEffect(ConstraintSideEffect(scope, start, end, channel))
        }
    }
}
