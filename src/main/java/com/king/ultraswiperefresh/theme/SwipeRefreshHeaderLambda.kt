/*
 * Holds a reusable composable that draws the default SwipeRefreshHeader for a given
 * UltraSwipeRefreshState.
 */
package com.king.ultraswiperefresh.theme

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.SwipeRefreshHeader

internal val swipeRefreshHeaderLambda: @Composable (UltraSwipeRefreshState) -> Unit = { SwipeRefreshHeader(it) }
