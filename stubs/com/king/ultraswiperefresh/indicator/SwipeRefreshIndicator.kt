// Stand-in for UltraSwipeRefresh's default indicators indicator.SwipeRefreshHeader and
// SwipeRefreshFooter (com.king.ultraswiperefresh, not served): a spinner that fills as the content
// is pulled and turns while refreshing or loading.
package com.king.ultraswiperefresh.indicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import kotlin.math.abs

@Composable
fun SwipeRefreshHeader(state: UltraSwipeRefreshState, modifier: Modifier = Modifier) {
    SpinnerIndicator(state.isRefreshing, pullFraction(state.indicatorOffset, state.headerHeight), modifier)
}

@Composable
fun SwipeRefreshFooter(state: UltraSwipeRefreshState, modifier: Modifier = Modifier) {
    SpinnerIndicator(state.isLoading, pullFraction(state.indicatorOffset, state.footerHeight), modifier)
}

private fun pullFraction(offset: Float, height: Int): Float =
    if (height <= 0) 0f else (abs(offset) / height).coerceIn(0f, 1f)

@Composable
private fun SpinnerIndicator(working: Boolean, fraction: Float, modifier: Modifier) {
    Box(modifier = modifier.fillMaxWidth().height(56.dp), contentAlignment = Alignment.Center) {
        if (working) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        } else {
            CircularProgressIndicator(progress = { fraction }, modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }
}
