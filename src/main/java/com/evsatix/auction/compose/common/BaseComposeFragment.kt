/*
 * Builds the fragment's view as a ComposeView that shows the subclass's PageContent with a fixed
 * font scale and the dark theme. onCreateView hands the saved state to onBundleData before
 * building the view.
 */
package com.evsatix.auction.compose.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.evsatix.auction.compose.theme.AppTheme

abstract class BaseComposeFragment: Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onBundleData(savedInstanceState)
        return ComposeView(requireContext()).apply {
            // The composition is released when the view tree's lifecycle owner is destroyed, and a
            // new one is built with each new view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                FixedTextScaleApp {
                    AppTheme(darkTheme = true) {
                        PageContent()
                    }
                }
            }
        }
    }

    @Composable
    abstract fun PageContent()
    
    /**
     * Receives savedInstanceState, which is null on first creation, not the fragment's arguments.
     */
    open fun onBundleData(savedInstanceState: Bundle?) {}

}
