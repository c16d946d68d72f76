package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

import kotlin.Unit

class PhaseSaleConstraintLayoutSemantics(private val measurer: Measurer2) : (SemanticsPropertyReceiver.() -> Unit) {

    override fun SemanticsPropertyReceiver.invoke() {
        // Exposes the measurer through semantics so tooling can query the resolved layout.
        designInfoProvider = measurer
    }
}
