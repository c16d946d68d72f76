/*
 * Lays out the car level filter dialog's title bar in a given ConstraintLayoutScope: a title
 * centred at the top and a close icon at the top end whose click hides the dialog. After each
 * composition it turns the scope into a ConstraintSet. It stores the first set in both start and
 * end, and sends later sets through the channel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

import kotlinx.coroutines.channels.Channel

/**
 * 车辆等级筛选弹框的标题栏布局内容
 */
class InnerConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val viewModel: MinePreferenceFilterViewModel
) {
    @Composable
    operator fun invoke() {
        // Measure policies in this package read a contentTracker state during measurement, so this
        // write links recomposed content to a new measure pass.
        contentTracker.value = Unit
        // Clears the scope before createRefs so each recomposition builds its references and
        // constraints afresh.
        scope.reset()

        val (titleRef, closeIconRef) = scope.createRefs()

        CommonText(
            text = viewModel.mCarLevelDialogTitle.value,
            modifier = with(scope) {
                Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            },
            color = colorFF303133,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium
        )

        Image(
            painter = painterResource(id = R.drawable.icon_close_666666),
            contentDescription = "关闭弹框",
            modifier = with(scope) {
                Modifier.constrainAs(closeIconRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            }
                .clickDelay(onClick = { viewModel.mCarLevelDialogShow.value = false }),
        )

        // 首次组合时记录约束集，之后的变化发送给通道
        val sideEffect: () -> Unit = remember(scope, channel) {
            {
                val constraintSet = scope.toConstraintSet()

                // Both states must be set for a send. If either is null, both are overwritten with
                // the same set: start=null, end=null gives start=end=set A, and the next
                // composition sends set B.
                if (start.value != null && end.value != null) {
                    // trySend does not suspend inside the side effect; if the channel cannot take
                    // the set, the result is ignored and the set is dropped.
                    channel.trySend(constraintSet)
                } else {
                    start.value = constraintSet
                    end.value = start.value
                }
            }
        }
        SideEffect(sideEffect)
    }
}
