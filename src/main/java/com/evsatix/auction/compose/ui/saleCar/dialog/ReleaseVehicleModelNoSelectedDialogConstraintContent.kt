// Relies on ConstraintLayout's published internal API and the deprecated MultiMeasureLayout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.designInfoProvider
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize16
import kotlinx.coroutines.channels.Channel

/**
 * Builds the dialog body inside an existing ConstraintLayoutScope and sends constraint snapshots
 * through start, end and channel.
 */
class ReleaseVehicleModelNoSelectedDialogConstraintContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<ConstraintSet>,
    val start: MutableState<ConstraintSet?>,
    val end: MutableState<ConstraintSet?>,
    val title: String,
    val onDismiss: () -> Unit,
    val sourceData: List<Any>,
    val selectedItem: MutableState<Any?>,
    val onSelected: (Any) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Reassigning forces readers of the tracker to recompose in the same pass as the content
        contentTracker.value = Unit
        // Only the first composition marks the source as Content; a source set earlier is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clear the refs and constraints from the previous pass before creating refs, so every
        // constrainAs below registers afresh.
        scope.reset()
        val constraintRef = scope.createRefs()
        val (scrollViewRef, lineRef, lazyRef, resetRef) = constraintRef
        val scrollViewModifier = with(scope) { Modifier.constrainAs(scrollViewRef) {} }
        val density = LocalDensity.current
        val state = remember { Measurer2(density) }
        val composeContentScope = remember { ConstraintLayoutScope() }
        val recompose = remember { mutableStateOf(false) }
        val latestConstraintSet = remember { ConstraintSetForInlineDsl(composeContentScope) }
        val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // Keyed on state, so the policy is rebuilt only when a new Measurer2 is remembered.
        val measurePolicy = remember(state, 257) {
            ReleaseVehicleModelNoSelectedDialogMeasurePolicy(
                contentTracker,
                state,
                latestConstraintSet,
                257,
                recompose
            )
        }
        val forceRecompose = remember { ReleaseVehicleModelNoSelectedDialogRelease(recompose, latestConstraintSet) }
        val designInfo: SemanticsPropertyReceiver.() -> Unit = remember(state) {
            {
                // Exposes the measurer through semantics so layout tooling can query constraint
                // design info.
                designInfoProvider = state
            }
        }
        MultiMeasureLayout(
            modifier = scrollViewModifier.semantics(properties = designInfo),
            content=  { ReleaseVehicleModelNoSelectedDialogLayoutContent(contentTracker, composeContentScope, forceRecompose,title,onDismiss) },
            measurePolicy = measurePolicy
        )
        HorizontalDivider(
            modifier = with(scope) {
                Modifier.constrainAs(lineRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(scrollViewRef.bottom)
                }
            },
            thickness = 0.5.dp, color = ColorFFEAEAEA
        )
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(lazyRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The list shares the divider's top anchor, and its 50dp top padding supplies
                    // the gap under the header.
                    top.linkTo(scrollViewRef.bottom)
                }
            }.padding(top = 50.dp, bottom = 66.5.dp)
        ) {
            LazyColumn {
                items(sourceData) { item ->
                    Text(
                        text = item.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { selectedItem.value = item }
                    )
                }
            }
        }
        Row(
            modifier = with(scope) {
                Modifier.constrainAs(resetRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CommonTextButton(
                text = "确认",
                color = ColorFFFFFFFF,
                fontSize = FontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.fillMaxSize().background(
                    color = ColorFFE33342,
                    shape = RoundedCornerShape(4.dp)
                ).onClick(true, null, null, 100L) {
                    // With nothing tapped, the title is passed to onSelected in place of a list
                    // item.
                    onSelected(selectedItem.value ?: title)
                }
            )
        }
        val onContentChanged: () -> Unit = remember(scope, channel) {
            {
                // Clone the container so the snapshot keeps this pass's constraints even after
                // scope.reset() rebuilds the container on the next recomposition.
                val newSet = RawConstraintSet(scope.containerObject.clone())
                // On the first content change both ends get the same set, so there is nothing to
                // move between; later sets are handed to the channel instead.
                if (start.value == null || end.value == null) {
                    start.value = newSet
                    end.value = newSet
                } else {
                    // trySend never suspends inside this callback; if the channel cannot accept
                    // the set right now, it is not delivered.
                    channel.trySend(newSet)
                }
            }
        }
        // SideEffect runs after every successful composition, so a new snapshot is produced on
        // each recomposition of this content.
        SideEffect(onContentChanged)
    }

}
