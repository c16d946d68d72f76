/*
 * Handles pointer events on the letter bar in an endless loop. It maps the first touch's vertical
 * position to a letter, reports it while pressed, and dismisses the letter hint otherwise.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import com.evsatix.auction.compose.ui.auction.phaseSale.constant.PhaseSaleConstant

/**
 * 字母栏手势：按纵向位置选中字母，松开或无触点时隐藏提示。
 */
suspend fun AwaitPointerEventScope.middleFastScrollGesture(
    onSelected: (String) -> Unit,
    onDismissLetter: () -> Unit,
) {
    while (true) {
        val event = awaitPointerEvent()
        val posY = event.changes.firstOrNull()?.position?.y
        if (posY == null) {
            onDismissLetter()
        } else {
            // Takes the fraction of the height and scales it by the letter count, then clamps the
            // result. For example, posY 150 on height 300 with 20 letters gives 10, and touches
            // outside the bar clamp to the first or last letter.
            val idx = ((posY / size.height) * PhaseSaleConstant.LETTERS.size)
                .toInt()
                .coerceIn(0, PhaseSaleConstant.LETTERS.lastIndex)
            val word = PhaseSaleConstant.LETTERS.getOrNull(idx)
            if (event.changes.any { it.pressed }) {
                word?.let { onSelected(it) }
            } else {
                onDismissLetter()
            }
        }
    }
}
