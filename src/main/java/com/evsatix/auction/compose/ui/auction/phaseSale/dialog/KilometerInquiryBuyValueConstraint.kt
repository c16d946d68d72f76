/*
 * Anchors a content-sized element to the right of imageRef and just below buyTitleRef, so its
 * horizontal and vertical positions come from two different references.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class KilometerInquiryBuyValueConstraint(
	private val imageRef: ConstrainedLayoutReference,
	private val buyTitleRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			width = Dimension.wrapContent
			height = Dimension.wrapContent
			// Horizontal position follows the image, not the title, so moving the title sideways
			// leaves this element in place.
			start.linkTo(imageRef.end, 10.dp)
			top.linkTo(buyTitleRef.bottom, 2.dp)
		}
	}
}
