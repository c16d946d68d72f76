/*
 * Draws a car card inside a ConstraintLayoutScope that the caller supplies. The card has a picture
 * across the top, a location badge at the top-left, an end-time strip along the bottom, and a grey
 * mask over everything when isShowMC is "1". invoke must run inside that ConstraintLayout's
 * content, because it calls the scope's createRefs and constrainAs. Children are emitted in order
 * with no zIndex, so each later child draws over the earlier ones.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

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
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.color668A8A8A
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.mode.recycle.MinePreferenceListBean

/**
 * The scope field must belong to the ConstraintLayout whose content calls invoke. Otherwise the
 * constrainAs references would not belong to the layout that places these children.
 */
class MinePreferenceCarImageContent(
    private val scope: ConstraintLayoutScope,
    private val carBean: MinePreferenceListBean,
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Four references are created, one for each child; imgShadow stays unattached when the
            // mask is not shown.
            val (image, tvAuction, tvTime, imgShadow) = scope.createRefs()
            // Only the width is constrained, filling from the parent's start to end, so the height
            // comes from CommonImage itself. The 6dp top corners match the mask's corners.
            CommonImage(
                model = carBean.picturePath,
                contentDescription = "车辆图片",
                modifier = Modifier
                    .constrainAs(
                        ref = image, constrainBlock = {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                    ),
                roundedCornerTopStart = 6.dp,
                roundedCornerTopEnd = 6.dp,
            )
            // The background is applied before the padding, so the tinted shape covers the 6dp by
            // 4dp padded area around the icon and text.
            Row(
                modifier = Modifier
                    .constrainAs(
                        ref = tvAuction, constrainBlock = {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                    )
                    .background(
                        color = color4D000000, shape = RoundedCornerShape(
                            topEnd = 6.dp, bottomStart = 6.dp
                        )
                    )
                    .padding(
                        horizontal = 6.dp, vertical = 4.dp
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // aspectRatio is width over height, so a 10dp width at 0.8 gives an icon height of
                // 12.5dp.
                Image(
                    painter = painterResource(R.mipmap.icon_localtion_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(10.dp)
                        .aspectRatio(0.8f)
                )
                Spacer(modifier = Modifier.width(2.5.dp))
                // A null place becomes empty text, so the badge still shows with just the icon.
                CommonText(
                    text = carBean.place ?: "",
                    color = colorFFFFFFFF,
                    fontSize = fontSize10
                )
            }
            // The strip is anchored to the parent's bottom, not to the image's bottom, and spans
            // the full parent width.
            val timeModifier = Modifier
                .constrainAs(
                    ref = tvTime, constrainBlock = {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                )
                .background(color66000000)
            Box(
                modifier = timeModifier, contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = carBean.displayEndTime,
                    color = colorFFE3E2E1,
                    fontSize = fontSize10
                )
            }
            // This is a string comparison, so null or any value other than "1" hides the mask.
            if (carBean.isShowMC == "1") {
                // The mask fills the parent in both directions. Its top corners match the image's
                // 6dp rounding and its bottom corners stay square.
                val maskModifier = Modifier
                    .constrainAs(
                        ref = imgShadow, constrainBlock = {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                    )
                    .background(
                        color = color668A8A8A, shape = RoundedCornerShape(
                            topStart = 6.dp, topEnd = 6.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                        )
                    )
                // This empty Box is declared last, so it draws over the image, the badge and the
                // time strip.
                Box(
                    modifier = maskModifier
                )
            }
        }
    }
}
