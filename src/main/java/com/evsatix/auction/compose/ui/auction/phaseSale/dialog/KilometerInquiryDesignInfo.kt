/*
 * Semantics block that attaches measurer to the node's designInfoProvider property, so the design
 * info can be read from the semantics tree.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

internal class KilometerInquiryDesignInfo(private val measurer: DesignInfoProvider ) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.designInfoProvider = measurer
	}
}
