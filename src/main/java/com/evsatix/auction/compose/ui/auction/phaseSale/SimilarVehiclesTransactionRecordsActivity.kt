package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimilarVehiclesTransactionRecordsActivity : Hilt_SimilarVehiclesTransactionRecordsActivity() {

    companion object {
        private const val INTENT_MODEL_ID = "modelId"
        private const val INTENT_BRAND_NO = "brandNo"
        private const val INTENT_FLAG = "flag"

        /**
         * brandNo comes before modelId here, the same order the page takes them in.
         */
        fun newInstance(context: Context, brandNo: String?, modelId: String?, flag: String): Intent {
            val intent = Intent(context, SimilarVehiclesTransactionRecordsActivity::class.java)
            intent.putExtra(INTENT_MODEL_ID, modelId)
            intent.putExtra(INTENT_BRAND_NO, brandNo)
            intent.putExtra(INTENT_FLAG, flag)

            return intent
        }
    }

    private var mModelId = ""
    private var mBrandNo = ""
    private var mFlag = ""

    override fun onIntentData() {
        super.onIntentData()
        // Missing extras become empty strings so the page never receives null.
        mModelId = intent.getStringExtra(INTENT_MODEL_ID) ?: ""
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
        mFlag = intent.getStringExtra(INTENT_FLAG) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        SimilarVehiclesTransactionRecordsPage(mBrandNo, mModelId, mFlag, onBackClick)
    }
}
