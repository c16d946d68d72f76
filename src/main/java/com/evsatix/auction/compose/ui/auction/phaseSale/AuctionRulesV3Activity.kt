/*
 * Shows a rules page whose title and HTML body arrive as launch-intent extras. newInstance packs
 * the two strings under fixed keys, onIntentData reads them back into the activity's fields, and
 * PageContent passes those fields to AuctionRulesPage. The page draws a top background, a top bar
 * with the title and a back action, then the body as scrollable rich text.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.BasePageTopBgComponent
import com.evsatix.auction.compose.common.component.CommonRicheText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.theme.colorFFFFFFFF

@AndroidEntryPoint
class AuctionRulesV3Activity : Hilt_AuctionRulesV3Activity() {
    /**
     * Both fields start empty and are filled by onIntentData; PageContent reads them, so a missing
     * extra shows as an empty title or body rather than failing.
     */
    private var mTitle = ""
    private var mContent = ""

    companion object {

        private const val INTENT_TITLE = "title"
        private const val INTENT_CONTENT = "content"

        /**
         * The extra keys written here must match the ones onIntentData reads, or the page opens
         * with empty text.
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
        // getStringExtra yields null for an absent key, and orEmpty turns that into "".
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

@Composable
fun AuctionRulesPage(
    title: String,
    content: String,
    onBackClick: () -> Unit
) {
    // Children of the Box stack, so the Column is drawn over BasePageTopBgComponent.
    Box(
        Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding()
    ) {
        BasePageTopBgComponent()
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonTopAppBar(title, leftClick = onBackClick)

            // The content string is handed over as HTML. Because verticalScroll comes before
            // background and padding, the 15dp top padding scrolls away with the text rather than
            // staying fixed.
            CommonRicheText(
                htmlText = content,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(colorFFFFFFFF)
                    .padding(start = 15.dp, end = 15.dp, top = 15.dp, bottom = 0.dp)
            )
        }
    }

}
