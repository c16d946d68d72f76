package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * Content of a ConstraintLayout, invoked as a composable lambda. It lays out the title, a top
 * divider, a scrolling grid, a bottom divider and a confirm row. Every startReplaceGroup and
 * sourceInformationMarkerStart must be closed in the same order, or the composer's group table
 * goes out of step.
 */
class PhaseSaleCarLevelDialogConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: PhaseSaleTotalFilterViewModel,
    private val scrollState: ScrollState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(composer, "C462@20987L9,467@21322L28:ConstraintLayout.kt#fysre8")
        // The low two bits of changed equal to 2 mean no input changed, so when the composer
        // allows skipping, the whole body is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
        }
        // This is written on every pass, before the scope is reset, so anything reading
        // contentTracker sees that the content ran again.
        contentTracker.value = Unit
        // The helpers hash is captured before reset so it can be compared with the value rebuilt
        // by this pass at the end.
        val helpersHashCode = scope.helpersHashCode
        // Reset drops the references from the previous pass, so createRefs below starts from an
        // empty scope.
        scope.reset()
        composer.startReplaceGroup(-448825836)
        sourceInformation(
            composer,
            "C79@3569L231,77@3458L1957,119@5503L223,119@5433L337,128@5888L412,126@5788L2797,178@8667L237,178@8602L346,185@9036L338,184@8965L1046:PhaseSaleCarLevelDialog.kt#o1aqo5"
        )
        // The refs are used as follows: reference is the title, reference2 the top divider,
        // reference3 the grid box, reference4 the confirm row and reference5 the bottom divider.
        val (reference, reference2, reference3, reference4, reference5) = scope.createRefs()

        sourceInformationMarkerStart(composer, -153024666, "CC(remember):PhaseSaleCarLevelDialog.kt#9igjgp")
        // Composer.Empty only appears on first composition. The title block captures nothing, so
        // it is stored once and reused.
        var titleConstrainValue = composer.rememberedValue()
        if (titleConstrainValue === Composer.Empty) {
            titleConstrainValue = TitleConstrainBlock
            composer.updateRememberedValue(titleConstrainValue)
        }
        val titleConstrainBlock = titleConstrainValue as ConstrainScope.() -> Unit
        sourceInformationMarkerEnd(composer)
        val titleModifier = with(scope) { Modifier.constrainAs(reference, titleConstrainBlock) }

        // Title area, laid out by a nested constraint layout
        composer.startReplaceGroup(-1003410150)
        sourceInformation(
            composer,
            "CC(ConstraintLayout)P(3,4!1,2)414@18758L7,415@18785L31,416@18833L36,417@18904L34,418@18963L45,419@19034L53,421@19113L1030,445@20172L288,454@20553L33,456@20645L729,453@20495L885:ConstraintLayout.kt#fysre8"
        )
        composer.startReplaceGroup(212064437)
        sourceInformation(
            composer,
            "359@16265L33,360@16347L33,361@16401L70,362@16501L53,363@16587L101,366@16711L54,368@16821L1432,399@18263L441"
        )
        composer.endReplaceGroup()
        sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        // Density is read on every pass. The measurer below is remembered without a key, so it
        // keeps the density from first composition.
        val density = composer.consume(LocalDensity)
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, 212145252, "CC(remember):ConstraintLayout.kt#9igjgp")
        var measurerValue = composer.rememberedValue()
        if (measurerValue === Composer.Empty) {
            measurerValue = Measurer2(density)
            composer.updateRememberedValue(measurerValue)
        }
        val measurer = measurerValue as Measurer2
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, 212146793, "CC(remember):ConstraintLayout.kt#9igjgp")
        var layoutScopeValue = composer.rememberedValue()
        if (layoutScopeValue === Composer.Empty) {
            layoutScopeValue = ConstraintLayoutScope()
            composer.updateRememberedValue(layoutScopeValue)
        }
        val layoutScope = layoutScopeValue as ConstraintLayoutScope
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, 212149063, "CC(remember):ConstraintLayout.kt#9igjgp")
        var remeasureValue = composer.rememberedValue()
        if (remeasureValue === Composer.Empty) {
            remeasureValue = mutableStateOf(false)
            composer.updateRememberedValue(remeasureValue)
        }
        val remeasureState = remeasureValue as MutableState<Boolean>
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, 212150962, "CC(remember):ConstraintLayout.kt#9igjgp")
        var constraintSetValue = composer.rememberedValue()
        if (constraintSetValue === Composer.Empty) {
            constraintSetValue = ConstraintSetForInlineDsl(layoutScope)
            composer.updateRememberedValue(constraintSetValue)
        }
        val constraintSet = constraintSetValue as ConstraintSetForInlineDsl
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, 212153242, "CC(remember):ConstraintLayout.kt#9igjgp")
        var contentTrackerValue = composer.rememberedValue()
        if (contentTrackerValue === Composer.Empty) {
            // neverEqualPolicy makes every write count as a change, even when the value written is
            // the same Unit.
            contentTrackerValue = mutableStateOf(Unit, neverEqualPolicy())
            composer.updateRememberedValue(contentTrackerValue)
        }
        val contentTrackerState = contentTrackerValue as MutableState<Unit>
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, 212156747, "CC(remember):ConstraintLayout.kt#9igjgp")
        // The measure policy is rebuilt when the measurer instance or the constant 257 changes. On
        // later passes it keeps the remembered one.
        val measurerChanged = composer.changedInstance(measurer) or composer.changed(257)
        var measurePolicyValue = composer.rememberedValue()
        if (measurerChanged || measurePolicyValue === Composer.Empty) {
            measurePolicyValue = TitleMeasurePolicy(contentTrackerState, measurer, constraintSet, 257, remeasureState)
            composer.updateRememberedValue(measurePolicyValue)
        }
        val measurePolicy = measurePolicyValue as MeasurePolicy
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, 212189893, "CC(remember):ConstraintLayout.kt#9igjgp")
        var helpersChangedValue = composer.rememberedValue()
        if (helpersChangedValue === Composer.Empty) {
            // This block is remembered without keys. That is sound only because remeasureState and
            // constraintSet are themselves remembered once and never replaced.
            helpersChangedValue = TitleHelpersChanged(remeasureState, constraintSet)
            composer.updateRememberedValue(helpersChangedValue)
        }
        val helpersChanged = helpersChangedValue as () -> Unit
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, 212201830, "CC(remember):ConstraintLayout.kt#9igjgp")
        val measurerInstanceChanged = composer.changedInstance(measurer)
        var semanticsValue = composer.rememberedValue()
        // The semantics block is rebuilt whenever the measurer instance changes, so it never holds
        // a stale measurer.
        if (measurerInstanceChanged || semanticsValue === Composer.Empty) {
            semanticsValue = TitleSemantics(measurer)
            composer.updateRememberedValue(semanticsValue)
        }
        val semanticsBlock = semanticsValue as SemanticsPropertyReceiver.() -> Unit
        sourceInformationMarkerEnd(composer)

        MultiMeasureLayout(
            titleModifier.semantics(properties = semanticsBlock),
            rememberComposableLambda(
                1200550679,
                true,
                LayoutGroup(contentTrackerState, layoutScope, helpersChanged, viewModel),
                composer,
                54
            ) as Function2<Composer, Int, Unit>,
            measurePolicy,
            composer,
            48,
            0
        )
        composer.endReplaceGroup()

        sourceInformationMarkerStart(composer, -152962786, "CC(remember):PhaseSaleCarLevelDialog.kt#9igjgp")
        // The top divider's block captures the title ref, so it is rebuilt when that ref changes.
        val topDividerChanged = composer.changed(reference)
        var topDividerValue = composer.rememberedValue()
        if (topDividerChanged || topDividerValue === Composer.Empty) {
            topDividerValue = TopDividerConstrainBlock(reference)
            composer.updateRememberedValue(topDividerValue)
        }
        val topDividerBlock = topDividerValue as ConstrainScope.() -> Unit
        sourceInformationMarkerEnd(composer)
        HorizontalDivider(
            with(scope) { Modifier.constrainAs(reference2, topDividerBlock) },
            0.5.dp,
            colorFFEAEAEA,
            composer,
            48,
            0
        )

        sourceInformationMarkerStart(composer, -152950277, "CC(remember):PhaseSaleCarLevelDialog.kt#9igjgp")
        val contentChanged = composer.changed(reference)
        var contentValue = composer.rememberedValue()
        if (contentChanged || contentValue === Composer.Empty) {
            // The grid box is constrained against the title ref.
            contentValue = ContentConstrainBlock(reference)
            composer.updateRememberedValue(contentValue)
        }
        val contentBlock = contentValue as ConstrainScope.() -> Unit
        sourceInformationMarkerEnd(composer)
        // Padding comes after constrainAs, so it applies inside the constrained bounds. The grid
        // starts 41dp below the box's top and ends 61dp above its bottom.
        val boxModifier = with(scope) { Modifier.constrainAs(reference3, contentBlock) }
            .padding(top = 41.dp, bottom = 61.dp)

        sourceInformationMarkerStart(
            composer,
            1042775818,
            "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo"
        )
        val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh")
        val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materializedBoxModifier = composer.materializeModifier(boxModifier)
        val constructor = ComposeUiNode.Constructor
        sourceInformationMarkerStart(
            composer,
            -553112988,
            "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
        )
        // invalidApplier throws when the composer has no Applier, so node creation below never
        // runs against a missing tree.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // New nodes are created only while inserting. On recomposition the existing node is reused
        // and only the changed properties are set.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val boxUpdater = Updater<ComposeUiNode>(composer)
        // The measure policy and composition locals are set before the modifier. The key hash uses
        // init, so it is written only when the node is new.
        boxUpdater.set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        boxUpdater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        boxUpdater.init(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        // reconcile runs the deactivation assertion on every pass, including when a reused node is
        // brought back.
        boxUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        boxUpdater.set(materializedBoxModifier, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
        sourceInformationMarkerStart(composer, 1653621354, "C138@6403L2164:PhaseSaleCarLevelDialog.kt#o1aqo5")
        // verticalScroll comes before padding, so the 5dp vertical padding scrolls with the grid
        // instead of staying fixed at the viewport edges.
        val columnModifier = Modifier.verticalScroll(scrollState).padding(vertical = 5.dp)
        val top = Arrangement.Top
        sourceInformationMarkerStart(
            composer,
            1341605231,
            "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo"
        )
        val columnMeasurePolicy = columnMeasurePolicy(top, Alignment.Start, composer, 6)
        sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh")
        val compositeKeyHash2 = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
        val materializedColumnModifier = composer.materializeModifier(columnModifier)
        val constructor2 = ComposeUiNode.Constructor
        sourceInformationMarkerStart(
            composer,
            -553112988,
            "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
        )
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor2)
        } else {
            composer.useNode()
        }
        val columnUpdater = Updater<ComposeUiNode>(composer)
        columnUpdater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        columnUpdater.set(currentCompositionLocalMap2, ComposeUiNode.SetResolvedCompositionLocals)
        columnUpdater.init(compositeKeyHash2, ComposeUiNode.SetCompositeKeyHash)
        columnUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        columnUpdater.set(materializedColumnModifier, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
        sourceInformationMarkerStart(composer, -983067428, "C149@6936L1609,144@6677L1868:PhaseSaleCarLevelDialog.kt#o1aqo5")
        // Grid items come from viewModel.mCarLevelDialogData, and each item is drawn by
        // PhaseSaleCarLevelDialogGridItem built with the same viewModel.
        CommonVerticalGrid(
            viewModel.mCarLevelDialogData,
            null,
            4,
            5.dp,
            5.dp,
            false,
            rememberComposableLambda(
                -1782365970,
                true,
                PhaseSaleCarLevelDialogGridItem(viewModel),
                composer,
                54
            ),
            composer,
            1600896,
            34
        )
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        // This endNode closes the column. The endNode a few lines down closes the box that wraps
        // it.
        composer.endNode()
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        composer.endNode()
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, -152861524, "CC(remember):PhaseSaleCarLevelDialog.kt#9igjgp")
        // The bottom divider is positioned from the confirm row's ref, reference4, not from its
        // own ref, reference5. Its block is rebuilt when reference4 changes.
        val bottomDividerChanged = composer.changed(reference4)
        var bottomDividerValue = composer.rememberedValue()
        if (bottomDividerChanged || bottomDividerValue === Composer.Empty) {
            bottomDividerValue = BottomDividerConstrainBlock(reference4)
            composer.updateRememberedValue(bottomDividerValue)
        }
        val bottomDividerBlock = bottomDividerValue as ConstrainScope.() -> Unit
        sourceInformationMarkerEnd(composer)
        HorizontalDivider(
            with(scope) { Modifier.constrainAs(reference5, bottomDividerBlock) },
            0.5.dp,
            colorFFEAEAEA,
            composer,
            48,
            0
        )

        sourceInformationMarkerStart(composer, -152849615, "CC(remember):PhaseSaleCarLevelDialog.kt#9igjgp")
        var confirmRowValue = composer.rememberedValue()
        if (confirmRowValue === Composer.Empty) {
            // The confirm row's block captures nothing, so it is remembered once like the title
            // block.
            confirmRowValue = ConfirmRowConstrainBlock
            composer.updateRememberedValue(confirmRowValue)
        }
        val confirmRowBlock = confirmRowValue as ConstrainScope.() -> Unit
        sourceInformationMarkerEnd(composer)
        // reference4 is used by the divider block above before this line. ConstraintLayout
        // resolves refs after the whole pass, so declaration order does not affect the result.
        val rowModifier = with(scope) { Modifier.constrainAs(reference4, confirmRowBlock) }

        sourceInformationMarkerStart(
            composer,
            844473419,
            "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo"
        )
        // The row keeps its default start arrangement and top alignment. Its only child fills it,
        // so these settings do not shift the button.
        val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh")
        val compositeKeyHash3 = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
        val materializedRowModifier = composer.materializeModifier(rowModifier)
        val constructor3 = ComposeUiNode.Constructor
        sourceInformationMarkerStart(
            composer,
            -553112988,
            "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
        )
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor3)
        } else {
            composer.useNode()
        }
        val rowUpdater = Updater<ComposeUiNode>(composer)
        rowUpdater.set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        rowUpdater.set(currentCompositionLocalMap3, ComposeUiNode.SetResolvedCompositionLocals)
        rowUpdater.init(compositeKeyHash3, ComposeUiNode.SetCompositeKeyHash)
        rowUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        rowUpdater.set(materializedRowModifier, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
        sourceInformationMarkerStart(composer, -359650882, "C193@9415L578:PhaseSaleCarLevelDialog.kt#o1aqo5")
        // composed calls its factory each time the modifier is materialized, so ConfirmClickDelay
        // can hold per-element state. It receives 1000L and the viewModel as given.
        val confirmModifier = Modifier.fillMaxSize()
            .background(colorFFE33342, RoundedCornerShape(4.dp))
            .composed(factory = ConfirmClickDelay(true, null, null, 1000L, viewModel))
        CommonTextButton(
            "确定",
            colorFFFFFFFF,
            fontSize16,
            null,
            confirmModifier,
            null,
            composer,
            6,
            40
        )
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        composer.endNode()
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        // This closes the replace group opened right after scope.reset.
        composer.endReplaceGroup()
        // onHelpersChanged is scheduled only when helpers were added or removed during this pass.
        // SideEffect runs it after the composition is applied, not during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged, composer, 6)
        }
        // This ends the trace section opened at the start of invoke, and only when tracing is
        // active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
