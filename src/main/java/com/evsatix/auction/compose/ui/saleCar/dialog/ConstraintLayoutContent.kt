package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.FontSize16
import kotlinx.coroutines.channels.Channel

/**
 * Dialog header content with a title and a close icon, laid out in the given scope, which also
 * records a constraint snapshot after each composition.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val title: String,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // We write to the content tracker to make sure that the modifier lambda is invalidated,
        // which is necessary to mark nodes modified in custom layout as in need of re-sync, because
        // they are no longer updated unconditionally.
        contentTracker.value = Unit
        // The source is set to Content only while it is still Unknown; any value already set is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the references and constraints of the previous composition so createRefs
            // starts fresh and the ids match this pass.
            reset()
            val (titleId, closeId) = createRefs()
            CommonText(
                text = title,
                modifier = Modifier.constrainAs(titleId, remember { titleConstraint }),
                color = ColorFF12151A,
                fontSize = FontSize16,
                fontWeight = FontWeight.Medium
            )
                Image(
                    painter = painterResource(id = R.drawable.icon_close_666666),
                    contentDescription = "关闭弹框",
                    modifier = Modifier
                        .constrainAs(closeId, remember { closeConstraint }) //绑定id
                        .padding(5.dp)
                        .clickDelay(enableDelay = true, onClick = onDismiss)
                )

            // Keyed on scope and channel only, so a new scope or channel gets a new snapshot
            // object, while new start or end states are not picked up.
            val snapshot = remember(scope, channel) {
                ConstraintSetSnapshot(scope, start, end, channel)
            }
            // Runs after each successful composition, so a snapshot is taken every time this
            // content recomposes.
            SideEffect(snapshot)
        }
    }
}
