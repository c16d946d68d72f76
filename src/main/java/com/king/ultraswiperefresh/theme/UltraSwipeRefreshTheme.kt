/*
 * Provides a composable wrapper that turns off overscroll visuals only for the content it
 * encloses.
 */
package com.king.ultraswiperefresh.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

// Disables the overscroll effect for the given content
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun NoOverscrollEffect(content: @Composable () -> Unit) {
    // A null LocalOverscrollConfiguration leaves scrollables inside content with no overscroll
    // effect, and composition outside this provider is unaffected.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
        content = content
    )
}
