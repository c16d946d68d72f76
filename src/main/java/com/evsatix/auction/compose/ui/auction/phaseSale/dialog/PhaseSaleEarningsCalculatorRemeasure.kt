package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

class PhaseSaleEarningsCalculatorRemeasure(
  private val remeasureRequesterState: MutableState<Boolean>,
  private val constraintSet: ConstraintSet,
) : () -> Unit {
  override fun invoke(): Unit = run {
    // Flipping always changes the value, so a measure that read it reruns.
    this.remeasureRequesterState.value = !this.remeasureRequesterState.value
  }
}
