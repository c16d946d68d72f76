/*
 * Action that, when invoked, asks the transaction-detail view model to fetch the transaction
 * detail again.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

class RefreshTransactionDetailAction(private val viewModel: SaleCarTransactionDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.getTransactionDetail()
    }
}
