/*
 * Draws one row of a phase-sale tracking list inside a ConstraintLayoutScope the caller supplies.
 * The row has a title, a white rounded value box under it, and a timeline marker to its left. The
 * marker is a 24dp circular icon between the parent's start and the title, with a grey 1dp line
 * running from it down to the parent's bottom. When isShowTop is true, another line runs from the
 * parent's top down to the icon. Callers build the object with scope, bean and flag, then call it
 * like a function from composable content.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF000000
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFE6E6E6
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleStatusTrackingBean

internal class TrackingItemConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val item: PhaseSaleStatusTrackingBean,
    private val isShowTop: Boolean
) {
    /**
     * Must run inside the ConstraintLayout whose scope was passed in, because every child uses
     * constrainAs against refs created from that same scope.
     */
    @Composable
    operator fun invoke() {
        // parent, linkTo and constrainAs all need the layout scope as their receiver.
        with(scope) {
            // Six refs are always created. `top` is only constrained when isShowTop is
            // true.
            val ref = scope.createRefs()
            val title = ref.component1()
            val value = ref.component2()
            val circle = ref.component3()
            val divider = ref.component4()
            val top = ref.component5()
            val space = ref.component6()
            
            // A null titleName renders as empty text. The title is red when isShowTop is false and
            // black otherwise, and its placement comes from the shared TitleConstraint.
            CommonText(
                text = item.titleName.orEmpty(),
                modifier = Modifier.constrainAs(
                    ref = title,
                    constrainBlock = TitleConstraint
                ),
                color = if (!isShowTop) ColorFFE33342 else ColorFF000000,
                fontSize = fontSize15,
                fontWeight = FontWeight.Medium
            )
            // ValueConstraint gets the title ref, so the box sits 3.5dp below the title and
            // stretches from 41dp off the start to 14.5dp off the end. The padding sits inside the
            // white rounded background.
            Box(
                modifier = Modifier
                    .constrainAs(
                        ref = value,
                        constrainBlock = ValueConstraint(title)
                    )
                    .background(
                        color = ColorFFFFFFFF,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(
                        horizontal = 10.dp,
                        vertical = 9.dp
                    )
            ) {
                // A null value likewise renders as empty text.
                CommonText(
                    text = item.value.orEmpty(),
                    color = ColorFF12151A,
                    fontSize = fontSize14
                )
            }
            // An empty spacer with a fixed 20dp height hung from the value box's bottom, giving
            // the layout an element that ends 20dp below the value. Having no content, it takes no
            // width.
            Box(
                modifier = Modifier.constrainAs(
                    ref = space,
                    constrainBlock = {
                        this.top.linkTo(value.bottom)
                        start.linkTo(value.start)
                        height = Dimension.value(20.dp)
                    }
                )
            )
            // The circle icon is centred between the parent's start and the title's start, and
            // both dividers hang off this circle.
            Box(
                modifier = Modifier
                    .constrainAs(
                        ref = circle,
                        constrainBlock = {
                            centerVerticallyTo(title)
                            linkTo(start = parent.start, end = title.start)
                            height = Dimension.value(24.dp)
                            width = Dimension.value(24.dp)
                        }
                    )
                    .background(
                        color = ColorFFFFFFFF,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center,
                content = {
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        painter = painterResource(id = R.drawable.icon_right_e84654_260327),
                        contentDescription = "",
                    )
                }
            )
            // The bottom line starts at the circle's bottom and fills down to the parent's bottom,
            // centred on the circle. With the title starting at 41dp and the circle 24dp wide,
            // centring leaves 8.5dp on each side, so the circle spans 8.5dp to 32.5dp and this
            // line sits at 20.5dp.
            VerticalDivider(
                modifier = Modifier.constrainAs(
                    ref = divider,
                    constrainBlock = {
                        width = Dimension.value(1.dp)
                        this.top.linkTo(circle.bottom)
                        centerHorizontallyTo(circle)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    }
                ),
                thickness = 1.dp,
                color = ColorFFE6E6E6
            )
            // The top divider is only composed when isShowTop is true. Otherwise the `top`
            // ref stays unconstrained.
            if (isShowTop) {
                // Mirrors the bottom line above the circle, from the parent's top to the circle's
                // top, so both lines share one vertical axis broken only by the circle.
                VerticalDivider(
                    modifier = Modifier.constrainAs(
                        ref = top,
                        constrainBlock = {
                            width = Dimension.value(1.dp)
                            this.top.linkTo(parent.top)
                            bottom.linkTo(circle.top)
                            centerHorizontallyTo(circle)
                            height = Dimension.fillToConstraints
                        }
                    ),
                    thickness = 1.dp,
                    color = ColorFFE6E6E6
                )
            }
        }
    }
}
