package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.FontSize16

/**
 * Same header content as the snapshot variant, but it calls onHelpersChanged when the helpers in
 * the scope change, instead of taking snapshots.
 */
class ConstraintLayoutHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // We write to the content tracker to make sure that the modifier lambda is invalidated,
        // which is necessary to mark nodes modified in custom layout as in need of re-sync, because
        // they are no longer updated unconditionally.
        contentTracker.value = Unit
        with(scope) {
            // Checking helper changes
            val helpersHash = helpersHashCode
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
                    .constrainAs(closeId, remember { closeConstraint })
                    .padding(5.dp)
                    .clickDelay(enableDelay = true, onClick = onDismiss)
            )
            // The callback is scheduled only when the hash differs, and it runs after composition
            // commits, not while composing.
            if (helpersHash != helpersHashCode) {
                SideEffect(onHelpersChanged)
            }
        }
    }
}
