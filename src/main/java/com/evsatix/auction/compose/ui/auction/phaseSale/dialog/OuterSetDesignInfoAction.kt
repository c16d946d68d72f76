/*
 * Attaches the given DesignInfoProvider to a node's semantics as designInfoProvider, so it can
 * serve as a semantics block.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

class OuterSetDesignInfoAction(private val measurer: DesignInfoProvider) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
