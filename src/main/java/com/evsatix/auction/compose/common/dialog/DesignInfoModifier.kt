/*
 * Stores the given DesignInfoProvider in the semantics of the node it is applied to, under
 * DesignInfoProviderKey.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

class DesignInfoModifier(
    private val measurer: DesignInfoProvider,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        semanticPropertyReceiver: SemanticsPropertyReceiver,
    ) {
        semanticPropertyReceiver[DesignInfoProviderKey] = measurer
    }
}
