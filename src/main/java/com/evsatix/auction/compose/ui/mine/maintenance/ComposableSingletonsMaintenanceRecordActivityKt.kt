/*
 * Holds a composable lambda that draws the classic refresh header for a given refresh state, used
 * by the record list.
 */
package com.evsatix.auction.compose.ui.mine.maintenance

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

internal object ComposableSingletonsMaintenanceRecordActivityKt {
    internal val `lambda-1249435854`: @Composable (UltraSwipeRefreshState) -> Unit = { it: UltraSwipeRefreshState ->
        ClassicRefreshHeader(it)
        Unit
    }
}
