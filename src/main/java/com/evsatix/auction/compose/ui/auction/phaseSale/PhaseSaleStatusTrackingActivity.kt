package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhaseSaleStatusTrackingActivity : Hilt_PhaseSaleStatusTrackingActivity() {

    private var mCarId: String = String.Empty

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra, or a null carId given to newInstance, leaves the id empty instead of
        // null.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: String.Empty
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
       PhaseSaleStatusTrackingPage(mCarId, { onBackClick() })
    }

    companion object {
        /**
         * newInstance writes and onIntentData reads this key, so both must keep using it.
         */
        private const val INTENT_CAR_ID = "carId"

        fun newInstance(context: Context,carId: String?): Intent {
            val intent = Intent(context, PhaseSaleStatusTrackingActivity::class.java)
            intent.putExtra(INTENT_CAR_ID,carId)
            return intent
        }
    }

}
