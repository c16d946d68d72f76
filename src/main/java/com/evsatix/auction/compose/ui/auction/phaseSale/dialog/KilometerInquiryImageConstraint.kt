/*
 * Places a content-sized element 10 dp to the right of imageRef, with its top 4 dp below the
 * image's top.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 位于图片右侧的标题约束
 * @param imageRef 图片约束
 * */
internal class KilometerInquiryImageConstraint(private val imageRef: ConstrainedLayoutReference) :
	Function1<ConstrainScope, Unit> {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			width = Dimension.wrapContent
			height = Dimension.wrapContent
			start.linkTo(imageRef.end, 10.dp)
			// Only the top is linked, so a tall text can extend past the image's bottom edge.
			top.linkTo(imageRef.top, 4.dp)
		}
	}
}
