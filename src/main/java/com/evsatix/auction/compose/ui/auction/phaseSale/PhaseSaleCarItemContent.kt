/*
 * Draws the content of one car tile into a ConstraintLayout that the caller provides: the picture
 * across the top, a place tag in the top-start corner, an end-time strip along the bottom and,
 * when isShowMC is "1", a translucent grey layer over the whole tile. As an extension on
 * ConstraintLayoutScope it creates its own references, so it must be called inside a
 * ConstraintLayout, and the caller's size decides how large the tile is.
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
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.theme.color33000000
import com.evsatix.auction.compose.theme.color668A8A8A
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10

@Composable
fun ConstraintLayoutScope.PhaseSaleCarItemContent(carBean: PhaseSaleV3Bean) {
    // The four references are created in the caller's scope on each composition; the overlay
    // reference is only attached to a composable when isShowMC is "1".
    val (imageRef, localtionRef, autionRef, mcRef) = createRefs()

    // The picture spans the full width through fillToConstraints, and its top corners are rounded
    // to match the top-only rounding of the grey overlay.
    CommonImage(
        model = carBean.picturePath,
        modifier = Modifier.constrainAs(imageRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        },
        contentDescription = "车辆图片",
        roundedCornerTopStart = 6.dp,
        roundedCornerTopEnd = 6.dp
    )
    //地点
    Row(
        modifier = Modifier
            .constrainAs(localtionRef) {
                // Declared after the picture, so the place tag draws on top of it. Its corners are
                // rounded at top-end and bottom-start only, leaving the corner that touches the
                // picture's edge square.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            .background(
                color = color33000000,
                shape = RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp)
            )
            .padding(horizontal = 6.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            contentDescription = "",
            painter = painterResource(id = R.mipmap.icon_localtion_260317),
            modifier = Modifier
                .width(10.dp)
                .aspectRatio(0.8f)
        )
        Spacer(modifier = Modifier.width(2.5.dp))
        CommonText(text = carBean.place ?: "", color = colorFFFFFFFF, fontSize = fontSize10)
    }
    // 结束时间
    Box(
        modifier = Modifier
            .constrainAs(autionRef) {
                // The end-time strip is pinned to the parent bottom and spans the full width over
                // a translucent black background, so the time stays readable on any photo.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            .background(color66000000), contentAlignment = Alignment.Center
    ) {
        CommonText(
            text = carBean.displayEndTime,
            color = colorFFE3E2E1,
            fontSize = fontSize10
        )
    }
    // isShowMC 为 "1" 时叠加一层半透明灰色块
    if (carBean.isShowMC == "1") {
        // Declared last so it draws above the picture, the place tag and the time strip. Filling
        // both dimensions to the parent greys out the entire tile.
        Box(
            modifier = Modifier
                .constrainAs(mcRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(
                    color = color668A8A8A,
                    shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                )
        )
    }
}
