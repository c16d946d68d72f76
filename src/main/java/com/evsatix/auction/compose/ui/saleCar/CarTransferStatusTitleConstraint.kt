/*
 * Constraint block for the transfer video title: it sizes to its content, lines up with the start
 * of titleRef and sits under transferImageRef. It is shown only when both ghyjTime and ghshipin
 * hold text, the same rule CarTransferStatusVideoConstraint uses, so the title and the video
 * appear together.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

@Suppress("unused")
private class CarTransferStatusTitleConstraint(
    private val titleRef: ConstrainedLayoutReference,
    private val transferImageRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            start.linkTo(titleRef.start)
            // Leaves a 20dp gap below the image, falling back to 5dp when transferImageRef is
            // gone.
            top.linkTo(transferImageRef.bottom, 20.dp,5.dp)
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
