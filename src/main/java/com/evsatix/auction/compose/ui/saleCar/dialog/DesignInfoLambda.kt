package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoLambda(
    val measurer: Measurer2,
): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Publishes the measurer through this node's semantics as its designInfoProvider.
        receiver.designInfoProvider = measurer
    }
}
