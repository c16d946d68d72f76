package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this activity only with this annotation and the matching base class.
 */
@AndroidEntryPoint
class SaleCarShotDetailsActivity : Hilt_SaleCarShotDetailsActivity() {

    companion object {
        private const val INTENT_CAR_ID = "carId"
        fun newInstance(context: Context, carId: String?): Intent {
            val intent = Intent(context, SaleCarShotDetailsActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    private var mCarId = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing or null extra becomes "", so mCarId is never null.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick:()->Unit){
        SaleCarShotDetailsPage(mCarId) { onBackClick() }
    }

}
