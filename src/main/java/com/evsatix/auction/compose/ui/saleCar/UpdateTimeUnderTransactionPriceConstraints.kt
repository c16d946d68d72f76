/*
 * Places the update-time text under the transaction price rather than the title. It keeps the
 * title's start edge for horizontal alignment, so it lines up with the title even though it sits
 * lower.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

internal class UpdateTimeUnderTransactionPriceConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val transactionPriceRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.wrapContent
        scope.height = Dimension.wrapContent
        scope.start.linkTo(titleRef.start)
        // The vertical anchor is the price's bottom with a 5 dp gap. Moving the price therefore
        // moves this element.
        scope.top.linkTo(transactionPriceRef.bottom, 5.dp)
        // This visibility rule is the same as the one under the title. A missing or empty
        // updateTime gives Gone, so anything anchored here collapses. The cast requires pageData
        // to hold a TransactionDetailBean.
        scope.visibility = if ((viewModel.pageData.value as TransactionDetailBean).updateTime.isNullOrEmpty())
            Visibility.Gone
        else
            Visibility.Visible
    }
}
