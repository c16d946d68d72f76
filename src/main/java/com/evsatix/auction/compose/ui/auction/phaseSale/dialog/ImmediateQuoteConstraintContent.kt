/*
 * Lays out the quote dialog's header inside a ConstraintLayout scope: a title whose text depends
 * on whether a last quote price is shown, and a close icon that calls onDismiss. Each call clears
 * the scope and recreates its references before placing the two children, and the close click is
 * throttled to once per 1000 ms.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.composed

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

import androidx.compose.ui.text.font.FontWeight

class ImmediateQuoteConstraintContent(
    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Resetting before createRefs gives each recomposition a fresh pair of references instead
        // of adding to the earlier ones.
        scope.reset()
        val (leftText, rightImage) = scope.createRefs()
        // An empty displayLastQuotePrice means no earlier quote, so the first label is used; any
        // other value picks the change-quote label.
        val leftTextText =
            if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) {
                "立即报价"
            } else "修改报价"
        CommonText(text = leftTextText,
            modifier =
                with(scope) { Modifier.constrainAs(leftText, QuoteTextConstraint) },
            color = com.evsatix.auction.compose.theme.colorFF12151A,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium)
        Image(painter = painterResource(id = R.drawable.icon_close_666666),
                contentDescription = "关闭弹框",
                modifier =
                    with(scope) {
                        Modifier
                            .constrainAs(rightImage, CloseIconConstraint)
                    }
                        .composed {
                            // composed gives the dismiss clickable its own remembered timestamp at
                            // this use site; 1000L is the throttle window in milliseconds.
                            ImmediateQuoteDismissClickable(true, null, null, 1000L, onDismiss)(this)
                        }
            )
    }
}
