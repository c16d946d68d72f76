/*
 * Places the transfer picture area at full width below its title with a 10 dp gap, shown only when
 * both ghyjTime and the picture list have content.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

//过户图片UI
class TransferStatusImageConstraint(
    private val transferImageTitleRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // percent(1F) makes the width the whole parent width rather than wrapping the content.
            width = Dimension.percent(1F)
            height = Dimension.wrapContent
            top.linkTo(
                transferImageTitleRef.bottom,
                margin = 10.dp
            )
            start.linkTo(transferImageTitleRef.start)
            // Same condition as TransferStatusTransferTimeConstraint, so the picture area and its
            // title appear and vanish together.
            visibility = if(viewModel.pageData.value.ghyjTime.isNullOrEmpty()||viewModel.pageData.value.ghPictureList.isNullOrEmpty()) Visibility.Gone else{
                Visibility.Visible
            }
        }
    }

}
