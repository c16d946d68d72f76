package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class KilometerInquiryDesignInfo(private val measurer: Measurer2 ) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		// Publishes the measurer as this node's designInfoProvider semantics property.
		receiver.designInfoProvider = measurer
	}
}
