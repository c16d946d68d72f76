/*
 * Places a wrap-content item 5dp below titleRef with its start edge on titleRef's start, and shows
 * it only while the view model's page data has a non-empty checkTime; an instance is a
 * ConstrainScope function, so it can be handed wherever a constraint block is expected.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

/**
 * 位于 titleRef 下方，checkTime 为空时隐藏
 */
class CarPaymentCheckTimeConstraint(
    val titleRef: ConstrainedLayoutReference,
    val viewModel: SaleCarTransactionDetailsViewModel
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        start.linkTo(titleRef.start)
        top.linkTo(titleRef.bottom, 5.dp)
        // The cast throws unless pageData holds a TransactionDetailBean when the constraints are
        // applied.
        val data = viewModel.pageData.value as TransactionDetailBean
        visibility =
            if (!data.checkTime.isNullOrEmpty()) Visibility.Visible else Visibility.Gone
    }
}
