/*
 * Semantics block that puts the given DesignInfoProvider on the receiver, so the inner layout's
 * design information is exposed through the node's semantics.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

class PhaseSaleCarLevelDialogInnerDesignInfo(private val measurer: DesignInfoProvider) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
