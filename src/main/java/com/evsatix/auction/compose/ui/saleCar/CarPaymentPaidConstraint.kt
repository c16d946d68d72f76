/*
 * Positions a wrap-content item 5dp below paidCarPaymentRef with its start on titleRef's start,
 * and ties its visibility to checkTime: any non-empty value shows it, while null or an empty
 * string makes it Gone.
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
 *  位于 paidCarPaymentRef 下方，checkTime 为空时隐藏
 */
class CarPaymentPaidConstraint(
    val titleRef: ConstrainedLayoutReference,
    val paidCarPaymentRef: ConstrainedLayoutReference,
    val viewModel: SaleCarTransactionDetailsViewModel
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        start.linkTo(titleRef.start)
        top.linkTo(paidCarPaymentRef.bottom, 5.dp)
        // The cast throws if pageData's current value is not a TransactionDetailBean.
        val data = viewModel.pageData.value as TransactionDetailBean
        visibility = if (!data.checkTime.isNullOrEmpty()) Visibility.Visible else Visibility.Gone
    }
}
