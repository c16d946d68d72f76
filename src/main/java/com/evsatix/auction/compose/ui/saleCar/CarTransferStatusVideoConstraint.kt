/*
 * Constraint block for the transfer video thumbnail: a fixed 75 by 100 dp box placed 10dp under
 * the video title and aligned with its start. Its visibility follows the same ghyjTime and
 * ghshipin check as CarTransferStatusTitleConstraint, so the box is gone exactly when the title
 * is.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

@Suppress("unused")
private class CarTransferStatusVideoConstraint(
    private val transferVideoTitleRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.value(75.dp)
            height = Dimension.value(100.dp)
            top.linkTo(transferVideoTitleRef.bottom, 10.dp)
            start.linkTo(transferVideoTitleRef.start)

            // Gone takes the box out of the layout, so anything linked to it falls back to its
            // gone margin.
            visibility =
                if (
                    viewModel.pageData.value.ghyjTime.isNullOrEmpty()
                    || viewModel.pageData.value.ghshipin.isNullOrEmpty()
                ) {
                    Visibility.Gone
                } else {
                    Visibility.Visible
                }
        }
    }
}
