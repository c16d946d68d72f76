package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.State

/**
 * Reading value records a snapshot read, so the calling scope recomposes on change.
 */
private fun stateBooleanValue(state: State<Boolean>): Boolean = state.value
