package com.evsatix.auction.compose.common.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Attaches the measurer as design info provider to the layout semantics.
 */
class DesignInfoSemantics(private val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Only attaches the measurer as design info provider; no other semantics properties are set.
     */
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.setDesignInfoProvider(measurer)
    }
}
