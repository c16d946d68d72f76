/*
 * Used as a semantics block, sets the node's designInfoProvider property to the provider passed in
 * at construction.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

class PhaseSaleEarningsCalculatorDesignInfo(
  private val measurer: DesignInfoProvider,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver): Unit = run {
    receiver.designInfoProvider = this.measurer
  }
}
