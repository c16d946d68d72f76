/*
 * Draws one car card's contents inside a ConstraintLayout scope that the caller supplies. Calling
 * the object during composition creates three references and places three children against the
 * parent only: the car picture across the top, a location badge over the picture's top-left
 * corner, and an end-time strip along the bottom edge. All content comes from carBean:
 * picturePath, place and displayEndTime. The scope must be the one its enclosing ConstraintLayout
 * is composing at that moment, because constrainAs comes from that scope.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10

class CarChoiceConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val carBean: PhaseSaleV3Bean
) {
    @Composable
    operator fun invoke() {
        with(scope) {
        // Each reference is bound to exactly one child below. None of the children is linked to
        // another child, so the picture, the badge and the time strip are each placed only against
        // the parent.
        val (component1, component2, component3) = createRefs()
        CommonImage(
            carBean.picturePath, "车辆图片",
            roundedCornerTopStart = Dp(6f), roundedCornerTopEnd = Dp(6f),
            modifier = Modifier.constrainAs(component1) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Start and end are both linked to the parent, so fillToConstraints stretches the
                // picture to the full parent width instead of its measured width.
                width = Dimension.fillToConstraints
            }
        )

        /*   车辆拍摄地点   */
        Row(
            modifier = Modifier.constrainAs(component2) {
                // The badge uses the same top-start anchor as the picture, so it is drawn over the
                // picture's corner. Because the picture is emitted first, the badge sits above it
                // in drawing order.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
                .background(
                    color = color4D000000,
                    shape = RoundedCornerShape(
                        topEnd = Dp(6f),
                        bottomStart = Dp(6f)
                    )
                )
                .padding(
                    horizontal = Dp(6f),
                    vertical = Dp(4f)
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            // A 10dp width with an aspect ratio of 0.8 (width over height) gives an icon of 10 x
            // 12.5 dp.
            Image(
                painter = painterResource(
                    id = R.mipmap.icon_localtion_260317
                ),
                contentDescription = "",
                modifier = Modifier
                    .width(Dp(10.toFloat()))
                    .aspectRatio(ratio = 0.8f)
            )

            Spacer(
                modifier = Modifier.width(Dp(2.5f))
            )
            // When place is null the text is empty, but the badge still shows its icon and its
            // background.
            CommonText(
                text = carBean.place ?: "",
                fontSize = fontSize10,
                color = colorFFFFFFFF
            )
        }

        /*    车辆结束时间    */
        Box(
            modifier = Modifier.constrainAs(component3) {
                // The strip is anchored only to the parent's bottom and stretched to full width
                // like the picture. Its height comes from the text alone, because no padding is
                // applied.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }.background(color = color66000000),
            contentAlignment = Alignment.Companion.Center,
            propagateMinConstraints = false

        ) {
            CommonText(
                text = carBean.displayEndTime,
                fontSize = fontSize10,
                color = colorFFE3E2E1
            )
        }
        }
    }
}
