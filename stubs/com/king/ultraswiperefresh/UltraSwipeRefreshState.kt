// Stand-in for UltraSwipeRefresh's UltraSwipeRefreshState (com.king.ultraswiperefresh, not served):
// what the header and footer indicators show, from how far the content is pulled.
package com.king.ultraswiperefresh

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The phases of the header (pull down to refresh). */
enum class HeaderState { PullDownToRefresh, ReleaseToRefresh, Refreshing }

/** The phases of the footer (pull up to load more). */
enum class FooterState { PullUpToLoad, ReleaseToLoad, Loading }

@Stable
class UltraSwipeRefreshState internal constructor() {

    var isRefreshing by mutableStateOf(false)
        internal set

    var isLoading by mutableStateOf(false)
        internal set

    /** How far the content is moved: down (above 0) for the header, up (below 0) for the footer, in px. */
    var indicatorOffset by mutableFloatStateOf(0f)
        internal set

    var headerHeight by mutableIntStateOf(0)
        internal set

    var footerHeight by mutableIntStateOf(0)
        internal set

    val headerState: HeaderState
        get() = when {
            isRefreshing -> HeaderState.Refreshing
            headerHeight > 0 && indicatorOffset >= headerHeight -> HeaderState.ReleaseToRefresh
            else -> HeaderState.PullDownToRefresh
        }

    val footerState: FooterState
        get() = when {
            isLoading -> FooterState.Loading
            footerHeight > 0 && -indicatorOffset >= footerHeight -> FooterState.ReleaseToLoad
            else -> FooterState.PullUpToLoad
        }
}
