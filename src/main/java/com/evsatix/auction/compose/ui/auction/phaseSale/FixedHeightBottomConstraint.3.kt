package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Being a getter, each read builds a new lambda: a full-width 20dp strip along the bottom.
 */
private val FixedHeightBottomConstraint: ConstrainScope.() -> Unit
    get() = {
        with(this) {
            height = Dimension.value(20.dp)
            width = Dimension.matchParent
            bottom.linkTo(parent.bottom)
        }
    }
