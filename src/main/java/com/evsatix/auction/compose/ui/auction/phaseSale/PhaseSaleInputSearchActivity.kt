package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import com.evsatix.auction.compose.common.BaseComposeActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhaseSaleInputSearchActivity : Hilt_PhaseSaleInputSearchActivity() {

    companion object {

        /**
         * Builds the Intent with no extras; the caller must start the activity.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, PhaseSaleInputSearchActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The page's back action goes through the base activity's onBackClick.
        PhaseSaleInputSearchPage { onBackClick() }
    }
}
