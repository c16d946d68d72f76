package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.runtime.State
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionGroup

// Reads the current group list from the state holder.
private fun groupsOf(state: State<List<BeatAuctionGroup>>): List<BeatAuctionGroup> = state.value
