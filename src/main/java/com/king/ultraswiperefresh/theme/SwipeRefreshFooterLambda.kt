/*
 * Holds a reusable composable that draws the default SwipeRefreshFooter for a given
 * UltraSwipeRefreshState.
 */
package com.king.ultraswiperefresh.theme

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.SwipeRefreshFooter

internal val swipeRefreshFooterLambda: @Composable (UltraSwipeRefreshState) -> Unit =
    { SwipeRefreshFooter(it) }
