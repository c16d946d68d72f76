/*
 * Draws a compact pill that shows a fixed label, an arrow icon and a position counter, and opens
 * the car's image album when tapped. The composable invoke only builds the UI and sends taps to
 * onEnterAlbumClick. That method reads mCarId from the shared ScrapAuctionV2ViewModel and starts
 * ImageListActivity through the stored Context. The caller supplies the counter values and any
 * placement modifier.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color66E84654
import com.evsatix.auction.compose.theme.color75000000
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.mvvm.common.activity.ImageListActivity

/**
 * The view model and the context are held for the whole lifetime of this object and are used only
 * when the pill is tapped.
 */
internal class EnterAlbumButton(
    private val viewModel: ScrapAuctionV2ViewModel,
    private val context: Context,
) {
    @Composable
    operator fun invoke(currentIndex: Int, count: Int, modifier: Modifier) {
        Row(
            modifier = Modifier
                .then(modifier)
                .height(18.dp)
                .background(color66E84654, RoundedCornerShape(3.dp))
                .padding(start = 7.5.dp)
                .onThrottleClick(1000L, true, null, null, ::onEnterAlbumClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CommonText(
                text = "进入图册",
                color = colorFFFFFFFF,
                fontSize = fontSize12,
                fontWeight = FontWeight.Medium,
            )

            Spacer(modifier = Modifier.width(3.5.dp))

            Image(
                painter = painterResource(R.mipmap.icon_arrow_200320),
                contentDescription = "",
                modifier = Modifier.width(8.dp)
            )

            Spacer(modifier = Modifier.width(4.5.dp))

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color75000000, RoundedCornerShape(3.dp))
                    .padding(horizontal = 3.dp),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = "$currentIndex/$count",
                    color = colorFFFFFFFF,
                    fontSize = fontSize11,
                )
            }
        }
    }

    private fun onEnterAlbumClick() {
        // Without a car id there is no album to open, so the tap is ignored.
        if (viewModel.mCarId.isEmpty()) return
        // The car id is read when the tap happens, not when the pill was composed, so the latest
        // value in the view model is the one that gets used.
        context.startActivity(ImageListActivity.newInstanceByCarId(context, viewModel.mCarId))
    }
}
