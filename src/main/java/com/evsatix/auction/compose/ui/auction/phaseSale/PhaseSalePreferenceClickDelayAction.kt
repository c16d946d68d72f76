/*
 * Gates the preference action behind a cooldown shared through lastClickTime. An accepted click
 * calls viewModel.preferenceCar() only when the page state is Success. Otherwise it shows a fixed
 * wait message. Either way, the accepted click stamps the time, so a click on an unloaded page
 * also starts the cooldown.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.PhaseSaleCarDetailV3Response
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

internal class PhaseSalePreferenceClickDelayAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val pageViewState: State<ViewState<PhaseSaleCarDetailV3Response>>,
    private val viewModel: PhaseSaleAuctionV3ViewModel
) : () -> Unit {

    // Runs the click only when at least [time] ms have passed since the last accepted click.
    override operator fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 1000 and a last click at 5000, a click at 5800 fails (4800 < 5000) and a click
        // at 6000 passes. The initial value 0 lets the first click through.
        if (currentTimeMillis - time >= lastClickTime.longValue) {
            if (pageViewState.value is ViewState.Success<PhaseSaleCarDetailV3Response>) {
                viewModel.preferenceCar()
            } else {
                "数据未加载成功，请稍等".show()
            }
            // Updated in both branches, so repeated taps while loading show the message at most
            // once per cooldown window.
            lastClickTime.longValue = currentTimeMillis
        }
    }
}
