/*
 * Composable content for a purchase panel laid out with a ConstraintLayoutScope. Each composition
 * clears the shared scope, creates seven refs and emits texts, an icon and a buy button, each
 * positioned by a constraint helper that anchors to earlier refs. After composition, the scope is
 * turned into a ConstraintSet. The first set fills both the start and end states, and every later
 * set is pushed through the channel, so the caller's start and end must begin as null for that
 * first seeding to happen.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF9E9E9E
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.utils.clickDelay
import kotlinx.coroutines.channels.Channel

/**
 * The states and the channel belong to the caller. This class only writes contentTracker, start
 * and end, and sends on channel.
 */
class InquiryConstraintContent(
    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val onBuyClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // contentTracker holds Unit from the first composition on. Unit is always the same value,
        // so repeat writes leave the state unchanged.
        contentTracker.value = Unit

        // Clears the scope's previous refs and constraints so that createRefs and toConstraintSet
        // below reflect only this composition pass.
        scope.reset()
        with(scope) {
            // Each of the seven refs is bound to exactly one child below through constrainAs.
            // Later constraint helpers take earlier refs such as alphaRef, assistAlphaRef and
            // txtDescRef as anchors, so those children must keep their refs.
            val (alphaRef, assistAlphaRef, txtDescRef, txtMoneyRef, voucherRef, txtMoneyDescRef, txtPayRef) = createRefs()

            CommonText(
                "最新报告",
                Modifier.constrainAs(alphaRef, WrapTopStartConstraint),
                color = colorFF12151A,
                fontSize = fontSize14,
            )

            Image(
                painter = painterResource(R.mipmap.icon_kilometer_inquiry_260323),
                contentDescription = "",
                modifier = Modifier.constrainAs(assistAlphaRef, KilometerInquiryIconConstraint(alphaRef)),
            )

            CommonText(
                buildAnnotatedString {
                    append("直接购买(")
                    withStyle(SpanStyle(color = colorFFE33342)) {
                        append("4元/次")
                    }
                    append(")")
                },
                Modifier.constrainAs(txtDescRef, KilometerInquiryImageConstraint(assistAlphaRef)),
                color = colorFF12151A,
                fontSize = fontSize14,
            )

            CommonText(
                "使用余额支付",
                Modifier.constrainAs(
                    voucherRef,
                    KilometerInquiryBuyValueConstraint(assistAlphaRef, txtDescRef),
                ),
                color = colorFF9E9E9E,
                fontSize = fontSize12,
            )

            CommonText(
                "原价7元/次",
                Modifier.constrainAs(
                    txtMoneyRef,
                    KilometerInquiryBuyTitleConstraint(txtDescRef),
                ),
                color = colorFF9E9E9E,
                fontSize = fontSize10,
            )

            CommonText(
                "限时立减3元",
                Modifier
                    .constrainAs(txtMoneyDescRef, KilometerInquiryBuyOriginalConstraint(txtMoneyRef))
                    .background(
                        colorFFE33342,
                        shape = RoundedCornerShape(
                            topStartPercent = 50,
                            topEndPercent = 50,
                            bottomEndPercent = 50,
                        ),
                    )
                    .padding(horizontal = 2.dp, vertical = 5.dp),
                color = colorFFFFFFFF,
                fontSize = fontSize12,
            )

            CommonTextButton(
                "购买",
                colorFFE33342,
                fontSize14,
                modifier = Modifier
                    .constrainAs(txtPayRef, KilometerInquiryImageFillConstraint(assistAlphaRef))
                    .border(
                        0.5.dp,
                        colorFFE33342,
                        shape = RoundedCornerShape(50),
                    )
                    .padding(horizontal = 15.dp, vertical = 5.dp)
                    .clickDelay { onBuyClick() },
            )
        }

        // Runs after each successful composition, once this pass's constraints have been recorded
        // in scope.
        SideEffect {
            val rawConstraintSet = scope.toConstraintSet()
            // On the first pass, either state is still null, so start and end both get the same
            // set and there is nothing to animate between. Every later pass sends its new set to
            // channel instead.
            if (start.value == null || end.value == null) {
                start.value = rawConstraintSet
                end.value = start.value
            } else {
                // trySend never suspends. If the channel cannot take the set right now, the failed
                // result is ignored and that set is dropped.
                channel.trySend(rawConstraintSet)
            }
        }
    }
}
