package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedDetailViewModel
import kotlinx.coroutines.channels.Channel

/**
 * Lays out the content block and the bottom bar inside an existing ConstraintLayoutScope.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewModel: PublishedDetailViewModel,
    private val scrollState: ScrollState,
    private val context: Context,
    private val onBackClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source recorded earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's refs and constraints so createRefs starts fresh on every
        // recomposition.
        scope.reset()
        // compose holds the view-state content; carPhotoFrame holds the bottom bar.
        val (compose, carPhotoFrame) = scope.createRefs()

        ViewStateComponent(
            modifier = with(scope) {
                // The constraint block is remembered so recompositions pass the same instance.
                Modifier
                    .constrainAs(compose, remember { ConstrainTopBlock })
            },
            stateLiveData = viewModel.viewState,
            retry = remember(viewModel) { RetryAction(viewModel) },
            content = ViewStateContent(
                scrollState,
                viewModel,
                context
            )
        )

        // The background colour switches with mIsTransform and is read on each recomposition.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(carPhotoFrame, remember { ConstrainBottomBlock })
            }
                .background(
                    color = if (viewModel.mIsTransform.value) Color00FFFFFF else ColorFFFFFFFF
                )
                .statusBarsPadding(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .onClick { },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                ) {
                    BottomState(viewModel){
                        onBackClick()
                    }
                }
            }
        }

        // After each composition, pass the freshly built constraints on to the layout.
        SideEffect(remember(scope, channel) {
            // Keyed on scope and channel only. start and end are captured from the first
            // composition and are not keys.
            ConstraintLayoutSideEffect(
                scope, start, end, channel
            )
        })
    }
}
