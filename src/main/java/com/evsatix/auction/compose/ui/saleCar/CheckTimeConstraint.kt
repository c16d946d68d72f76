/*
 * Builds the constraints for a content-sized item placed 5dp below the deposit-paid reference and
 * start-aligned with the title, hidden when the page data has no check time.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

internal class CheckTimeConstraint(
    private val titleRef: ConstrainedLayoutReference,
    private val depositPaidRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        start.linkTo(titleRef.start)
        top.linkTo(depositPaidRef.bottom, 5.dp)
        // Null or empty gives Gone, so the item takes no space; the page data is read afresh each
        // time this block runs.
        visibility = if (viewModel.pageData.value.checkTime.isNullOrEmpty()) {
            Visibility.Gone
        } else {
            Visibility.Visible
        }
    }
}
