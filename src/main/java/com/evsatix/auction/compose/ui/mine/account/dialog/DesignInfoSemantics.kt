/*
 * A semantics block that publishes the Measurer2 as the designInfoProvider property of the node it
 * is applied to.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer2):(SemanticsPropertyReceiver)->Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
