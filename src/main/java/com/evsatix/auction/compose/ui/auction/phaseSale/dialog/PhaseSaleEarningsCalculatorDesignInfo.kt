package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class PhaseSaleEarningsCalculatorDesignInfo(
  private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver): Unit = run {
    // Exposes the measurer through semantics so design tooling can query the solved constraints.
    receiver.designInfoProvider = this.measurer
  }
}
