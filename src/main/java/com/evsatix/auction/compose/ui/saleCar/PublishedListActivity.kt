package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublishedListActivity : Hilt_PublishedListActivity() {

    companion object {

        /**
         * Returns only the Intent. The caller starts the activity, and no extras are added.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, PublishedListActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {

        // Back from the list page goes straight to the base class's onBackClick.
        PublishedListPage {
            onBackClick()
        }
    }
}
