/*
 * Composes the dialog header into a ConstraintLayout scope: a title from the view model, and a
 * close icon that sets the view model's show flag to false. After each composition, the scope is
 * turned into a ConstraintSet. The first set fills the shared start and end states, and later sets
 * go to the channel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel
import kotlinx.coroutines.channels.Channel

internal class PhaseSaleCarLevelDialogInnerContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val viewModel: PhaseSaleTotalFilterViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker marks that content was composed; the measure policies read a state
        // of this kind before measuring, which ties measurement to this content.
        contentTracker.value = Unit
        // Clears the refs and constraints left from the previous composition, so createRefs and
        // toConstraintSet below reflect only this pass.
        scope.reset()

        val (titleRef, closeRef) = scope.createRefs()

        // 弹窗标题
        CommonText(
            text = viewModel.mCarLevelDialogTitle.value,
            modifier = with(scope) {
                Modifier.constrainAs(titleRef) {
                    top.linkTo(anchor = parent.top, margin = 0.dp)
                    // With start and end both linked at 15dp margins, the title is centred between
                    // them.
                    start.linkTo(anchor = parent.start, margin = 15.dp)
                    end.linkTo(anchor = parent.end, margin = 15.dp)
                }
            },
            color = colorFF303133,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium
        )

        // 关闭icon
        Image(
            painter = painterResource(id = R.drawable.icon_close_666666),
            contentDescription = "关闭弹框",
            modifier = with(scope) {
                Modifier.constrainAs(closeRef) {
                    top.linkTo(anchor = parent.top, margin = 0.dp)
                    end.linkTo(anchor = parent.end, margin = 15.dp)
                }
            }.clickDelay {
                viewModel.mCarLevelDialogShow.value = false
            }
        )

        // 提交约束集，首次组合时直接作为起止状态
        SideEffect(
            effect = remember(scope, channel) {{
                val rawConstraintSet = scope.toConstraintSet()
                // Either state still being null means no set was ever recorded, so both get the
                // same set and the layout starts with no difference between them.
                if (start.value == null || end.value == null) {
                    start.value = rawConstraintSet
                    end.value = start.value
                } else {
                    // trySend does not suspend inside SideEffect; if the channel cannot take the
                    // set, the result is ignored and the set is not delivered.
                    channel.trySend(rawConstraintSet)
                }
            }}
        )
    }
}
