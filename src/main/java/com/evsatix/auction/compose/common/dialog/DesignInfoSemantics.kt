package com.evsatix.auction.compose.common.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.constraintlayout.compose.DesignInfoProvider

/**
 * Semantics key under which a layout publishes its design info provider.
 */
val DesignInfoProviderKey = SemanticsPropertyKey<DesignInfoProvider>("DesignInfoProvider")

/**
 * Attaches the measurer as design info provider to the layout semantics.
 */
class DesignInfoSemantics(private val measurer: DesignInfoProvider) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Only attaches the measurer as design info provider; no other semantics properties are set.
     */
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver[DesignInfoProviderKey] = measurer
    }
}
