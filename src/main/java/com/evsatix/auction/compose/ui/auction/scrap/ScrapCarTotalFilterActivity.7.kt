package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapTotalFilterEvent
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel
import kotlinx.coroutines.CoroutineScope

// Update helpers that re-run each filter component with its changed flags.

fun updateAccidentDetailsComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    // Setting bit 0 of the changed flags marks the call as forced, so the composable re-executes
    // instead of skipping because its inputs look unchanged. updateChangedFlags then adjusts the
    // per-parameter bits for a restarted call.
    AccidentDetailsComponent(model,composer, updateChangedFlags(changed or 1))
}

fun updateAccidentFilterComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    AccidentFilterComponent(model,composer, updateChangedFlags(changed or 1))
}

fun updateBasicInfoComponent(
    context: Context,
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    BasicInfoComponent(context,model,composer, updateChangedFlags(changed or 1))
}

fun updateFilterCriteriaResetComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    FilterCriteriaResetComponent(model, composer, updateChangedFlags(changed or 1))
}

fun updateHouseholdRegistrationComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    HouseholdRegistrationComponent(model,composer, updateChangedFlags(changed or 1))
}

fun updateLeftButtonListComponent(
    model: ScrapCarTotalFilterViewModel,
    state: ScrollState,
    scope: CoroutineScope,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    // The ScrollState and CoroutineScope are passed through unchanged, so the re-run list keeps
    // the caller's scroll position and launches scrolls in the same scope.
    LeftButtonListComponent(model,state,scope,composer, updateChangedFlags(changed or 1))
}

fun updateParkingAreaComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    ParkingAreaComponent(model,composer, updateChangedFlags(changed or 1))
}

fun updateRightListComponent(
    context: Context,
    state: ScrollState,
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    // Context, ScrollState and model are passed in the order RightListComponent declares them,
    // which differs from the order used for LeftButtonListComponent.
    RightListComponent(context,state,model,composer, updateChangedFlags(changed or 1))
}

fun updateScrapCarTotalFilterPage(
    event: ScrapTotalFilterEvent,
    function: () -> Unit,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    ScrapCarTotalFilterPage(event,function,composer, updateChangedFlags(changed or 1))
}

fun updateServiceLifeFilterComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    ServiceLifeFilterComponent(model,composer, updateChangedFlags(changed or 1))
}
