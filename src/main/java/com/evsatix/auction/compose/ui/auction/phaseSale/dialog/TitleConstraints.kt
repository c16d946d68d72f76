/*
 * Constrains a content block between the top and bottom of its parent, with its horizontal edges
 * set 16dp inside those of a given title reference.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 与标题左右对齐的内容布局约束
 */
class TitleConstraints(private val titleLayoutRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
        constrainAs.top.linkTo(constrainAs.parent.top)
        // Start and end link to the title's edges, and the width is fillToConstraints. The width
        // is therefore the title's width minus 32dp, whatever the parent width.
        constrainAs.start.linkTo(titleLayoutRef.start, 16.dp)
        constrainAs.end.linkTo(titleLayoutRef.end, 16.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
