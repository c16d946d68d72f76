package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MinePreferenceListActivity : Hilt_MinePreferenceListActivity() {

    companion object {
        /**
         * Only builds the Intent. The caller starts it, as MinePreferenceFilterClickAction does.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, MinePreferenceListActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        MinePreferenceListPage { onBackClick() }
    }
}
