package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImageKt
import com.evsatix.auction.compose.common.component.CommonTextKt
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.theme.ColorKt
import com.evsatix.auction.compose.theme.FontSizeKt

import kotlinx.coroutines.channels.Channel

/**
 * ConstraintLayout 컴포저블 항목
 * */
class PhaseSaleCarItemConstraintLayoutContent(
    private val contentTracker: MutableState<Any?>, private val compositionSource: Ref<CompositionSource?>, private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>, private val start: MutableState<Float>,
    private val end: MutableState<Float>, private val carBean: PhaseSaleV3Bean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposerKt.sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // The body is skipped only when the low two bits of changed are 0b10 and the composer
        // allows skipping. Otherwise the whole content reruns.
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            // Writing the tracker on every pass invalidates anything that reads it, so layout work
            // that depends on this content is redone after each recomposition.
            contentTracker.value = Unit
            // Only an Unknown source is promoted to Content. Any other value is left as it is.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Reset must come before createRefs so the references are handed out afresh on each
            // pass instead of continuing from the previous one.
            scope.reset()
            composer.startReplaceGroup(-1669849585)
            ComposerKt.sourceInformation(composer, "C396@15167L163,391@14916L428,405@15445L226,403@15358L1325,439@16787L186,437@16697L567:PhaseSaleInputSearchActivity.kt#v8ggdh")
            // There are four references: image, place row, time box and mask. ref4 is created even
            // when the mask is hidden.
            val createRefs = scope.createRefs()
            val ref1 = createRefs.component1()
            val ref2 = createRefs.component2()
            val ref3 = createRefs.component3()
            val ref4 = createRefs.component4()
            val picturePath = carBean.picturePath

            // 车辆图片
            ComposerKt.sourceInformationMarkerStart(composer, -330953046, "CC(remember):PhaseSaleInputSearchActivity.kt#9igjgp")
            // The constraint block is remembered with no key, so the first instance stays for the
            // life of this slot. Each child below follows the same pattern.
            var imageConstrain = composer.rememberedValue()
            if (imageConstrain === Composer.Companion.Empty) {
                imageConstrain = PhaseSaleCarItemConstrainReference2
                composer.updateRememberedValue(imageConstrain)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            CommonImageKt.CommonImage_y35T_2E(
                picturePath, "\u8f66\u8f86\u56fe\u7247",
                with(scope) { Modifier.constrainAs(ref1, imageConstrain as ConstrainScope.() -> Unit) },
                0, 0, null, Dp.constructor_impl(6.0f), Dp.constructor_impl(6.0f), 0.0f, 0.0f, null, composer, 14155824, 0, 1848
            )

            // 地点
            ComposerKt.sourceInformationMarkerStart(composer, -330944087, "CC(remember):PhaseSaleInputSearchActivity.kt#9igjgp")
            var placeConstrain = composer.rememberedValue()
            if (placeConstrain === Composer.Companion.Empty) {
                placeConstrain = PhaseSaleCarItemConstrainReference3
                composer.updateRememberedValue(placeConstrain)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            // Order matters here: constrainAs first, then the background, then padding inside it.
            // That way the fill also covers the 6dp horizontal and 4dp vertical padding. Mask 5
            // leaves topStart and bottomEnd at 0, so only topEnd and bottomStart are rounded, by
            // 6dp.
            val rowModifier = PaddingKt.padding_VpY3zN4(
                BackgroundKt.background_bw27NRU(
                    with(scope) { Modifier.constrainAs(ref2, placeConstrain as ConstrainScope.() -> Unit) },
                    ColorKt.getColor4D000000(),
                    RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(0.0f, Dp.constructor_impl(6.0f), 0.0f, Dp.constructor_impl(6.0f), 5, null)
                ),
                Dp.constructor_impl(6.0f), Dp.constructor_impl(4.0f)
            )
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo")
            // Children are centred on both axes inside the row.
            val rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
            ComposerKt.sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh")
            val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowConstructor = ComposeUiNode.Constructor
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp")
            // Fails fast when the composer's applier is not an Applier.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created only while inserting. On later passes the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            Updater.set_impl_2(rowUpdater, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(rowUpdater, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            // init applies only when the node is inserted, so the key hash is set once, while the
            // set calls apply again whenever their value changes.
            Updater.init_impl_2(rowUpdater, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.reconcile_impl(rowUpdater, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl_2(rowUpdater, rowMaterializedModifier, ComposeUiNode.SetModifier)
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
            ComposerKt.sourceInformationMarkerStart(composer, -1531298338, "C423@16200L47,422@16163L269,429@16449L41,430@16507L162:PhaseSaleInputSearchActivity.kt#v8ggdh")
            // A width of 10dp with ratio 0.8 gives a height of 10 / 0.8 = 12.5dp.
            ImageKt.Image(
                PainterResources_androidKt.painterResource(R.mipmap.icon_localtion_260317, composer, 6), "",
                AspectRatioKt.`aspectRatio$default`(SizeKt.width_3ABfNKs(Modifier, Dp.constructor_impl(10.0f)), 0.8f, false, 2, null),
                null, null, 0.0f, null, composer, Painter.`$stable` or 0x1b0, 120
            )
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier, Dp.constructor_impl(2.5f)), composer, 6)
            // A null place shows as empty text.
            CommonTextKt.CommonText_btRMG_0(carBean.place ?: "", null, ColorKt.getColorFFFFFFFF(), null, FontSizeKt.getFontSize10(), null, 0, 0, null, false, 0, null, null, composer, 0, 0, 8170)
            ComposerKt.sourceInformationMarkerEnd(composer)
            // These five closings mirror the opened markers and node in reverse order. Adding or
            // removing one unbalances the group structure.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)

            // 时间
            ComposerKt.sourceInformationMarkerStart(composer, -330901183, "CC(remember):PhaseSaleInputSearchActivity.kt#9igjgp")
            var timeConstrain = composer.rememberedValue()
            if (timeConstrain === Composer.Companion.Empty) {
                timeConstrain = PhaseSaleCarItemConstrainReference4
                composer.updateRememberedValue(timeConstrain)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The time box has a plain rectangular background, since the shape is left at its
            // default.
            val boxModifier = BackgroundKt.`background_bw27NRU$default`(
                with(scope) { Modifier.constrainAs(ref3, timeConstrain as ConstrainScope.() -> Unit) },
                ColorKt.getColor66000000(), null, 2, null
            )
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo")
            val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            ComposerKt.sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh")
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier)
            val boxConstructor = ComposeUiNode.Constructor
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp")
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            Updater.set_impl_2(boxUpdater, boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(boxUpdater, boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater.init_impl_2(boxUpdater, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.reconcile_impl(boxUpdater, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl_2(boxUpdater, boxMaterializedModifier, ComposeUiNode.SetModifier)
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
            ComposerKt.sourceInformationMarkerStart(composer, 1821637297, "C445@17085L165:PhaseSaleInputSearchActivity.kt#v8ggdh")
            CommonTextKt.CommonText_btRMG_0(carBean.displayEndTime, null, ColorKt.getColorFFE3E2E1(), null, FontSizeKt.getFontSize10(), null, 0, 0, null, false, 0, null, null, composer, 0, 0, 8170)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)

            // 蒙层，仅 isShowMC 为 "1" 时显示
            if (carBean.isShowMC == "1") {
                // Each branch opens its own replace group with a distinct key, so toggling the
                // flag swaps whole groups instead of misaligning the remembered slots inside.
                composer.startReplaceGroup(-1667476877)
                ComposerKt.sourceInformation(composer, "455@17414L156,453@17325L456")
                ComposerKt.sourceInformationMarkerStart(composer, -330881149, "CC(remember):PhaseSaleInputSearchActivity.kt#9igjgp")
                var maskConstrain = composer.rememberedValue()
                if (maskConstrain === Composer.Companion.Empty) {
                    maskConstrain = PhaseSaleCarItemConstrainReference5
                    composer.updateRememberedValue(maskConstrain)
                }
                ComposerKt.sourceInformationMarkerEnd(composer)
                // The mask has no content. It is a tinted box whose top corners are rounded by
                // 6dp, because mask 12 leaves both bottom corners at 0.
                BoxKt.Box(
                    BackgroundKt.background_bw27NRU(
                        with(scope) { Modifier.constrainAs(ref4, maskConstrain as ConstrainScope.() -> Unit) },
                        ColorKt.getColor668A8A8A(),
                        RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(Dp.constructor_impl(6.0f), Dp.constructor_impl(6.0f), 0.0f, 0.0f, 12, null)
                    ),
                    composer, 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1667007909)
                composer.endReplaceGroup()
            }
            // Closes the replace group opened before the references were created.
            composer.endReplaceGroup()
            ComposerKt.sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
            // The side effect is rebuilt only when the scope or channel instance changes. New
            // start or end state objects alone do not replace it.
            val invalid = composer.changedInstance(scope) or composer.changedInstance(channel)
            var value = composer.rememberedValue()
            if (invalid || value === Composer.Companion.Empty) {
                value = PhaseSaleCarItemConstraintSideEffect(scope, start, end, channel)
                composer.updateRememberedValue(value)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            // Runs after each successful composition, not during it.
            EffectsKt.SideEffect(value as () -> Unit, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd()
        }
    }
}
