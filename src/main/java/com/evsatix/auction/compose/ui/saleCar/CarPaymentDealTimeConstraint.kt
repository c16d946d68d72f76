/*
 * Places a wrap-content item 5dp below dealTimeRef, but takes its start edge from titleRef so it
 * lines up in titleRef's column; visibility is decided by checkTime alone, so a null or empty
 * checkTime hides it.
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
 * 位于 dealTimeRef 下方，checkTime 为空时隐藏
 */
class CarPaymentDealTimeConstraint(
    val titleRef: ConstrainedLayoutReference,
    val dealTimeRef: ConstrainedLayoutReference,
    val viewModel: SaleCarTransactionDetailsViewModel
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        start.linkTo(titleRef.start)
        top.linkTo(dealTimeRef.bottom, 5.dp)
        // pageData is read each time the constraints are applied, and the cast throws if it holds
        // anything other than a TransactionDetailBean.
        val data = viewModel.pageData.value as TransactionDetailBean
        visibility =
            if (!data.checkTime.isNullOrEmpty()) Visibility.Visible else Visibility.Gone
    }
}
