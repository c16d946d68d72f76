/*
 * Places the picture title start-aligned with the main title and 5 dp below the transfer time
 * element, hiding it unless both ghyjTime and the picture list have content.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

//过户时间下方的过户图片标题
class TransferStatusTransferTimeConstraint(
    private val titleRef: ConstrainedLayoutReference,
    private val transferTimeRef: ConstrainedLayoutReference,
    private val viewModel: SaleCarTransactionDetailsViewModel
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            start.linkTo(titleRef.start)
            // Vertical position follows transferTimeRef while horizontal position follows
            // titleRef, so the two references control different axes.
            top.linkTo(transferTimeRef.bottom, margin = 5.dp)
            // Null and empty are treated alike for both values.
            visibility = if(viewModel.pageData.value.ghyjTime.isNullOrEmpty()||viewModel.pageData.value.ghPictureList.isNullOrEmpty()) Visibility.Gone else{
                Visibility.Visible
            }
        }
    }

}
