/*
 * Places the pickup time text 5dp below the title, aligned to the title's start, and shows it only
 * when the view model's page data has a non-empty tiCheTime.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

class CarPickupTimeConstraints(private val titleRef: ConstrainedLayoutReference, private val viewModel:SaleCarTransactionDetailsViewModel):
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.apply { width = Dimension.wrapContent
            height = Dimension.wrapContent
            top.linkTo(titleRef.bottom, 5.dp)
            start.linkTo(titleRef.start)
            // The value is read each time this block runs; both null and an empty string give
            // Gone, which removes the element from layout rather than just hiding it, so anything
            // linked to its edges shifts accordingly.
            visibility = if (viewModel.pageData.value.tiCheTime.isNullOrEmpty()) {
                Visibility.Gone
            } else {
                Visibility.Visible
            }
        }
    }


}
