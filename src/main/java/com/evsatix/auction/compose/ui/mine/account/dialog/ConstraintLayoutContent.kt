package com.evsatix.auction.compose.ui.mine.account.dialog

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
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.fontSize16

import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onDismiss: ()->Unit
) {
    @Composable
    operator fun invoke(){
        // Writing this state makes the measure policy, which reads it, remeasure after each
        // content recomposition.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset before createRefs so each composition reuses the same refs instead of piling up
        // new ones.
        scope.reset()
        val (icTitle,ivClose)=scope.createRefs()
        CommonText(
            text = "缴纳保证金成为VIP会员后，即可进行报价",
            color = colorFF12151A,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium,
            modifier = with(scope) { Modifier.constrainAs(icTitle, TitleConstraints) }
        )
        // Padding comes after constrainAs, so it sits inside the 25dp box: the icon draws smaller
        // while the whole box stays tappable.
        Image(
            painter = painterResource(id = R.drawable.icon_close_666666),
            contentDescription = "关闭弹框",
            modifier = with(scope) { Modifier.constrainAs(ivClose, CloseIconConstraints) }
                .padding(5.dp)
                .clickDelay { onDismiss() }
        )
        // The first snapshot seeds start/end; later snapshots go through the channel.
        val sendConstraintSet: () -> Unit = remember(scope, channel) {
            {
                // Cloned so later edits to the container cannot change a snapshot already stored
                // or sent.
                val cs = RawConstraintSet(scope.containerObject.clone())

                if (start.value == null || end.value == null) {
                    start.value = cs
                    // Both hold the same set, so the first frame has no difference between start
                    // and end.
                    end.value = start.value
                } else {
                    // trySend never suspends; if the channel cannot take the snapshot, it is
                    // dropped.
                    channel.trySend(element = cs)
                }
            }
        }
        SideEffect(effect=sendConstraintSet)
    }
}
