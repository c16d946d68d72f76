/*
 * Function object that forwards each invocation to the supplied back callback.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

private class BackClickAction(
    private val onBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
