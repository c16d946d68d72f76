/*
 * Handles a car's preference toggle with throttling. Each accepted call passes the car's current
 * isPreference flag and id to the view model, then records the click time in the shared
 * lastClickTime state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

class PreferenceClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val carBean: PhaseSaleV3Bean,
) : Function0<Unit> {
    override operator fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time >= lastClickTime.longValue) {
            viewModel.preferenceCarList(carBean.isPreference, carBean.id)
            // The time is recorded only for accepted clicks, so calls that are ignored do not push
            // the next allowed moment further back.
            lastClickTime.longValue = currentTimeMillis
        }
    }
}
