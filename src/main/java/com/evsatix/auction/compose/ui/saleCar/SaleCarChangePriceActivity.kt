package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.renmetor.base.extend.putPairs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaleCarChangePriceActivity : Hilt_SaleCarChangePriceActivity() {

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_KIND = "kind"

        /**
         * The extra keys stay private, so callers build the intent here.
         */
        fun newInstance(context: Context, carId: String?, kind: String?): Intent {
            val intent = Intent(context, SaleCarChangePriceActivity::class.java)
            intent.putPairs(INTENT_CAR_ID to carId, INTENT_KIND to kind)
            return intent
        }
    }

    private var mCarId = ""
    private var mKind = ""

    override fun onIntentData() {
        super.onIntentData()

        // A missing or null extra becomes an empty string, so the page always gets non-null
        // values.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mKind = intent.getStringExtra(INTENT_KIND) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        SaleCarChangePricePage(mCarId, mKind, onBackClick)
    }


}
