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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import kotlinx.coroutines.channels.Channel

/**
 * Content lambda for one car card: picture, place badge and end-time box. Every call rebuilds its
 * references and constraints from scratch.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val carBean: PhaseSaleV3Bean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the tracker lets the measure policy, which reads it, remeasure after every
        // recomposition of this content.
        contentTracker.value = Unit
        // Only the first source is recorded; a later composition never overwrites one that is
        // already known.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value =
            CompositionSource.Content
        // Reset before createRefs so references and constraints left from the previous composition
        // do not pile up.
        scope.reset()

        // The fourth reference is created but left unconstrained.
        val (ci_car, ll_place, tv_lot, spareRef) = scope.createRefs()

        CommonImage(
            modifier = with(scope) { Modifier.constrainAs(ci_car, ConstrainPicture) },
            model = carBean.picturePath,
            contentDescription = "车辆图片",
            roundedCornerTopStart = 6.dp,
            roundedCornerTopEnd = 6.dp
        )

        Row(
            modifier = with(scope) { Modifier.constrainAs(ll_place, ConstrainPlace) }
                .background(color4D000000, RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp))
                .padding(horizontal = 6.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_localtion_260317),
                contentDescription = "",
                modifier = Modifier
                    .width(10.dp)
                    .aspectRatio(.8f)
            )
            Spacer(modifier = Modifier.width(2.5.dp))
            // A null place shows as empty text, so the badge still renders with just the icon.
            CommonText(
                text = carBean.place ?: "",
                color = colorFFFFFFFF,
                fontSize = fontSize10
            )
        }

        Box(
            modifier = with(scope) { Modifier.constrainAs(tv_lot, ConstrainDuration) }
                .background(color66000000),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = carBean.displayEndTime,
                color = colorFFE3E2E1,
                fontSize = fontSize10
            )
        }

        // Keyed on scope and channel, one effect instance is reused while both stay the same;
        // SideEffect runs it after each successful composition.
        SideEffect(
            remember(scope, channel) {
                ConstraintLayoutEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
            }
        )
    }
}
