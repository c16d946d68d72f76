/*
 * Acts as a semantics block that stores the given DesignInfoProvider under DesignInfoProviderKey,
 * so the layout's design information is reachable through the node's semantics.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

class ProvincialMunicipalDistrictDesignInfo(
    private val measurer: DesignInfoProvider
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Tooling can query layout information through semantics.
        receiver[DesignInfoProviderKey] = this.measurer
    }
}
