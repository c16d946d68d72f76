package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel

// Horizontal filter row for the order status of lost auctions.
@Composable
private fun DefeatOrderStatusFilterSection(model: BeatAuctionViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(15.dp))
        Text("订单状态:", color = colorFF303133, fontSize = fontSize13)
        Spacer(modifier = Modifier.width(6.dp))
        // The options scroll on their own while the fixed label on the left stays in place.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the second field is displayed; the third field only feeds the item key.
            val array = model.mDefeatOrderStatusArray
            // LazyRow needs each key to be unique in the row. Keys join the label with the third
            // field as text, so two entries sharing both values would throw during composition.
            items(
                count = array.size,
                key = { index -> "${array[index].second}" + array[index].third },
                itemContent = { index ->
                    val item = array[index]
                    Text(item.second.toString(), color = colorFF303133, fontSize = fontSize13)
                }
            )
        }
    }
}

// Horizontal filter row for the sort order of lost auctions.
@Composable
private fun DefeatSortFilterSection(model: BeatAuctionViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(15.dp))
        Text("排序方式:", color = colorFF303133, fontSize = fontSize13)
        Spacer(modifier = Modifier.width(6.dp))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val array = model.mDefeatSortArray
            // Keyed the same way as the status row, so the label plus the third field must be
            // unique across mDefeatSortArray.
            items(
                count = array.size,
                key = { index -> "${array[index].second}" + array[index].third },
                itemContent = { index ->
                    val item = array[index]
                    Text(item.second.toString(), color = colorFF303133, fontSize = fontSize13)
                }
            )
        }
    }
}

// Maps a status code to its label.
private fun pendingFeedbackStatusText(status: String): String {
    // Any code other than "1" or "2" falls back to the generic heading text.
    return when (status) {
        "1" -> "待开标"
        "2" -> "待确认"
        else -> "订单状态"
    }
}
