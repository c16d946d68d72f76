/*
 * Hosts a subclass's Compose page: onCreate sets the keyboard mode, reads intent data, turns on
 * edge-to-edge drawing, then renders PageContent with a fixed font scale and the theme that
 * isDartThem picks.
 */
package com.evsatix.auction.compose.common

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.theme.AppTheme

abstract class BaseComposeActivity: ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window neither resizes nor pans when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onCreate(savedInstanceState)
        // Runs before setContent, so values a subclass reads from the intent are set before
        // PageContent first composes.
        onIntentData()
        enableEdgeToEdge()
        setContent {
            FixedTextScaleApp {
                AppTheme(darkTheme = isDartThem()) {
                    PageContent {
                        // The page's back callback closes this activity.
                        finish()
                    }
                }
            }
        }
    }

    @Composable
    abstract fun PageContent(onBack: () -> Unit)

    open fun isDartThem(): Boolean = true

    open fun onIntentData() {}

}
