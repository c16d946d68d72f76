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
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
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
import kotlin.jvm.internal.Lambda

/**
 * Content body for one car card inside a ConstraintLayout: the image, a place row, an end-time box
 * and, when flagged, a mask. It then registers a side effect built from the scope, start, end and
 * channel.
 */
class ConstraintLayoutContent constructor(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val carBean: PhaseSaleV3Bean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        ComposerKt.sourceInformation(
            composer,
            "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8"
        )
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. Any other bit pattern runs the whole body again.
        if (changed and 3 != 2 || !composer.skipping) {
            var isInvalidState: Boolean
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // This state is written on every pass that runs, so anything reading contentTracker is
            // invalidated whenever this content recomposes.
            contentTracker.value = Unit
            // Only an Unknown source becomes Content. A value set elsewhere is left as it is.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The scope is cleared before createRefs so each pass starts from a fresh ref set
            // instead of adding to the previous one.
            scope.reset()
            val layoutScope: ConstraintLayoutScope = scope
            // This group must stay balanced by the endReplaceGroup after the mask branch. Every
            // marker start below must also be matched by an end, in reverse order.
            composer.startReplaceGroup(402326217)
            ComposerKt.sourceInformation(
                composer,
                "C1501@54478L163,1496@54227L428,1510@54756L226,1508@54669L1325,1544@56098L186,1542@56008L567:PhaseSaleCarListV3Activity.kt#v8ggdh"
            )

            // 卡片图片
            val (carImageRef, placeRef, timeRef, maskRef) = layoutScope.createRefs()

            ComposerKt.sourceInformationMarkerStart(
                composer,
                1121364656,
                "CC(remember):PhaseSaleCarListV3Activity.kt#9igjgp"
            )
            // The constraint block is a single shared instance. It is stored in the slot the first
            // time, when the slot still holds Composer.Empty, and read back on later passes.
            var imageConstraints = composer.rememberedValue()
            if (imageConstraints === Composer.Empty) {
                imageConstraints = `PhaseSaleCarListV3ActivityKt$PhaseSaleCarItemComponent$2$1$1$1`.INSTANCE
                composer.updateRememberedValue(imageConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            CommonImageKt.CommonImage_y35T_2E(
                carBean.picturePath,
                "\u8f66\u8f86\u56fe\u7247",
                with(layoutScope) {
                    // The modifier is rebuilt on every pass, but the constraint block it carries
                    // is the remembered one.
                    Modifier.constrainAs(carImageRef, imageConstraints as ConstrainScope.() -> Unit)
                },
                0,
                0,
                null,
                Dp.constructor_impl(6.0f),
                Dp.constructor_impl(6.0f),
                0.0f,
                0.0f,
                null,
                composer,
                14155824,
                0,
                1848
            )

            //车辆地址
            ComposerKt.sourceInformationMarkerStart(
                composer,
                1121373615,
                "CC(remember):PhaseSaleCarListV3Activity.kt#9igjgp"
            )
            var placeConstraints = composer.rememberedValue()
            if (placeConstraints === Composer.Empty) {
                placeConstraints = `PhaseSaleCarListV3ActivityKt$PhaseSaleCarItemComponent$2$1$2$1`.INSTANCE
                composer.updateRememberedValue(placeConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            // Order matters here. The background is applied before the padding, so the 6dp
            // horizontal and 4dp vertical padding sit inside the tinted area. The 6dp radii are in
            // the second and fourth positions, which are top-end and bottom-start.
            val placeRowModifier = PaddingKt.padding_VpY3zN4(
                BackgroundKt.background_bw27NRU(
                    with(layoutScope) {
                        Modifier.constrainAs(placeRef, placeConstraints as ConstrainScope.() -> Unit)
                    },
                    ColorKt.getColor4D000000(),
                    RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                        0.0f,
                        Dp.constructor_impl(6.0f),
                        0.0f,
                        Dp.constructor_impl(6.0f),
                        5,
                        null
                    )
                ),
                Dp.constructor_impl(6.0f),
                Dp.constructor_impl(4.0f)
            )
            val centerVertically = Alignment.CenterVertically
            val centerArrangement = Arrangement.Center
            ComposerKt.sourceInformationMarkerStart(
                composer,
                844473419,
                "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo"
            )
            // Children are centred along the row and vertically.
            val rowMeasurePolicy: MeasurePolicy =
                RowKt.rowMeasurePolicy(centerArrangement, centerVertically, composer, 54)
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
            )
            // The key hash is taken before the node is opened, so it reflects this position in the
            // composition.
            val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifierKt.materializeModifier(composer, placeRowModifier)
            val rowFactory = ComposeUiNode.Constructor
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            )
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // When inserting, a new node is created from the factory. Otherwise the node already
            // in this slot is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            // set_impl applies a value only when it differs from the stored one. init_impl applies
            // only when the node is newly created.
            Updater.set_impl_2(rowUpdater, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(rowUpdater, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater.init_impl_2(rowUpdater, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.reconcile_impl(rowUpdater, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl_2(rowUpdater, rowModifier, ComposeUiNode.SetModifier)
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
            ComposerKt.sourceInformationMarkerStart(
                composer,
                723390616,
                "C1528@55511L47,1527@55474L269,1534@55760L41,1535@55818L162:PhaseSaleCarListV3Activity.kt#v8ggdh"
            )
            //定位图标
            ImageKt.Image(
                PainterResources_androidKt.painterResource(R.mipmap.icon_localtion_260317, composer, 6),
                "",
                AspectRatioKt.`aspectRatio$default`(
                    SizeKt.width_3ABfNKs(Modifier, Dp.constructor_impl(10.0f)),
                    0.8f,
                    false,
                    2,
                    null
                ),
                null,
                null,
                0.0f,
                null,
                composer,
                Painter.`$stable` or 0x1b0,
                120
            )
            // The icon above is 10dp wide with aspect ratio 0.8, so it is 10 / 0.8 = 12.5dp tall.
            // This 2.5dp gap separates it from the place text.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier, Dp.constructor_impl(2.5f)), composer, 6)
            // A null place becomes an empty string, so the row still lays out the icon with an
            // empty label.
            CommonTextKt.CommonText_btRMG_0(
                carBean.place ?: "",
                null,
                ColorKt.getColorFFFFFFFF(),
                null,
                FontSizeKt.getFontSize10(),
                null,
                0,
                0,
                null,
                false,
                0,
                null,
                null,
                composer,
                0,
                0,
                8170
            )
            // These five ends and the endNode close, in reverse order, the markers and the Row
            // node opened above. A mismatch misaligns every later group.
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)

            // 卡片结束时间
            ComposerKt.sourceInformationMarkerStart(
                composer,
                1121416519,
                "CC(remember):PhaseSaleCarListV3Activity.kt#9igjgp"
            )
            var timeConstraints = composer.rememberedValue()
            if (timeConstraints === Composer.Empty) {
                timeConstraints = `PhaseSaleCarListV3ActivityKt$PhaseSaleCarItemComponent$2$1$4$1`.INSTANCE
                composer.updateRememberedValue(timeConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The time box is tinted but has no shape, so its corners stay square.
            val timeBoxModifier = BackgroundKt.`background_bw27NRU$default`(
                with(layoutScope) {
                    Modifier.constrainAs(timeRef, timeConstraints as ConstrainScope.() -> Unit)
                },
                ColorKt.getColor66000000(),
                null,
                2,
                null
            )
            val boxAlignment = Alignment.Center
            ComposerKt.sourceInformationMarkerStart(
                composer,
                1042775818,
                "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo"
            )
            // With min constraints not propagated, the text can be smaller than the box and is
            // centred in it.
            val boxMeasurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false)
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
            )
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKt.materializeModifier(composer, timeBoxModifier)
            val boxFactory = ComposeUiNode.Constructor
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            )
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            Updater.set_impl_2(boxUpdater, boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(boxUpdater, boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater.init_impl_2(boxUpdater, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.reconcile_impl(boxUpdater, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl_2(boxUpdater, boxModifier, ComposeUiNode.SetModifier)
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
            ComposerKt.sourceInformationMarkerStart(
                composer,
                1789627499,
                "C1550@56396L165:PhaseSaleCarListV3Activity.kt#v8ggdh"
            )
            CommonTextKt.CommonText_btRMG_0(
                carBean.displayEndTime,
                null,
                ColorKt.getColorFFE3E2E1(),
                null,
                FontSizeKt.getFontSize10(),
                null,
                0,
                0,
                null,
                false,
                0,
                null,
                null,
                composer,
                0,
                0,
                8170
            )
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            // Closes the Box node. The marker ends around it mirror the starts opened for this
            // Box.
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)

            // The mask is drawn only when isShowMC equals the string "1". Any other value, null
            // included, skips it.
            if (carBean.isShowMC == "1") {
                composer.startReplaceGroup(404698925)
                ComposerKt.sourceInformation(composer, "1560@56725L156,1558@56636L456")
                ComposerKt.sourceInformationMarkerStart(
                    composer,
                    1121436553,
                    "CC(remember):PhaseSaleCarListV3Activity.kt#9igjgp"
                )
                var maskConstraints = composer.rememberedValue()
                if (maskConstraints === Composer.Empty) {
                    maskConstraints = `PhaseSaleCarListV3ActivityKt$PhaseSaleCarItemComponent$2$1$6$1`.INSTANCE
                    composer.updateRememberedValue(maskConstraints)
                }
                ComposerKt.sourceInformationMarkerEnd(composer)
                // The mask gets only a modifier and no content, so it is just a grey rounded
                // overlay.
                BoxKt.Box(
                    BackgroundKt.background_bw27NRU(
                        with(layoutScope) {
                            // The 6dp radii are in the first two positions, so only the top
                            // corners of the mask are rounded.
                            Modifier.constrainAs(maskRef, maskConstraints as ConstrainScope.() -> Unit)
                        },
                        ColorKt.getColor668A8A8A(),
                        RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                            Dp.constructor_impl(6.0f),
                            Dp.constructor_impl(6.0f),
                            0.0f,
                            0.0f,
                            12,
                            null
                        )
                    ),
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                // The empty group, with its own key, keeps both branches as one group each, so
                // slots stay aligned when the flag flips.
                composer.startReplaceGroup(405167893)
                composer.endReplaceGroup()
            }

            // Closes the replace group opened before the refs were created.
            composer.endReplaceGroup()
            ComposerKt.sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
            // The effect is rebuilt only when the scope or channel instance changes. start and end
            // are not compared, so they stay as captured when the effect was last built.
            isInvalidState =
                composer.changedInstance(scope) or composer.changedInstance(channel)
            val effectScope = scope
            val effectStart = start
            val effectEnd = end
            val effectChannel = channel
            var sideEffect = composer.rememberedValue()
            // The effect is also built on the first pass, when the slot still holds
            // Composer.Empty.
            if (isInvalidState || sideEffect === Composer.Empty) {
                sideEffect = ConstraintLayoutSideEffect(
                    effectScope,
                    effectStart,
                    effectEnd,
                    effectChannel
                )
                composer.updateRememberedValue(sideEffect)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            // SideEffect runs the block after each successful composition, not while composing.
            EffectsKt.SideEffect(sideEffect as Function0<Unit>, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // A skipped pass leaves the previously emitted nodes and effect untouched.
            composer.skipToGroupEnd()
        }
    }
}
