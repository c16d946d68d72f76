package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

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
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewModel: MinePreferenceFilterViewModel
) : Function0<Unit> {
    @Composable
    override operator fun invoke() {
        // Writing this state invalidates any measure policy that reads it, so every run of the
        // content causes a new measurement.
        contentTracker.value = Unit
        // Only the first source is recorded. Later runs keep the existing value.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous run's refs and constraints, so createRefs returns matching
        // references on each recomposition.
        scope.reset()

        val (titleRef, closeIconRef) = scope.createRefs()

        CommonText(
            text = viewModel.mCarLevelDialogTitle.value,
            modifier = scope.constrainAs(
                Modifier,
                titleRef,
                remember { TitleConstrainAction() }
            ),
            color = colorFF303133,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium
        )

        Image(
            painter = painterResource(id = R.drawable.icon_close_666666),
            contentDescription = "关闭弹框",
            modifier = scope
                .constrainAs(
                    Modifier,
                    closeIconRef,
                    remember { CloseIconConstrainAction() }
                )
                .clickDelay(block = viewModel::onCloseLevelChangeDialog),
        )

        // 首次组合时记录约束集，之后的变化发送给通道
        val sideEffect: () -> Unit = remember(scope, channel) {
            {
                // Clones the container so this snapshot is not altered when the scope is reset and
                // refilled on the next run.
                val constraintSet = RawConstraintSet(scope.containerObject.clone())

                // On the first run, start and end both hold the same set. After that, each
                // snapshot is offered to the channel. trySend never suspends, so a snapshot the
                // channel cannot take is dropped.
                if (start.value != null && end.value != null) {
                    channel.trySend(constraintSet)
                } else {
                    start.value = constraintSet
                    end.value = start.value
                }
            }
        }
        // Runs after each successful composition, so the snapshot reflects constraints that were
        // actually applied.
        SideEffect(sideEffect)
    }
}
