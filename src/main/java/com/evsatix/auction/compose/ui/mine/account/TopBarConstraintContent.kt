/*
 * Builds a top bar inside a ConstraintLayout scope from three children: a back arrow pinned to the
 * start, a title centered across the bar, and a rule-note row pinned to the end. Each child is
 * linked to both the parent's top and bottom, so all three are vertically centered in the bar.
 * Taps on the arrow go to onBackClick, and taps on the row go to onRuleNoteClick.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.evsatix.auction.compose.ui.mine.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize17
import kotlinx.coroutines.channels.Channel

@Composable
private fun ConstraintLayoutScope.TopBarConstraintContent(
    contentTracker: MutableState<Unit?>,
    compositionSource: Ref<CompositionSource>,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    title: String,
    onBackClick: () -> Unit,
    onRuleNoteClick: () -> Unit
) {

    // There is one reference per child, and each constrainAs below takes a different one.
    val (
        ivBack,
        tvTitle,
        llRuleNote
    ) = createRefs()


    // Padding comes after the click modifier, so the whole 40dp box is tappable while the icon
    // draws in the inner 16dp (40 minus 2 × 12).
    Image(
        painter = painterResource(R.drawable.icon_arrow_left_white),
        contentDescription = "返回",
        modifier = Modifier
            .constrainAs(ivBack) {
                width = Dimension.value(40.dp)
                height = Dimension.value(40.dp)
                // The this qualifier makes start the constrained element's anchor instead of this
                // function's start parameter.
                this.start.linkTo(parent.start, margin = 5.5.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .onClick(onClick = onBackClick)
            .padding(12.dp)
    )

    Text(
        text = title,
        color = colorFFFFFFFF,
        fontSize = fontSize17,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .wrapContentHeight()
            .constrainAs(tvTitle) {
                // Each 45.5dp margin equals the back arrow's 5.5dp offset plus its 40dp width, and
                // the end margin mirrors it so the title stays centered.
                this.start.linkTo(parent.start, margin = 45.5.dp)
                // The same qualifier keeps end from resolving to the end parameter.
                this.end.linkTo(parent.end, margin = 45.5.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
    )

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .constrainAs(llRuleNote) {
                width = Dimension.wrapContent
                // A fixed 40dp height matches the back arrow's box, giving the row the same tap
                // height.
                height = Dimension.value(40.dp)
                this.end.linkTo(parent.end, margin = 15.5.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .clickDelay(onClick = onRuleNoteClick)
    ) {
        Image(
            painter = painterResource(R.drawable.icon_question_ffffff_260326),
            contentDescription = "",
            modifier = Modifier.size(12.dp)
        )
        // Puts a 2dp gap between the 12dp icon and the label.
        Spacer(modifier = Modifier.width(2.dp))
        CommonText(text = "规则说明", color = colorFFFFFFFF, fontSize = fontSize13)
    }
}
