/*
 * Renders one sale-car card's content into a ConstraintLayout scope supplied by the caller. A car
 * picture with rounded top corners is centred at the top. A semi-transparent location badge is
 * drawn over the picture's top-left corner. A dark strip showing the end time is pinned across the
 * bottom. All text and the image come from the ScrapCarV2Bean, and the caller owns the layout and
 * its size.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.R

/**
 * Must run inside a ConstraintLayout content lambda, because refs and constrainAs only resolve
 * against the scope passed in.
 */
@Composable
private fun PhaseSaleCarItemConstraintContent(
    scope: ConstraintLayoutScope,
    carBean: ScrapCarV2Bean
) {
    // with(scope) brings constrainAs and parent into reach for the children below.
    with(scope) {
        // Refs are taken by position from createRefs, and the fourth one is created but dropped
        // with the underscore.
        val (
            picture,
            place,
            endTime,
            _,
        ) = scope.createRefs()

        // The image is linked to both start and end but given no width Dimension, so it keeps its
        // measured width and is centred horizontally.
        CommonImage(
            model = carBean.picturePath,
            contentDescription = "车辆图片",
            modifier = Modifier.constrainAs(picture) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            roundedCornerTopStart = 6.dp,
            roundedCornerTopEnd = 6.dp,
        )

        // The badge is emitted after the image, so it draws on top of it, and with only top and
        // start links it sits in the top-left corner.
        Row(
            modifier = Modifier
                .constrainAs(place) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .background(
                    color = color4D000000,
                    shape = RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp)
                )
                .padding(horizontal = 6.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A width of 10dp with aspectRatio 0.8 gives the icon a height of 10 / 0.8 = 12.5dp.
            Image(
                painter = painterResource(id = R.mipmap.icon_localtion_260317),
                contentDescription = "",
                modifier = Modifier
                    .width(10.dp)
                    .aspectRatio(0.8f)
            )
            Spacer(modifier = Modifier.width(2.5.dp))
            // A null place shows an empty string, which leaves only the icon and spacer in the
            // badge.
            CommonText(
                text = carBean.place ?: "",
                color = colorFFFFFFFF,
                fontSize = fontSize10
            )
        }

        Box(
            modifier = Modifier.constrainAs(endTime) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the strip across the whole parent width, unlike the
                // image above, which keeps its own width.
                width = Dimension.fillToConstraints
            }
                .background(color66000000),
            contentAlignment = Alignment.Center
        ) {
            // Shown exactly as displayEndTime, and centred by the Box's contentAlignment.
            CommonText(
                text = carBean.displayEndTime,
                color = colorFFE3E2E1,
                fontSize = fontSize10
            )
        }
    }
}
