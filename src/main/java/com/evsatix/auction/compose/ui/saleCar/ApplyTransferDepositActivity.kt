package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.BaseComposeActivity

class ApplyTransferDepositActivity : BaseComposeActivity() {

    companion object {
        /**
         * These keys must match the reads in onIntentData. Renaming one side alone silently yields
         * empty values.
         */
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_KIND = "kind"

        fun newInstance(context: Context, carId: String?, kind: String?): Intent {
            val intent = Intent(context, ApplyTransferDepositActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_KIND, kind)
            return intent
        }
    }

    private var mCarId = ""
    private var mKind = ""

    override fun onIntentData() {
        super.onIntentData()
        // Absent or null extras fall back to "", so ApplyTransferDepositPage always gets non-null
        // strings.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mKind = intent.getStringExtra(INTENT_KIND) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ApplyTransferDepositPage(
            mCarId = mCarId,
            mKind = mKind,
            onNavigateBack = onBackClick
        )
    }
}
