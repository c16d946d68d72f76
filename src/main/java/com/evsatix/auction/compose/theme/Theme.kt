/*
 * Builds the app's Material 3 theme. It takes wallpaper-based dynamic colors on Android 12 and
 * later, or else one of two fixed brand schemes, and applies the choice with the shared
 * Typography. After each successful composition it also makes the status bar transparent and sets
 * its icon appearance, but skips this in edit-mode previews.
 */
package com.evsatix.auction.compose.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Holds the same colors as LightColorScheme, so dark mode without dynamic color looks the same as
 * light mode.
 */
val DarkColorScheme = darkColorScheme(
    primary = ColorFFE33342,
    secondary = ColorFFE33342,
    tertiary = ColorFFE33342,
    background = ColorFFFAFAFA,
)


val LightColorScheme = lightColorScheme(
    primary = ColorFFE33342,
    secondary = ColorFFE33342,
    tertiary = ColorFFE33342,
    background = ColorFFFAFAFA,
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic schemes need API 31 (S); on older devices this falls through to the fixed
        // schemes even when dynamicColor is true.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
