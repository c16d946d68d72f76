/*
 * Renders one blind-bid row by resolving its id through the view model and showing that item's
 * card with a bidding-record callback.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel

@Composable
fun LazyItemScope.BlindBidItemContent(
    index: Int,
    items: List<String>,
    viewModel: BeatAuctionViewModel,
    context: Context
) {
    val itemID = items[index]
    val item = viewModel.getItem(itemID)
    // When getItem returns null for the id, the row renders nothing, not even the spacer.
    item?.let {
        // Keyed on viewModel and item so the same lambda survives recomposition until either
        // changes.
        val onCheckBiddingRecord = remember(viewModel, item) {{
            viewModel.getBiddingPriceRecord(item.carId)}
        }
        BlindBidCarCardComponent(
            context = context,
            beatBean = item,
            onCheckBiddingRecord = onCheckBiddingRecord
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}
