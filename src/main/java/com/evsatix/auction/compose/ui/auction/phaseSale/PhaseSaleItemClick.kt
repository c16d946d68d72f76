/*
 * Handles a tap on a sale list item by opening the phase-sale auction screen for that item,
 * passing the item's id as carId.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context

import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean

/**
 * 分期 item 点击
 */
internal class PhaseSaleItemClick(private val context: Context) : ((PhaseSaleV3Bean) -> Unit) {

    override fun invoke(carBean: PhaseSaleV3Bean) {
        context.startActivity(
            PhaseSaleAuctionV3Activity.newInstance(
                context = context,
                carId = carBean.id
            )
        )
    }
}
