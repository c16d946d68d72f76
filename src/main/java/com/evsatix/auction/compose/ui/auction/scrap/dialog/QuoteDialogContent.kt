/*
 * Composable body of the quote dialog header inside a ConstraintLayout: a title and a close icon
 * that calls onDismiss. Each composition writes contentTracker, marks where the composition came
 * from, resets the scope and places both children through their constraint blocks. It then
 * registers ApplyConstraintSetAction as a side effect, so the finished constraints are copied only
 * after the composition is applied. The title reads "立即报价" when displayLastQuotePrice is empty and
 * "修改报价" otherwise.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap.dialog

import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

import kotlinx.coroutines.channels.Channel

class QuoteDialogContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewModel: ScrapAuctionV2ViewModel,
    private val onDismiss: () -> Unit
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // QuoteDialogMeasurePolicy reads this same state while measuring, which links its
        // measurement to this content.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already set stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value = CompositionSource.Content

        with(scope) {
            // Clears the references and constraints from the last pass, so createRefs and
            // constrainAs start again from an empty scope.
            reset()

            val (refTitle, refClose) = createRefs()

            CommonText(
                text = if(viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) "立即报价" else "修改报价",
                modifier = Modifier.constrainAs(refTitle, PriceTextConstraints),
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium
            )

            Image(
                painter = painterResource(R.drawable.icon_close_666666),
                contentDescription = "关闭弹框",
                modifier = Modifier
                    .constrainAs(refClose, CloseIconConstraints)
                    .clickDelay(onClick = onDismiss)
            )

            // The action is keyed on scope and channel, so it is rebuilt only when one of those
            // changes. Because start and end are not keys, a new pair of states alone does not
            // replace it.
            SideEffect(remember(scope, channel) { ApplyConstraintSetAction(scope, start, end, channel) })
        }
    }

}
