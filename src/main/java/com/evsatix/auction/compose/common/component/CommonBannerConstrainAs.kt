/*
 * Supplies the constraint block for the banner indicator, pinning its bottom and end edges to the
 * pager's bottom and end with margins taken from indicatorMargin. Because it implements Function1,
 * an instance can be passed wherever a ConstrainScope lambda is expected.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CommonBannerConstrainAs(
    private val indicatorAlignment: Alignment,
    private val pager: ConstrainedLayoutReference,
    private val indicatorMargin: PaddingValues
) : Function1<ConstrainScope, Unit> {
    override fun invoke(thisConstrainAs: ConstrainScope) {
        // Only Alignment.BottomEnd is matched by equality; every other alignment falls to the else
        // branch, which links the same two edges with the same margins.
        when {
            indicatorAlignment == Alignment.BottomEnd -> {
                thisConstrainAs.run {
                    bottom.linkTo(
                        anchor = pager.bottom,
                        margin = indicatorMargin.calculateBottomPadding(),
                    )
                    end.linkTo(
                        anchor = pager.end,
                        margin = indicatorMargin.calculateRightPadding(LayoutDirection.Ltr),
                    )
                }
            }

            else -> {
                thisConstrainAs.run {
                    // bottom 是底部的 锚点
                    bottom.linkTo(
                        anchor = pager.bottom,
                        margin = indicatorMargin.calculateBottomPadding(),
                    )
                    // end 是和pager的end对齐
                    end.linkTo(
                        anchor = pager.end,
                        margin = indicatorMargin.calculateRightPadding(LayoutDirection.Ltr),
                    )
                }
            }
        }
    }
}
