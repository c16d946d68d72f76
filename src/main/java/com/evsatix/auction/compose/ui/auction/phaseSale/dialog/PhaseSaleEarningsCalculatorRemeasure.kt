package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class PhaseSaleEarningsCalculatorRemeasure(
  private val remeasureRequesterState: MutableState<Boolean>,
  private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
  override fun invoke(): Unit = run {
    // Flipping always changes the value, so a measure that read it reruns; knownDirty makes the
    // constraint set apply again.
    this.remeasureRequesterState.value = !this.remeasureRequesterState.value
    this.constraintSet.knownDirty = true
  }
}
