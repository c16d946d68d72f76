package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MinePreferenceFilterListActivity : Hilt_MinePreferenceFilterListActivity() {

    companion object {
        /**
         * The intent carries no extras, so the page starts without arguments.
         */
        fun newInstance(context: Context): Intent = Intent(context, MinePreferenceFilterListActivity::class.java)
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        MinePreferenceFilterListPage(onBackClick = { onBackClick() })
    }
}
