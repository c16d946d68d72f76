/*
 * Assigns a given Measurer2 to the designInfoProvider semantics property. The suppression lets
 * this file refer to ConstraintLayout declarations that would otherwise not be visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoProviderSetter(private val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
