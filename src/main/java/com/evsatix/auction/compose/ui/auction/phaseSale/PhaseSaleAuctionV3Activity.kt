package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhaseSaleAuctionV3Activity : Hilt_PhaseSaleAuctionV3Activity() {
    private var mCarId: String? = null


    companion object {
        private const val INTENT_CAR_ID = "carId"

        /**
         * carId may be null. onIntentData reads it back under the same key.
         */
        fun newInstance(context: Context, carId: String?): Intent {
            val intent = Intent(context, PhaseSaleAuctionV3Activity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    override fun onIntentData() {
        super.onIntentData()
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // A missing car id reaches the page as an empty string.
        PhaseSaleAuctionPage(mCarId ?: "") {
            onBackClick()
        }
    }
}
