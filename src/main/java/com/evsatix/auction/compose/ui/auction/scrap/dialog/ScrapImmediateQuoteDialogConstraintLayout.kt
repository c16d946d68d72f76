/*
 * Draws the quote dialog header, a title and a close icon, inside an existing
 * ConstraintLayoutScope. The suppressions let it call scope.reset and read helpersHashCode
 * directly. Each invocation marks the content tracker, resets the scope and rebuilds its
 * references. It then compares the helper hash before and after, so the owner is told through
 * onHelpersChanged when the constraint helpers changed. Closing goes through the throttled dismiss
 * click.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

class ScrapImmediateQuoteDialogConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: ScrapAuctionV2ViewModel,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Writing to the tracker on every run records a state write for anything that reads
        // contentTracker.
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        // The scope is cleared so that createRefs starts fresh on each recomposition instead of
        // adding to old references.
        scope.reset()
        with(scope) {
            val (titleRef, closeRef) = createRefs()

            // The title shows "立即报价" (quote now) while displayLastQuotePrice is empty, and "修改报价"
            // (modify quote) once a previous quote exists.
            CommonText(
                text = if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) "立即报价" else "修改报价",
                modifier = Modifier
                    .constrainAs(titleRef, PriceTextConstraints)
                ,
                color = com.evsatix.auction.compose.theme.colorFF12151A,
                fontSize = com.evsatix.auction.compose.theme.fontSize16,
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
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until composition succeeds, so the owner is not
            // notified in the middle of composing.
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
