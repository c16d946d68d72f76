/*
 * Wraps a modifier in a clickable that shows no press indication and hands its click handling to
 * ShootClickAction. The handler gets this class's time, context and beatBean, plus a long state
 * that starts at 0. That state and a MutableInteractionSource are stored in the composer's
 * remembered slots, in that order, so both instances survive recomposition. Slot reads go by
 * position, so reordering or inserting remember steps would make the casts below read the wrong
 * object. The replace group opened at the start must be closed before returning.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem

internal class BlindBidFirstClickDelayModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val context: Context,
    private val beatBean: BeatAuctionItem
): Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Clickable without indication; clicks arriving within [time] ms of the last handled one are ignored.
     */
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        // This group must be balanced by endReplaceGroup on the same composer before returning, or
        // the composer's group structure is corrupted.
        p2.startReplaceGroup(-754148955)
        sourceInformation(p2, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        // Tracing runs only while a trace is being recorded, and the matching traceEventEnd is
        // guarded by the same check.
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                p3,
                -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }
        sourceInformationMarkerStart(p2, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        // Composer.Empty means this slot has never been filled, so a fresh state starting at 0 is
        // stored. Later compositions get back the same instance, so the value written by the click
        // handler persists.
        var rememberedTime = p2.rememberedValue()
        if (rememberedTime === Composer.Empty) {
            rememberedTime = mutableLongStateOf(0L)
            p2.updateRememberedValue(rememberedTime)
        }
        // This cast is valid only while this is the first remembered slot in the group.
        val lastClickTime = rememberedTime as MutableLongState
        sourceInformationMarkerEnd(p2)
        sourceInformationMarkerStart(p2, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        // This second slot holds the interaction source passed to clickable, so its identity stays
        // stable across recompositions.
        var rememberedSource = p2.rememberedValue()
        if (rememberedSource === Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            p2.updateRememberedValue(rememberedSource)
        }
        val butonSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(p2)
        // With indication = null, presses are not drawn. The enable flag is passed straight
        // through, so a disabled modifier never calls the handler.
        val clickModifier = p1.clickable(
            interactionSource = butonSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ShootClickAction(
                time,
                lastClickTime,
                context,
                beatBean
            )
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        p2.endReplaceGroup()
        return clickModifier
    }
}
