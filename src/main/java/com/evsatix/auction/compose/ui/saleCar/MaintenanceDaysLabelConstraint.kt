/*
 * Constrains the maintenance-days label to wrap its content, sit 5dp below the transfer time limit
 * reference and line up with the title's start. It hides the label when the view model's page data
 * has no maintenance days text.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

class MaintenanceDaysLabelConstraint(
    private val titleRef: ConstrainedLayoutReference,
    private val transferTimeLimitRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
) : (ConstrainScope) -> Unit {

    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.wrapContent
        constrainAs.start.linkTo(titleRef.start)
        constrainAs.top.linkTo(transferTimeLimitRef.bottom, margin = 5.dp)

        // Requires pageData to hold a TransactionDetailBean, because the cast throws otherwise.
        val maintenanceDaysString =
            (viewModel.pageData.value as TransactionDetailBean).displayMaintenanceDays
        // Null and empty text both give Gone. Unlike Invisible, Gone collapses the label so it
        // takes no layout space.
        constrainAs.visibility = if (maintenanceDaysString.isNullOrEmpty()) {
            Visibility.Gone
        } else {
            Visibility.Visible
        }
    }
}
