package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState

class ProvincialMunicipalDistrictRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        // Negating always changes the value, so the next measure runs again.
        this.remeasureRequesterState.value = !this.remeasureRequesterState.value
    }
}
