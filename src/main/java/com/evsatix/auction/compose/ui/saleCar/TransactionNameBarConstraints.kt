/*
 * Sets up a vertical bar 2 dp wide and 30 dp tall that hangs from the bottom of the transaction
 * name.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TransactionNameBarConstraints(
    private val transactionNameRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.value(2.dp)
        scope.height = Dimension.value(30.dp)
        // Only top and start are linked. The bottom stays free, so the height stays at exactly 30
        // dp and the bar lines up with the name's left edge.
        scope.top.linkTo(transactionNameRef.bottom)
        scope.start.linkTo(transactionNameRef.start)
    }
}
