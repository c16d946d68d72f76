package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Defines the layout of the element placed at the bottom of the dialog.
 *
 * Uses ConstraintLayout DSL to place it at the bottom of the container with specific margins and size.
 *
 * - **Bottom**: anchored to parent bottom with a 20 dp margin
 * - **Start/End**: spans parent width minus 15 dp on each horizontal edge
 * - **Height**: set to a fixed 46.5 dp
 * - **Width**: fills available constraints
 */
internal object ItemConstraints : (ConstrainScope) -> Unit {

    /**
     * Only the bottom is linked vertically and the height is fixed, so the element always sits 20
     * dp above the parent's bottom.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        // Explicit Height with 46.5 dp and stretches horizontally within its constraints
        constrainAs.height = Dimension.value(46.5.dp)
        // The width is the span between the start and end links after their margins. For example,
        // a 360 dp parent gives 330 dp.
        constrainAs.width = Dimension.fillToConstraints

        // Align to the bottom of the parent with a 20 dp offset for spacing
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom,
            margin = 20.dp, // Offset from the bottom edge
        )

        // Span from the start to the end of the parent with 15 dp of padding on each side.
        constrainAs.start.linkTo(anchor = constrainAs.parent.start, margin = 15.dp)
        // Both horizontal links are needed for fillToConstraints to have a span to fill.
        constrainAs.end.linkTo(anchor = constrainAs.parent.end, margin = 15.dp)
    }
}
