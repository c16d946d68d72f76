/*
 * Constraint block for the icon just left of the collection icon. It makes the icon a fixed 33.5dp
 * square, centres it vertically by linking top and bottom to the parent, and puts it 13.5dp before
 * the collection icon, with visibility taken from the view model.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

class ConstrainBeforeCollectionIcon(val collectionIcon: ConstrainedLayoutReference,
                                    val viewModel: PhaseSaleAuctionV3ViewModel) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.value(33.5.dp)
            height = Dimension.value(33.5.dp)
            top.linkTo(parent.top)
            end.linkTo(collectionIcon.start, margin = 13.5.dp)
            bottom.linkTo(parent.bottom)
            // The view model's current value is read each time the block is invoked, so this is
            // the only one of these constraint blocks that can hide its element.
            visibility = viewModel.mPreferenceVisibility.value
        }
    }
}
