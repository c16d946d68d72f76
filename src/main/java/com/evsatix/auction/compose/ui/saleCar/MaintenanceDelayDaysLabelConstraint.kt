/*
 * Constrains the maintenance delay days label to wrap its content, sit 5dp below the
 * days-under-repair reference and share the title's start edge. It shows the label only when the
 * page data has delay days text.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

class MaintenanceDelayDaysLabelConstraint(
    private val titleRef: ConstrainedLayoutReference,
    private val daysUnderRepairRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.wrapContent
        constrainAs.start.linkTo(titleRef.start)
        constrainAs.top.linkTo(daysUnderRepairRef.bottom, margin = 5.dp)

        // Requires pageData to hold a TransactionDetailBean, because the cast throws otherwise.
        val delayDaysString =
            (viewModel.pageData.value as TransactionDetailBean).displayMaintenanceDelayDays
        // Null or empty text gives Gone, which collapses the label instead of leaving blank space.
        constrainAs.visibility = if (delayDaysString.isNullOrEmpty()) {
            Visibility.Gone
        } else {
            Visibility.Visible
        }
    }
}
