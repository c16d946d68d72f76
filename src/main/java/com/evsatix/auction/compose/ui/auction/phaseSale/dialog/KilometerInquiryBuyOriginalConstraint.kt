/*
 * Places an element directly above buyOriginalRef with their start edges aligned, sized by its
 * content; as a function of ConstrainScope it fits where a constrainAs block is taken.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class KilometerInquiryBuyOriginalConstraint(
	private val buyOriginalRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			width = Dimension.wrapContent
			height = Dimension.wrapContent
			start.linkTo(buyOriginalRef.start)
			// The 3 dp margin leaves a gap between this element's bottom and the reference's top,
			// and with no top link its height comes from content alone.
			bottom.linkTo(buyOriginalRef.top, 3.dp)
		}
	}
}
