/*
 * Three composables for the page top area. BasePageComponent and SystemUiController both find the
 * hosting window by casting LocalContext to an activity type, then set the status bar color and
 * whether its icons are drawn for a light bar. If the cast fails, neither does anything.
 * BasePageComponent applies its settings in a DisposableEffect that restarts only when its keys
 * change, while SystemUiController applies them through SideEffect after every successful
 * recomposition. BasePageTopBgComponent draws a two-part gradient background split 0.382 to 0.618
 * across the width.
 */
package com.evsatix.auction.compose.common

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFFFCAD90
import com.evsatix.auction.compose.theme.colorFFFFEBD3
import com.evsatix.auction.compose.theme.colorFFFFF9F6

/**
 * 在沉浸式模式下，设置状态栏的颜色
 *
 * @param statusBarColor 状态栏颜色
 * @param isStatusBarLight 状态栏文字颜色
 */
@Composable
fun BasePageComponent(
    statusBarColor: Color = color00FFFFFF,
    isStatusBarLight: Boolean = true
) {
    val context = LocalContext.current
    // The as? cast yields null for any context that is not an Activity, such as a wrapper context,
    // so the window is null and the function returns without setting anything.
    val activity = context as? Activity
    val window = activity?.window
    if (window != null) {
        // The lambda is remembered under the same three keys passed to DisposableEffect, so a new
        // lambda is built only when the window, color or appearance flag changes, which is exactly
        // when the effect restarts.
        val effect: DisposableEffectScope.() -> DisposableEffectResult =
            remember(window, statusBarColor, isStatusBarLight) {
                {
                    // Set status bar color
                    window.statusBarColor
                    window.decorView.systemUiVisibility
                    // toArgb packs the Compose color into the ARGB int the platform window
                    // expects.
                    window.statusBarColor = statusBarColor.toArgb()
                    // Set status bar text color
                    WindowInsetsControllerCompat(
                        window,
                        window.decorView
                    ).isAppearanceLightStatusBars = isStatusBarLight
                    // The dispose block is empty, so leaving composition does not restore earlier
                    // values and the last color and icon appearance stay on the window.
                    onDispose {
                    }
                }
            }
        // Keyed on the window and arguments, this effect restarts whenever any of them change.
        DisposableEffect(window, statusBarColor, isStatusBarLight, effect)
    } else {
        // If window is null, do nothing (no DisposableEffect call)
        return
    }
}

/**
 * Draws a decorative header background 193.5dp tall, with a left column of horizontal gradients
 * and a right block with a radial gradient sized from its own measured pixels.
 */
@Composable
fun BasePageTopBgComponent() {
    // Starts at zero, so the first frame uses the linear fallback below. The measured size is then
    // written from onGloballyPositioned, which triggers a recomposition that switches to the
    // radial brush.
    var size by remember { mutableStateOf(IntSize.Zero) }

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The three spacers in this column stack to 44 + 44 + 105.5 = 193.5dp, matching the right
        // spacer's height so both halves end on the same line.
        Column(
            modifier = Modifier.weight(0.382f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An infinite x offset in a linear gradient stands for the right edge of the drawing
            // area, so each strip fades left to right across its full width.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(colorFFFFEBD3, colorFFFFF9F6),
                            start = Offset(0f, 0f),
                            end = Offset(Float.POSITIVE_INFINITY, 0f)
                        )
                    )
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(colorFFFFEBD3, colorFFFFF9F6),
                            start = Offset(0f, 0f),
                            end = Offset(Float.POSITIVE_INFINITY, 0f)
                        )
                    )
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(105.5.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(colorFFFFEBD3, colorFFFFF9F6),
                            start = Offset(0f, 0f),
                            end = Offset(Float.POSITIVE_INFINITY, 0f)
                        )
                    )
            )
        }
        Spacer(
            modifier = Modifier
                .weight(0.618f)
                .height(193.5.dp)
                .onGloballyPositioned {
                    size = it.size
                }
                .background(
                    brush = if (size.width > 0 && size.height > 0) {
                        // The center at infinite x and zero y is the top-right corner. The radius
                        // is the shorter side in pixels, so a 600 by 580 pixel block gets a radius
                        // of 580.
                        Brush.radialGradient(
                            colors = listOf(colorFFFCAD90, colorFFFFF9F6),
                            center = Offset(Float.POSITIVE_INFINITY, 0f),
                            radius = minOf(size.width, size.height).toFloat()
                        )
                    } else {
                        // Used only until the first measurement: a linear gradient from the right
                        // edge to the left.
                        Brush.linearGradient(
                            colors = listOf(colorFFFCAD90, colorFFFFF9F6),
                            start = Offset(Float.POSITIVE_INFINITY, 0f),
                            end = Offset(0f, 0f)
                        )
                    }
                )
        )
    }
}

/**
 * Makes the status bar transparent and sets the status bar icon appearance on the hosting window.
 */
@Composable
fun SystemUiController(
    darkIcons: Boolean = true // true: 深色图标(亮色背景), false: 浅色图标(深色背景)  (true for light background)
) {
    val context = LocalContext.current
    // Only a ComponentActivity gives a window here. Any other context leaves the window null, so
    // the effect runs but changes nothing.
    val activity = context as? ComponentActivity
    // Null when the context is not a ComponentActivity
    val window = activity?.window
    val view = LocalView.current


    // Remembering avoids rebuilding the lambda, but SideEffect still invokes it after every
    // successful recomposition, so these settings are reapplied each time.
    val effect = remember(window, view, darkIcons) {
        {
            // 设置沉浸式状态栏 (透明)
            if (window != null) {
                window.statusBarColor = android.graphics.Color.TRANSPARENT

                // 控制状态栏图标颜色
                val insetsController = WindowCompat.getInsetsController(window, view)
                // A true value draws dark icons for a light bar background, matching the darkIcons
                // parameter.
                insetsController.isAppearanceLightStatusBars = darkIcons
                // The navigation bar icons are always set to the light-bar appearance, whatever
                // darkIcons is.
                insetsController.isAppearanceLightNavigationBars = true // 控制导航栏图标
            }
        }
    }
    SideEffect(effect)
}
