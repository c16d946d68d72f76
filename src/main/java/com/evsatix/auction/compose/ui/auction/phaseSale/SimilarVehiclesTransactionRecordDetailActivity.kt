package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimilarVehiclesTransactionRecordDetailActivity : Hilt_SimilarVehiclesTransactionRecordDetailActivity() {

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_MODEL_ID = "modelId"
        private const val INTENT_FLAG = "flag"

        /**
         * carId and modelId may be null, but flag may not. Each is read back under the same key in
         * onIntentData.
         */
        fun newInstance(context: Context, carId: String?, modelId: String?, flag: String): Intent {
            val intent = Intent(context, SimilarVehiclesTransactionRecordDetailActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_MODEL_ID, modelId)
            intent.putExtra(INTENT_FLAG, flag)

            return intent
        }
    }

    private var mCarId = ""
    private var mModelId = ""
    private var mFlag = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing or null extra becomes an empty string, so the page always gets non-null
        // values.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mModelId = intent.getStringExtra(INTENT_MODEL_ID) ?: ""
        mFlag = intent.getStringExtra(INTENT_FLAG) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        SimilarVehiclesTransactionRecordDetailPager(mCarId, mModelId, mFlag, onBackClick)
    }

}
