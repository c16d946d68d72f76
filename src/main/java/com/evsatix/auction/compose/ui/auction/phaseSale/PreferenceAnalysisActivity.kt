package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferenceAnalysisActivity : Hilt_PreferenceAnalysisActivity() {

    companion object {
        /**
         * The launch intent carries no extras, because the page takes only the back callback.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, PreferenceAnalysisActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        PreferenceAnalysisPage(onBackClick)
    }
}
