package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ base class this extends.
 */
@AndroidEntryPoint
class ScrapInputSearchActivity : Hilt_ScrapInputSearchActivity() {
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ScrapInputSearchPage({ onBackClick() })
    }

    companion object {
        /**
         * Builds an explicit intent with no extras. The caller starts it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, ScrapInputSearchActivity::class.java)
        }
    }
}
