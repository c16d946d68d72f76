/*
 * Places the update-time text directly under the title, 5 dp below it and aligned with the title's
 * start. It is shown only when the page data has an update time.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

internal class UpdateTimeUnderTitleConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.wrapContent
        scope.height = Dimension.wrapContent
        scope.start.linkTo(titleRef.start)
        // The 5 dp margin is the gap between the title's bottom and this element's top.
        scope.top.linkTo(titleRef.bottom, 5.dp)
        // The cast fails if pageData holds anything other than a TransactionDetailBean, null
        // included. If updateTime is null or empty, the element is Gone and drops out of the
        // layout, so elements linked to it close the gap. Otherwise it is Visible.
        scope.visibility = if ((viewModel.pageData.value as TransactionDetailBean).updateTime.isNullOrEmpty())
            Visibility.Gone
        else
            Visibility.Visible
    }
}
