/*
 * Places a fixed 2dp by 30dp bar just below the maintenance accrual reference, with its start edge
 * aligned to that reference's start.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class MaintenanceAccrualBarConstraint(
    private val maintenanceAccrualRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.value(2.dp)
        constrainAs.height = Dimension.value(30.dp)
        // With no margin, the bar's top sits on the reference's bottom edge.
        constrainAs.top.linkTo(maintenanceAccrualRef.bottom)
        constrainAs.start.linkTo(maintenanceAccrualRef.start)
    }
}
