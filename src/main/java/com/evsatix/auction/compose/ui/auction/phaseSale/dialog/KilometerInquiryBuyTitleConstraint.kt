/*
 * Places a content-sized element right after buyTitleRef on the horizontal axis, sharing that
 * reference's bottom edge.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class KilometerInquiryBuyTitleConstraint(
	private val buyTitleRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			width = Dimension.wrapContent
			height = Dimension.wrapContent
			start.linkTo(buyTitleRef.end)
			// Linking bottom to bottom, not top to top, keeps the two lower edges aligned even
			// when the elements' heights differ.
			bottom.linkTo(buyTitleRef.bottom)
		}
	}
}
