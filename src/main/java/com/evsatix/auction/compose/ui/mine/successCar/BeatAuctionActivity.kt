package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Required for Hilt to inject dependencies into this activity.
 */
@AndroidEntryPoint
class BeatAuctionActivity : Hilt_BeatAuctionActivity() {

    companion object {
        /**
         * Returns only the launch Intent with no extras; the caller must start it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, BeatAuctionActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        BeatAuctionPage({ onBackClick() })
    }
}
