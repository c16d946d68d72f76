/*
 * Places the update-time text under the transaction time, aligned with the title's start edge.
 * Visibility depends on whether the page data has an update time.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

internal class UpdateTimeUnderTransactionTimeConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val transactionTimeRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.wrapContent
        scope.height = Dimension.wrapContent
        scope.start.linkTo(titleRef.start)
        // The element starts 5 dp below the transaction time's bottom. Its start comes from the
        // title, so the time and this element need not share a left edge.
        scope.top.linkTo(transactionTimeRef.bottom, 5.dp)
        // If pageData is not a TransactionDetailBean, including when it is null, the cast throws.
        // A null or empty updateTime sets Gone, which removes the element from layout instead of
        // leaving blank space.
        scope.visibility = if ((viewModel.pageData.value as TransactionDetailBean).updateTime.isNullOrEmpty())
            Visibility.Gone
        else
            Visibility.Visible
    }

}
