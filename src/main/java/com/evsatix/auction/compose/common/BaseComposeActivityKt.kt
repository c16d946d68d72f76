@file:JvmName("BaseComposeActivityKt")

package com.evsatix.auction.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

// Keeps the screen density but pins the font scale to 1, ignoring the system text size setting
@Composable
fun FixedTextScaleApp(content: @Composable () -> Unit) {
    // The outer density is read so that only the font scale changes.
    val density = LocalDensity.current
    // With fontScale 1, 14.sp renders the same size as 14.dp.
    CompositionLocalProvider(
        LocalDensity provides Density(density.density, fontScale = 1f),
        content = content
    )
}
