/*
 * Holds one shared composable lambda that lazy lists can reuse as a thin spacer item between
 * entries.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The Box has no children or width modifier, so it takes up only the fixed 1 dp of height.
 */
internal val `spacerLambda`: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.height(1.dp))
    }
