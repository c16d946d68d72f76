/*
 * Builds the constraints for a content-sized item placed 5dp below the refund time reference and
 * start-aligned with the title, hidden when the page data has no return check time.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

internal class ReturnCheckTimeConstraint(
    private val titleRef: ConstrainedLayoutReference,
    private val refundTimeRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        start.linkTo(titleRef.start)
        top.linkTo(refundTimeRef.bottom, 5.dp)
        // Null or empty gives Gone, so the item takes no space; the page data is read afresh each
        // time this block runs.
        visibility = if (viewModel.pageData.value.returnCheckTime.isNullOrEmpty()) {
            Visibility.Gone
        } else {
            Visibility.Visible
        }
    }
}
