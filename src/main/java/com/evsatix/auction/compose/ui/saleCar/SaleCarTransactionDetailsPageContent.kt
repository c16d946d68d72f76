package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel
import kotlinx.coroutines.channels.Channel

/**
 * 卖车成交详情页内容
 */
class SaleCarTransactionDetailsPageContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val viewModel: SaleCarTransactionDetailsViewModel,
    private val scrollState: ScrollState,
    private val context: Context,
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Written on every composition so anything reading contentTracker sees that this content
        // was recomposed.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, so a source that was already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs from the last pass, so createRefs hands out the same two refs each
        // composition.
        scope.reset()
        val (refTop, refBottom) = scope.createRefs()
        // 列表
        ViewStateComponent(
            modifier = with(scope) { Modifier.constrainAs(refTop, SaleCarTransactionDetailsPageTopConstraint) },
            viewState = viewModel.getViewState(),
            onRetry = remember(viewModel) { SaleCarTransactionDetailsPageOnRetry(viewModel) },
            onViewState = SaleCarTransactionDetailsPageViewState(scrollState, viewModel, context)
        )
        Box(
            modifier = with(scope) { Modifier.constrainAs(refBottom, SaleCarTransactionDetailsPageBottomConstraint) }
                .background(
                    if (viewModel.mIsTransform.value) {
                        color00FFFFFF
                    } else {
                        colorFFFFFFFF
                    }
                )
                .statusBarsPadding(),
            contentAlignment = Alignment.BottomCenter
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .onClick {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 底部栏的约束布局
                val density = LocalDensity.current
                // Each remember keeps its object across recompositions, so the bottom bar's
                // measurer, scope and constraint set persist.
                val measurer = remember { Measurer2(density) }
                val internalInline = remember { ConstraintLayoutScope() }
                val contentChanged = remember { mutableStateOf(false) }
                val cs = remember { ConstraintSetForInlineDsl(internalInline) }
                // neverEqualPolicy makes every write of Unit count as a change, even though the
                // value is always Unit.
                val contentSource = remember { mutableStateOf(Unit, neverEqualPolicy()) }
                // The key 257 is a constant, so the policy is rebuilt only when measurer changes;
                // it must match optimizationLevel below.
                val measurePolicy = remember(measurer, 257) {
                    SaleCarTransactionDetailsPageMeasurePolicy(
                        contentTracker = contentSource,
                        measurer = measurer,
                        constraintSet = cs,
                        optimizationLevel = 257,
                        contentChanged = contentChanged
                    )
                }
                // Shares contentChanged and cs with the measure policy, so both act on the same
                // state.
                val contentComposer = remember { SaleCarTransactionDetailsPageSetDirty(contentChanged, cs) }
                val semanticsProperties = remember(measurer) { SaleCarTransactionDetailsPageSemantics(measurer) }
                MultiMeasureLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .semantics(properties = semanticsProperties),
                    content = SaleCarTransactionDetailsPageLayoutContent(contentSource, internalInline, contentComposer, viewModel, onBackClick),
                    measurePolicy = measurePolicy
                )
            }
        }

        // Rebuilt only when scope or channel changes; start and end are not keys.
        val onSideEffect = remember(scope, channel) {
            SaleCarTransactionDetailsPageSideEffect(scope, start, end, channel)
        }
        // SideEffect runs after every successful composition of this content.
        SideEffect(onSideEffect)
    }
}
