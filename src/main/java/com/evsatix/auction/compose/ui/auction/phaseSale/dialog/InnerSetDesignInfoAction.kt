package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class InnerSetDesignInfoAction(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Publishes the measurer through semantics as this node's design info provider.
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
