package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuctionRulesV3Activity : Hilt_AuctionRulesV3Activity() {
    private var mTitle = ""
    private var mContent = ""

    companion object {

        private const val INTENT_TITLE = "title"
        private const val INTENT_CONTENT = "content"

        /**
         * Builds the launch intent. onIntentData reads title and content back under these same
         * keys, so both sides must change together.
         */
        fun newInstance(context: Context, title: String, content: String): Intent {
            val intent = Intent(context, AuctionRulesV3Activity::class.java)
            intent.putExtra(INTENT_TITLE, title)
            intent.putExtra(INTENT_CONTENT, content)
            return intent
        }
    }

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra becomes an empty string, so the page never receives null.
        mTitle = intent.getStringExtra(INTENT_TITLE).orEmpty()
        mContent = intent.getStringExtra(INTENT_CONTENT).orEmpty()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        AuctionRulesPage(
            title = mTitle,
            content = mContent,
            onBackClick = onBackClick
        )
    }
}
