/*
 * Builds the member level card inside a ConstraintLayout. It draws a full-width background image
 * with a fixed aspect ratio and a smaller image pinned over its top-right corner. A name, a
 * return-time pill and an update-level line sit on the background's left side. All content comes
 * from the view model's state holders, so reading them here makes the card recompose when they
 * change. Page index 0 selects dark text on a light pill, and any other index selects white text
 * on a translucent white pill.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF302004
import com.evsatix.auction.compose.theme.colorFFFFE2C4
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color1AFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize24
import com.evsatix.auction.compose.ui.mine.account.viewmodel.MemberLevelViewModel

import kotlinx.coroutines.channels.Channel

/**
 * Content body for the member level card inside a ConstraintLayout.
 */
class MemberLevelItemConstraintContent (
    private val contentTracker: MutableState<Unit>,  private val compositionSource: Ref<CompositionSource>,  private val scope: ConstraintLayoutScope,  private val channel: Channel<RawConstraintSet>,  private val start: MutableState<RawConstraintSet?>,  private val end: MutableState<RawConstraintSet?>, private val  viewModel: MemberLevelViewModel
) {
    /**
     * Items are emitted in call order, so bg1 draws over bg3 and the texts draw over both.
     */
    @Composable
    operator fun invoke() {
            with(scope) {
                // Each of the five refs is bound by exactly one constrainAs call below.
                val (bg1Ref, bg3Ref, nameRef, returnTimeRef, updateLevelRef) = scope.createRefs()

                Image(
                    painterResource(viewModel.mDisplayBg3.intValue),
                    "",
                    modifier = Modifier
                        .constrainAs(bg3Ref){
                        // Width spans the parent minus 14.5dp per side, and height follows
                        // 345:135; on a 375dp parent that gives 346dp by about 135.4dp.
                        width = Dimension.fillToConstraints
                        height = Dimension.ratio("345:135")

                        top.linkTo(parent.top,18.dp)
                        // Here start and end are the constrain scope's anchors, not the class
                        // properties with the same names.
                        start.linkTo(parent.start, 14.5.dp)
                        end.linkTo(parent.end, 14.5.dp)
                    }
                )

                Image(
                    painterResource(viewModel.mDisplayBg1.intValue),
                    "",
                    modifier = Modifier
                        .constrainAs(bg1Ref){
                        // A fixed 137dp width with a 332:274 ratio gives a height of about
                        // 113.1dp.
                        width = Dimension.value(137.dp)
                        height = Dimension.ratio("332:274")

                        // bg3 starts 18dp below the parent top, so this image rises 18dp above it;
                        // its right edge shares bg3's end, 14.5dp from the parent end.
                        top.linkTo(parent.top)
                        end.linkTo(bg3Ref.end)
                    }
                )

                // A null name shows as empty text; the name sits 30dp below and 15dp inside bg3's
                // top-left corner.
                CommonText(
                    text = viewModel.mMemberLevelBean.value.name ?: "",
                    modifier = Modifier
                        .constrainAs(nameRef){
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent

                        top.linkTo(bg3Ref.top,30.dp)
                        start.linkTo(bg3Ref.start,15.dp)
                    },
                    color = if (viewModel.mPageIndex.intValue == 0) colorFF302004 else colorFFFFFFFF,
                    fontSize = fontSize24,
                    fontWeight = FontWeight.Medium
                )

                CommonTextButton(
                    text = viewModel.mMemberLevelBean.value.returnTime ?: "",
                    color = if (viewModel.mPageIndex.intValue == 0) colorFF302004 else colorFFFFFFFF,
                    fontSize = fontSize12,
                    modifier = Modifier
                        .constrainAs(returnTimeRef){
                        // A 20dp height with the 10dp corner radius gives fully rounded ends;
                        // background comes after constrainAs and before padding, so the fill also
                        // covers the 7dp padding on each side of the text.
                        height = Dimension.value(20.dp)
                        width = Dimension.wrapContent

                        top.linkTo(nameRef.bottom, 5.dp)
                        start.linkTo(nameRef.start)
                    }
                        .background(if (viewModel.mPageIndex.intValue == 0) colorFFFFE2C4 else color1AFFFFFF, RoundedCornerShape(10.dp))
                        .padding(horizontal = 7.dp)
                )

                // Anchored to bg3's bottom rather than to the name, so its position depends only
                // on the background's height.
                CommonText(
                    text = viewModel.mUpdateLevelText.value,
                    modifier = Modifier
                        .constrainAs(updateLevelRef){
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent

                        bottom.linkTo(bg3Ref.bottom,15.dp)
                        start.linkTo(bg3Ref.start,15.dp)
                    },
                    color = if (viewModel.mPageIndex.intValue == 0) colorFF302004 else colorFFFFFFFF,
                    fontSize = fontSize12,
                )
            }
    }

}
