/*
 * Lays out the member-upgrade dialog header inside a ConstraintLayout: a centered title box
 * spanning the parent with 15dp side and 13dp top and bottom margins, plus a close icon pinned
 * 15dp from the end edge and centered vertically. The suppression lets the file reference
 * constraintlayout members that are not public. Tapping the icon calls onDismiss through
 * clickDelay.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.evsatix.auction.compose.utils.clickDelay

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
    // Both references must be created in this scope before constrainAs can attach constraints to
    // them.
    val (dialogContent, ivCancel) = createRefs()

    Box(modifier = Modifier.constrainAs(dialogContent) {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        // Linking both edges with wrapContent centers the box between the margins, so the title
        // stays centered whichever way the width comes out.
        this.start.linkTo(parent.start, 15.dp)
        this.end.linkTo(parent.end, 15.dp)
        top.linkTo(parent.top, 13.dp)
        bottom.linkTo(parent.bottom, 13.dp)
    }, contentAlignment = Alignment.Center) {
        CommonText("会员升级", color = colorFF333333, fontSize = fontSize16)
    }

    // Declared after the title box and anchored to the same 15dp end inset, so it is drawn over
    // the box's end edge rather than pushing the title aside.
    Image(
        painter = painterResource(id = R.drawable.icon_close_666666),
        contentDescription = "关闭弹框",
        modifier = Modifier
            .constrainAs(ivCancel) {
                // The 25dp slot with the 5dp padding below leaves a 15dp area for the drawn icon.
                width = Dimension.value(25.dp)
                height = Dimension.value(25.dp)
                this.end.linkTo(parent.end, 15.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .padding(5.dp).clickDelay(onClick = onDismiss)
    )
}
