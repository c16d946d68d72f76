/*
 * Semantics block that publishes the given DesignInfoProvider on a node's semantics.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

class ImmediateQuoteDesignInfoLambda(
    private val measurer: DesignInfoProvider
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Replaces any provider already set on this receiver.
        receiver.designInfoProvider = measurer
    }
}
