package com.evsatix.auction.compose.ui.mine.maintenance

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceRecordActivity : Hilt_MaintenanceRecordActivity() {

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras, so the page needs no
         * arguments.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, MaintenanceRecordActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The back action is handed to the page unchanged, so the page decides when to leave.
        MaintenanceRecordPage(onBackClick)
    }
}
