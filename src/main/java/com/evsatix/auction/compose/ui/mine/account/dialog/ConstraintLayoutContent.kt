/*
 * Fills a ConstraintLayout scope with the dialog's two children: a notice text placed by
 * TitleConstraints and a close image placed by CloseIconConstraints. Each child gets its own
 * reference from the scope, and tapping the image calls the caller's onDismiss.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.evsatix.auction.compose.utils.clickDelay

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
        // The two references from createRefs are each bound to one child below through
        // constrainAs.
        val (icTitle,ivClose)=scope.createRefs()
        // The title text is wrap-sized and held 15dp off the sides and 13dp off the top and
        // bottom.
        CommonText(
            text = "缴纳保证金成为VIP会员后，即可进行报价",
            color = colorFF12151A,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium,
            modifier = with(scope) { Modifier.constrainAs(icTitle, TitleConstraints) }
        )
        // The padding comes after constrainAs, so the 25dp box leaves 15dp for the icon.
        // clickDelay is chained after the padding and calls onDismiss on tap.
        Image(
            painter = painterResource(id = R.drawable.icon_close_666666),
            contentDescription = "关闭弹框",
            modifier = with(scope) { Modifier.constrainAs(ivClose, CloseIconConstraints) }
                .padding(5.dp)
                .clickDelay { onDismiss() }
        )
    }
}
