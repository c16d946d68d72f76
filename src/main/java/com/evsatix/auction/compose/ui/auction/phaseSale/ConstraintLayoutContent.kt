/*
 * Builds one car card inside a ConstraintLayoutScope passed to the constructor, so invoke must run
 * inside that layout's content lambda. It places a full-width picture at the top, a badge in the
 * top-start corner, an end-time strip across the bottom and an optional overlay the size of the
 * parent. Children are emitted in that order, so each later one draws over the earlier ones and
 * the overlay lies on top of everything.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import com.evsatix.auction.compose.theme.color668A8A8A
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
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

/**
 * Content for one car card of the phase-sale list: picture, place badge, end-time bar and, when the
 * car is flagged (isShowMC "1"), a grey mask over the card.
 */
internal class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val carBean: PhaseSaleV3Bean
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // All four references are created on every call, including maskRef; maskRef is only
            // bound to a child when the mask branch runs.
            val (ci_car, ll_place, tv_lot, maskRef) = createRefs()
            // 卡片图片
            CommonImage(
                modifier = Modifier.constrainAs(ci_car) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The start and end anchors bound the width to the parent's width. There is no
                    // bottom anchor, so the picture's height comes from its own measurement.
                    width = Dimension.fillToConstraints
                },
                model = carBean.picturePath,
                contentDescription = "车辆图片",
                roundedCornerTopStart = 6.dp,
                roundedCornerTopEnd = 6.dp
            )
            //车辆地址
            Row(
                modifier = Modifier
                    .constrainAs(ll_place) {
                        // Only top and start are linked, so the badge wraps its content and sits
                        // over the picture's top-left corner. It is emitted after the picture, so
                        // it draws on top of it.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .background(color4D000000, RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp))
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is 10dp wide, and an aspect ratio of 0.8 (width over height) gives a
                // height of 12.5dp.
                Image(
                    painter = painterResource(id = R.mipmap.icon_localtion_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(10.dp)
                        .aspectRatio(.8f)
                )
                Spacer(modifier = Modifier.width(2.5.dp))
                // A null place becomes an empty string, so the badge still shows the icon and
                // padding with no text.
                CommonText(
                    text = carBean.place ?: "",
                    color = colorFFFFFFFF,
                    fontSize = fontSize10
                )
            }
            // 结束时间
            Box(
                modifier = Modifier
                    .constrainAs(tv_lot) {
                        // The strip is pinned to the parent's bottom, and its width fills the
                        // space between the start and end anchors. Its height comes from the
                        // centred text inside it.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .background(color66000000),
                contentAlignment = Alignment.Center
            ) {
                // displayEndTime is shown as it is, with no formatting or null handling here.
                CommonText(
                    text = carBean.displayEndTime,
                    color = colorFFE3E2E1,
                    fontSize = fontSize10
                )
            }
            // The mask is drawn only when isShowMC equals the string "1".
            if (carBean.isShowMC == "1") {
                Box(
                    modifier = Modifier
                        .constrainAs(maskRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            // Both dimensions fill their constraints, so the overlay covers the
                            // whole parent. Only its top corners are rounded, at 6dp, which
                            // matches the picture's rounded top corners.
                            height = Dimension.fillToConstraints
                        }
                        .background(color668A8A8A, RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp))
                )
            }
        }
    }
}
