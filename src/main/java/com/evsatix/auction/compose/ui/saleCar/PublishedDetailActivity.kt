package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublishedDetailActivity : Hilt_PublishedDetailActivity() {
    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_SOURCE_FLAG = "sourceFlag"

        /**
         * carId and sourceFlag may be null. A null extra reads back as null and becomes an empty
         * string in onIntentData.
         */
        fun newInstance(context: Context, carId: String?, sourceFlag: String?): Intent =
            Intent(context, PublishedDetailActivity::class.java)
                .putExtra(INTENT_CAR_ID, carId)
                .putExtra(INTENT_SOURCE_FLAG, sourceFlag)
    }

    private var mCarId: String = ""
    private var mSourceFlag: String = ""

    override fun onIntentData() {
        super.onIntentData()
        // The page receives empty strings, never null, for missing values.
        mCarId = intent.getStringExtra(INTENT_CAR_ID).orEmpty()
        mSourceFlag = intent.getStringExtra(INTENT_SOURCE_FLAG).orEmpty()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        SaleCarTransactionDetailsPage(
            carId = mCarId,
            sourceFlag = mSourceFlag,
            onBackClick = onBackClick
        )
    }
}
