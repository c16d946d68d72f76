package com.evsatix.auction.compose.common.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoModifier(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        semanticPropertyReceiver: SemanticsPropertyReceiver,
    ) {
        // Registers the measurer as this node's design-info provider, so layout information can be
        // queried through semantics.
        semanticPropertyReceiver.setDesignInfoProvider(measurer)
    }
}
