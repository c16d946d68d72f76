package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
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
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.fontSize16

import kotlinx.coroutines.channels.Channel

@Composable
fun ConstraintLayoutScope.MemberLevelConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    channel: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    onDismiss: () -> Unit
) {
    // Writing the tracker makes the measure policy run again together with the content
    contentTracker.value = Unit

    // Only the first composition switches the source from Unknown to Content; later passes leave
    // whatever value is already set.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the constraints recorded on the previous pass, so the refs and links below describe
    // the layout from scratch each time.
    reset()

    val (dialogContent, ivCancel) = createRefs()

    Box(modifier = Modifier.constrainAs(dialogContent) {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        start.linkTo(parent.start, 15.dp)
        end.linkTo(parent.end, 15.dp)
        top.linkTo(parent.top, 13.dp)
        bottom.linkTo(parent.bottom, 13.dp)
    }, contentAlignment = Alignment.Center) {
        CommonText("会员升级", color = colorFF333333, fontSize = fontSize16)
    }

    Image(
        painter = painterResource(id = R.drawable.icon_close_666666),
        contentDescription = "关闭弹框",
        modifier = Modifier
            .constrainAs(ivCancel) {
                width = Dimension.value(25.dp)
                height = Dimension.value(25.dp)
                // With both top and bottom linked to the parent, the 25dp close icon is centred
                // vertically against the right edge.
                end.linkTo(parent.end, 15.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .padding(5.dp).clickDelay(onClick = onDismiss)
    )

    // The lambda is remembered per scope and channel, so the same effect object is reused while
    // they stay unchanged.
    SideEffect(remember(this, channel) {
        {
            // The clone keeps this snapshot from being altered by the next reset of the container.
            val endCS = RawConstraintSet(containerObject.clone())
            // The first pass fills both start and end with the same set; later passes only offer a
            // new end set, and trySend drops it if the channel cannot accept it.
            if (start.value != null && end.value != null) {
                channel.trySend(endCS)
            } else {
                start.value = endCS
                end.value = start.value
            }
        }
    })

}
