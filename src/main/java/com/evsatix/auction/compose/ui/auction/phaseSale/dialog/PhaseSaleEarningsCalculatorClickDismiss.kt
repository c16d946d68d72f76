package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Click handler that ignores repeated clicks within one second
internal fun Modifier.clickDismiss(onDismiss: () -> Unit): Modifier = composed {
  // Starts at 0, so the first click passes. It is remembered per composed use, so each element
  // keeps its own timer.
  val lastClickTime = remember { mutableLongStateOf(0L) }
  Modifier.clickable(enabled = true, onClick = PhaseSaleEarningsCalculatorClickDismiss(1000L, lastClickTime, onDismiss))
}

class PhaseSaleEarningsCalculatorClickDismiss(
  private val time: Long,
  private val lastClickTime: MutableLongState,
  private val onDismiss: () -> Unit,
) : () -> Unit {
  override fun invoke(): Unit = run {
    val currentClickTime: Long = System.currentTimeMillis()
    // Accept the click only once [time] ms have passed since the last accepted one
    if (currentClickTime - this.time >= lastClickTime.longValue) {
      this.onDismiss.invoke()
      // Stored only after onDismiss returns. Example: if the last click was accepted at 5000 ms,
      // one at 5800 is rejected (4800 < 5000) and one at 6000 passes.
      lastClickTime.longValue = currentClickTime
    }
  }
}
