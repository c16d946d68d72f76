package com.evsatix.auction.compose.common.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class ProvincialMunicipalDistrictDesignInfo(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The cast throws if the measurer is not a DesignInfoProvider; when it succeeds, tooling
        // can query layout information through semantics.
        receiver.designInfoProvider = this.measurer as DesignInfoProvider
    }
}
