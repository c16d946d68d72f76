package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaleCarTransactionDetailsActivity : Hilt_SaleCarTransactionDetailsActivity() {
    private var mCarId = ""
    private var mSourceFlag = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra becomes an empty string, so the page never gets null.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mSourceFlag = intent.getStringExtra(INTENT_SOURCE_FLAG) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        SaleCarTransactionDetailsPage(mCarId, mSourceFlag) { onBackClick() }
    }

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_SOURCE_FLAG = "sourceFlag"

        fun newInstance(
            context: Context,
            carId: String?,
            sourceFlag: String?
        ): Intent {
            val intent = Intent(context, SaleCarTransactionDetailsActivity::class.java)
            // A null carId or sourceFlag is still put as an extra; onIntentData turns it into "".
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_SOURCE_FLAG, sourceFlag)
            return intent
        }
    }
}
