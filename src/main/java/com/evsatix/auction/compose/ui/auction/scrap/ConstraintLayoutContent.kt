/*
 * Builds the content lambda for a ConstraintLayout row that shows one StatusTrackingBean: a title,
 * its value inside a white rounded box, a circular icon and vertical divider lines. Each run first
 * records that content has composed through contentTracker and compositionSource. It then resets
 * the scope, creates six references and attaches each child with a constraint object built from a
 * neighbouring reference. isShowTop controls both the title colour and whether the top divider is
 * drawn.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.mode.response.StatusTrackingBean
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15

import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val item: StatusTrackingBean,
    private val isShowTop: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes contentTracker every time this content runs, so code that reads that state sees
        // the write.
        contentTracker.value = Unit
        // The source is set only while it is still Unknown, so a source that was already recorded
        // is not overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Clears the scope's earlier references before createRefs, so each recomposition
            // creates the same six references in the same order.
            reset()
            // All six references are created on every run, even though topLine is only attached
            // when isShowTop is true.
            val (title, valueBox, dataListLeftIcon, bottomLine, topLine, dataListRightIcon) = createRefs()
            CommonText(
                text = item.titleName ?: "",
                modifier = Modifier.constrainAs(title, remember { TitleConstraint }),
                color = if (!isShowTop) colorFFE33342 else colorFF000000,
                fontSize = fontSize15,
                fontWeight = FontWeight.Medium
            )
            // The value box starts 41dp from the parent, like the title, so their left edges line
            // up. Its own 10dp horizontal padding then insets the text.
            Box(
                modifier = Modifier
                    .constrainAs(
                        valueBox,
                        remember(title) {
                            // Keyed on title, so a new constraint is built only when the title
                            // reference changes. Otherwise constrainAs gets the same instance on
                            // every recomposition.
                            BelowTitleConstraint(title)
                        })
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(
                        horizontal = 10.dp,
                        vertical = 9.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                CommonText(
                    item.value ?: "",
                    color = colorFF12151A,
                    fontSize = fontSize14
                )
            }
            // This Box has no content and no size modifier, so its size and position come only
            // from TrackingLineConstraint, which is anchored to valueBox.
            Box(
                modifier = Modifier.constrainAs(
                    dataListRightIcon,
                    remember(valueBox) {
                        TrackingLineConstraint(valueBox)
                    })
            )
            // White circular background behind the icon. The image fills the whole box, so the
            // icon's size is set by TrackingIconConstraint.
            Box(
                modifier = Modifier
                    .constrainAs(
                        dataListLeftIcon,
                        remember(title) {
                            TrackingIconConstraint(title)
                        })
                    .background(
                        color = colorFFFFFFFF,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_right_e84654_260327),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
            // The bottom divider is always drawn, anchored to the left icon.
            VerticalDivider(
                modifier = Modifier
                    .constrainAs(bottomLine, remember(dataListLeftIcon) {
                        TrackingBottomConstraint(dataListLeftIcon)
                    }),
                thickness = 1.dp,
                color = colorFFE6E6E6
            )
            // When isShowTop is false, the top divider is left out and the title above is drawn in
            // the red colour instead of black.
            if (isShowTop) {
                VerticalDivider(
                    modifier = Modifier
                        .constrainAs(topLine, remember(dataListLeftIcon) {
                            TrackingTopConstraint(dataListLeftIcon)
                        }),
                    thickness = 1.dp,
                    color = colorFFE6E6E6
                )
            }
        }
    }
}
