/*
 * Semantics lambda that sets the measurer passed in at construction as the node's
 * designInfoProvider, so anything reading that property gets that measurer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class ScrapAuctionConstraintSemantics(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Despite its name, the parameter is the semantics receiver being configured.
     */
    override fun invoke(designInfoProviderLambda : SemanticsPropertyReceiver) {
        designInfoProviderLambda.designInfoProvider = measurer;
    }
}
