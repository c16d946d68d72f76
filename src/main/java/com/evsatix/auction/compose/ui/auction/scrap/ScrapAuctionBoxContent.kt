/*
 * Fills a Box with a full-size ConstraintLayout and passes the scroll state, view model, context
 * and coroutine scope to ScrapAuctionConstraintContent, which lays out the auction content inside
 * that layout's scope. Because the composable is an extension on BoxScope, it can only be called
 * from inside a Box's content.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarDetailV2Response
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * The ConstraintLayout takes the whole Box, so the auction content has the full area to lay out in.
 */
@Composable
internal fun BoxScope.ScrapAuctionBoxContent(
    carDetail: ScrapCarDetailV2Response,
    scrollState: ScrollState,
    viewModel: ScrapAuctionV2ViewModel,
    context: Context,
    coroutineScope: CoroutineScope
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The tracker state is created inside remember, so the same MutableState object is kept
        // across recompositions rather than being replaced each time.
        ScrapAuctionConstraintContent(
            scrollState = scrollState,
            viewModel = viewModel,
            context = context,
            coroutineScope = coroutineScope,
            contentTracker = remember { mutableStateOf(Unit) }
        )
    }
}
