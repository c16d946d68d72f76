package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyCarCostActivity : Hilt_ApplyCarCostActivity() {

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_KIND = "kind"

        /**
         * carId and kind may be null here. onIntentData then reads them back as empty strings.
         */
        fun newInstance(context: Context, carId: String?, kind: String?): Intent {
            val intent = Intent(context, ApplyCarCostActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_KIND, kind)
            return intent
        }
    }

    private var mCarId = ""
    private var mKind = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra becomes "", so the page never gets null ids.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mKind = intent.getStringExtra(INTENT_KIND) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ApplyCarCostPage(
            mCarId = mCarId,
            mKind = mKind,
            onNavigateBack = onBackClick
        )
    }
}
