package com.evsatix.auction.compose.ui.auction.phaseSale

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
import com.evsatix.auction.compose.theme.ColorFF000000
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFE6E6E6
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleStatusTrackingBean
import kotlinx.coroutines.channels.Channel

/**
 * Builds the item's constraint layout content: a title, a value box, a circle icon and connecting
 * dividers. Refs are created fresh each time it runs.
 */
internal class TrackingItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val itemInlined: PhaseSaleStatusTrackingBean,
    private val isShowTopInlined: Boolean
) {
    @Composable
    operator fun invoke() {
        // Writing this state invalidates anything that reads contentTracker, so that code runs
        // again after every recomposition of this content.
        contentTracker.value = Unit
        // Set the source only while it is still Unknown, so a source already recorded is never
        // overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        
        // Start from an empty scope each pass so refs and constraints from the previous
        // composition are not carried over.
        scope.reset()
        
        with(scope) {
            // Six refs are always created. `top` is only constrained when isShowTopInlined is
            // true.
            val ref = scope.createRefs()
            val title = ref.component1()
            val value = ref.component2()
            val circle = ref.component3()
            val divider = ref.component4()
            val top = ref.component5()
            val space = ref.component6()
            
            // The title is red when the top divider is hidden and black when it is shown.
            CommonText(
                text = itemInlined.titleName.orEmpty(),
                modifier = Modifier.constrainAs(
                    ref = title,
                    constrainBlock = TitleConstraint
                ),
                color = if (!isShowTopInlined) ColorFFE33342 else ColorFF000000,
                fontSize = fontSize15,
                fontWeight = FontWeight.Medium
            )
            Box(
                modifier = Modifier
                    .constrainAs(
                        ref = value,
                        constrainBlock = ValueConstraint(title)
                    )
                    .background(
                        color = ColorFFFFFFFF,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(
                        horizontal = 10.dp,
                        vertical = 9.dp
                    )
            ) {
                CommonText(
                    text = itemInlined.value.orEmpty(),
                    color = ColorFF12151A,
                    fontSize = fontSize14
                )
            }
            // Empty box constrained below the value box. It has no content of its own.
            Box(
                modifier = Modifier.constrainAs(
                    ref = space,
                    constrainBlock = SpaceConstraint(value)
                )
            )
            // The circle icon is positioned from the title, and both dividers hang off this
            // circle.
            Box(
                modifier = Modifier
                    .constrainAs(
                        ref = circle,
                        constrainBlock = IconConstraint(title)
                    )
                    .background(
                        color = ColorFFFFFFFF,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center,
                content = {
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        painter = painterResource(id = R.drawable.icon_right_e84654_260327),
                        contentDescription = "",
                    )
                }
            )
            VerticalDivider(
                modifier = Modifier.constrainAs(
                    ref = divider,
                    constrainBlock = DividerConstraint(circle)
                ),
                thickness = 1.dp,
                color = ColorFFE6E6E6
            )
            // The top divider is only composed when isShowTopInlined is true. Otherwise the `top`
            // ref stays unconstrained.
            if (isShowTopInlined) {
                VerticalDivider(
                    modifier = Modifier.constrainAs(
                        ref = top,
                        constrainBlock = TopDividerConstraint(circle)
                    ),
                    thickness = 1.dp,
                    color = ColorFFE6E6E6
                )
            }
        }
        // Keyed only on scope and channel. A change to start or end alone reuses the existing
        // effect.
        val reconcile = remember(
            scope,
            channel
        ) { ReconcileEffect(scope, start, end, channel) }
        // Runs after every successful composition of this content.
        SideEffect(reconcile)
    }
}
