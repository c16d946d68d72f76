package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF7A7A7A
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem

// Date label centred between two thin dividers.
@Composable
private fun DateSeparatorComponent(date: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 15.dp,
                vertical = 10.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers have weight 1f, so the width left after the label is split equally between
        // them and the date stays centred. Arrangement.Start has no visible effect once the
        // weights fill the row.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 0.5.dp,
            color = colorFFCCCCCC
        )
        // The 9dp horizontal padding is the gap between the date and each line.
        CommonText(
            text = date, modifier = Modifier.padding(horizontal = 9.dp),
            color = colorFF7A7A7A,
            fontSize = fontSize14
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 0.5.dp,
            color = colorFFCCCCCC
        )
    }
}

@Composable
fun BlindBidCarCardComponent(
    context: Context,
    beatBean: BeatAuctionItem,
    onCheckBiddingRecord: () -> Unit
) {
    // The 15dp side padding matches the separator row, so card edges line up with the divider
    // ends.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = colorFFFFFFFF),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
    }
}
