/*
 * Builds the child content of a ConstraintLayout for one scrap-car card. It shows the car picture
 * from carBean.picturePath, a location badge with carBean.place over the picture's top-start
 * corner, and a box with carBean.displayEndTime at the top-end corner. Each composition first
 * writes contentTracker and settles compositionSource. It then resets the ConstraintLayoutScope
 * and creates the refs, so the constraints recorded through constrainAs match the same children
 * every time.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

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
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import kotlinx.coroutines.channels.Channel

internal class ScrapAuctionV2ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val carBean: ScrapCarV2Bean,
) {
    @Composable
    operator fun invoke() {
        // This runs on every composition of this content. The value is always Unit, so whether a
        // reader of contentTracker sees a change depends on the equality policy the state was
        // created with.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value already set is left as it
        // is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes the scope hand out refs from the start again, so each
        // recomposition gets the same refs in the same order as the first.
        scope.reset()
        with(scope) {
            // Destructuring takes four refs; unusedRef is not attached to any child below.
            val (carImage, carPlace, publishTime, unusedRef) = scope.createRefs()

            CommonImage(
                modifier = Modifier.Companion.constrainAs(carImage) {
                    // Inside constrainAs the lambda receiver is the innermost scope, so start and
                    // end here are the constrain scope's anchors, not this class's start and end
                    // state properties.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                model = carBean.picturePath,
                contentDescription = "车辆图片",
                roundedCornerTopStart = 6.dp,
                roundedCornerTopEnd = 6.dp
            )
            // The badge uses the same top and start anchors as the picture, so it sits over the
            // picture's top-start corner. It is declared after the image, so it is drawn on top of
            // it.
            Row(
                modifier = Modifier.Companion.constrainAs(
                    carPlace,
                ) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }.background(
                    color4D000000,
                    shape = RoundedCornerShape(
                        topEnd = 6.dp,
                        bottomStart = 6.dp
                    )
                ).padding(
                    horizontal = 6.dp,
                    vertical = 4.dp
                ),
                verticalAlignment = Alignment.Companion.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // aspectRatio is width over height, so a 10.dp wide icon is 10 / 0.8 = 12.5.dp
                // tall.
                Image(
                    painter = painterResource(R.mipmap.icon_localtion_260317),
                    contentDescription = "",
                    modifier = Modifier.width(10.dp).aspectRatio(0.8f)
                )
                Spacer(modifier = Modifier.width(2.5f.dp))
                // A null place shows an empty string; the badge is still shown with its
                // background, padding and icon.
                CommonText(
                    text = carBean.place ?: "",
                    color = colorFFFFFFFF,
                    fontSize = fontSize10,
                )
            }


            // No padding is applied, so the dark background is exactly the size of the end-time
            // text and sits flush with the parent's top-end corner.
            Box(
                modifier = Modifier.Companion.constrainAs(publishTime) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.background(
                    color66000000
                ),
                contentAlignment = Alignment.Companion.Center
            ) {
                CommonText(
                    text = carBean.displayEndTime,
                    color = colorFFE3E2E1,
                    fontSize = fontSize10
                )
            }
        }
    }
}
