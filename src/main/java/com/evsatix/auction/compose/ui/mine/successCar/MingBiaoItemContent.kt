/*
 * Renders one MingBiao list row by resolving its id through the view model, then shows that item's
 * card and a 10dp gap.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel

@Composable
fun LazyItemScope.MingBiaoItemContent(
    index: Int,
    items: List<String>,
    viewModel: BeatAuctionViewModel,
    context: Context
) {
    val itemID = items[index]
    val item = viewModel.getItem(itemID)
    // When getItem returns null for the id, the row renders nothing, spacer included.
    item?.let {
        MingBiaoCarCardComponent(
            context = context,
            item = item
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}
