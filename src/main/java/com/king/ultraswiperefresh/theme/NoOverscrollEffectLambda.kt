/*
 * Holds a reusable composable wrapper that draws its content inside NoOverscrollEffect.
 */
package com.king.ultraswiperefresh.theme

import androidx.compose.runtime.Composable

internal val noOverscrollEffectLambda: @Composable (@Composable () -> Unit) -> Unit = { NoOverscrollEffect(it) }
