/*
 * Places the ghyjTime text start-aligned with the title and 5 dp below it, hiding it when that
 * value is missing.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

//过户预计时间
class TransferStatusGhyjTimeConstraint(
    private val titleRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            start.linkTo(titleRef.start)
            top.linkTo(titleRef.bottom, margin = 5.dp)
            // Gone covers both null and empty ghyjTime; the value is read each time this
            // constraint block runs, not captured at construction.
            visibility = if(viewModel.pageData.value.ghyjTime.isNullOrEmpty()) Visibility.Gone else{
                Visibility.Visible
            }
        }
    }

}
