/*
 * Draws one scrap car list item inside a ConstraintLayout scope: the picture filling the box, a
 * location badge at its top-start corner and an end-time strip along the bottom. Each composition
 * resets the scope, recreates three references, constrains the children, then snapshots the
 * scope's container into a RawConstraintSet. The first snapshot seeds the shared start and end
 * states, and later snapshots go to the channel. The suppressions let the file use library members
 * that are not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import kotlinx.coroutines.channels.Channel

/**
 *   废车车辆列表车辆portal 内容
 */
 class ScrapCarItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start : MutableState<RawConstraintSet?> ,
    private val end : MutableState<RawConstraintSet?> ,
    private val carBean: ScrapCarV2Bean

) {
    @Composable
    operator fun invoke() {
        // Writing the tracker on every composition lets readers of this state see that the content
        // recomposed.
        contentTracker.value = Unit
        // Only an Unknown source is upgraded, so any other source already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting first makes createRefs hand out the same references on each recomposition
        // instead of new ones.
        scope.reset()
        val (image,location,endTimeMask) = scope.createRefs()
        CommonImage(carBean.picturePath,"车辆图片",modifier = with(scope) { Modifier.constrainAs(image, ScrapCarItemImageConstraint) }, roundedCornerTopStart = 6.dp, roundedCornerTopEnd = 6.dp)
        //地点图标
        Row(modifier = with(scope) { Modifier.constrainAs(location, ScrapCarItemBackgroundConstraint) }
            .background(color4D000000, shape = RoundedCornerShape(topEnd = 6.dp,bottomStart = 6.dp))
            .padding(horizontal =  6.dp, vertical = 4.dp)
            ,horizontalArrangement = Arrangement.Center,verticalAlignment = Alignment.CenterVertically){

            Image(painter = painterResource(id = R.mipmap.icon_localtion_260317),"", modifier = Modifier
                .width(10.dp)
                .aspectRatio(0.8f))

            Spacer(modifier = Modifier.width(2.5.dp))

            // A null place shows as empty text.
            CommonText( carBean.place?:"", color = colorFFFFFFFF, fontSize = fontSize10)
        }

        //结束时间
        Box(modifier = with(scope) { Modifier.constrainAs(endTimeMask, ScrapCarItemBottomConstraint) }.background(
            color66000000), contentAlignment = Alignment.Center){
            CommonText(carBean.displayEndTime, color = colorFFE3E2E1, fontSize = fontSize10)
        }
        // Runs after a successful composition, so the snapshot includes the constraints just
        // applied.
        SideEffect{
            // Cloning keeps later changes to the scope from altering a snapshot already stored or
            // sent.
            val set = RawConstraintSet(scope.containerObject.clone() )
            // trySend does not suspend, and if the channel cannot take the set it is dropped.
            if(start.value != null && end.value != null ){
                channel.trySend(set)
            }else{
                // On the first pass, when start is null, start and end both get this same
                // snapshot, so any later pass sends its snapshot to the channel instead.
                start.value = set
                end.value = start.value
            }
        }
    }
}

/** 废车车辆列表车辆图片约束: the picture fills the item's constraint box. */
private val ScrapCarItemImageConstraint: ConstrainScope.() -> Unit = {
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/** 地点背景约束: the location badge sits on the picture's top-start corner. */
private val ScrapCarItemBackgroundConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
