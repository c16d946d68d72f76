package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleParametersActivity : Hilt_VehicleParametersActivity() {

    private var mModelId = ""
    private var mFlag = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra is stored as "", so the page never gets null.
        intent.getStringExtra(INTENT_MODEL_ID).let { mModelId = it ?: "" }
        intent.getStringExtra(INTENT_FLAG).let { mFlag = it ?: "" }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        VehicleParametersPage(mModelId, mFlag, onBackClick)
    }

    companion object {

        /**
         * Both newInstance and onIntentData read this key, so they stay in step.
         */
        private const val INTENT_MODEL_ID = "carId"

        private const val INTENT_FLAG = "flag"

        fun newInstance(
            context: Context,
            modelId: String?,
            flag: String
        ): Intent {
            val intent = Intent(context, VehicleParametersActivity::class.java)
            // A null modelId is put as a null extra and read back as "".
            intent.putExtra(INTENT_MODEL_ID, modelId)
            intent.putExtra(INTENT_FLAG, flag)
            return intent
        }
    }
}
