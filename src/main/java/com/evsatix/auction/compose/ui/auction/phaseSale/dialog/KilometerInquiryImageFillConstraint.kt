/*
 * Pins a content-sized element to the parent's end and centers it vertically on imageRef.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 靠右并与图片垂直居中的约束
 * @param imageRef 图片约束
 * */
internal class KilometerInquiryImageFillConstraint(private val imageRef: ConstrainedLayoutReference) :
	Function1<ConstrainScope, Unit> {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			width = Dimension.wrapContent
			height = Dimension.wrapContent
			end.linkTo(parent.end, 0.dp)
			// Linking both top and bottom to the image's edges with zero margins centers the
			// element on the image; if it is taller than the image, it overflows equally above and
			// below.
			top.linkTo(imageRef.top, 0.dp)
			bottom.linkTo(imageRef.bottom, 0.dp)
		}
	}
}
