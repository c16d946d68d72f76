package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FillToConstraintsConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        // Sets only the size; the caller must link edges, since fillToConstraints spans the space
        // between them.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
