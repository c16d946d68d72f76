/*
 * Gives a fixed 40 by 40 dp element a spot at the parent's start edge, 10 dp below
 * newReportTitleRef.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 里程询价icon的约束
 * @param newReportTitleRef 最新车况报告 约束
 * */
internal class KilometerInquiryIconConstraint(private val newReportTitleRef: ConstrainedLayoutReference) :
	Function1<ConstrainScope, Unit> {
	/**
	 * Fixed Dimension.value sizes ignore content, so whatever is drawn inside must fit in 40 dp,
	 * and only the top and start edges are linked.
	 */
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			width = Dimension.value(40.dp)
			height = Dimension.value(40.dp)
			top.linkTo(newReportTitleRef.bottom, 10.dp)
			start.linkTo(parent.start, 0.dp)
		}
	}
}
