/*
 * Draws the body of a push-notice dialog inside a caller-supplied ConstraintLayoutScope: a bold
 * title, a divider, a scrolling explanation, a second divider and a full-width dismiss button
 * pinned to the bottom. Each call to invoke marks contentTracker, clears the scope and registers
 * fresh references and constraints for all five elements. After composition, a remembered
 * ConstraintSetSnapshot built from the same scope, the start and end states and the channel runs
 * as a side effect.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextWithLineHeigh
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16

import kotlinx.coroutines.channels.Channel

/**
 * The scope, channel and both ConstraintSet states are shared with the caller that owns the
 * ConstraintLayout, and the same scrollState keeps the text's scroll position across
 * recompositions.
 */
class MinePreferenceFilterPushNoteDialogConstraintLayoutContent(private val contentTracker: MutableState<Unit>, private val scope: ConstraintLayoutScope, private val channel: Channel<ConstraintSet>, private val start: MutableState<ConstraintSet?>, private val end: MutableState<ConstraintSet?>, private val scrollState: ScrollState, private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Mark the content as recomposed so the constraint layout re-measures
        contentTracker.value = Unit
        // Clearing the scope first keeps references and constraints from an earlier composition
        // from piling up with the new ones.
        scope.reset()
        // All five references exist before any constraint is set, so the bottom divider can point
        // at buttonRowRef before the row itself is constrained.
        val (boxRef, topDividerRef, contentRef, bottomDividerRef, buttonRowRef) = scope.createRefs()
        Box(modifier = scope.run { Modifier.constrainAs(boxRef, TitleConstraint()) }, contentAlignment = Alignment.Center) {
            CommonText(text = "推送说明", color = colorFF333333, fontSize = fontSize16, fontWeight = FontWeight.Bold)
        }
        HorizontalDivider(modifier = scope.run { Modifier.constrainAs(topDividerRef, TopDividerConstraint(boxRef)) }, thickness = 0.5.dp, color = colorFFE6E6E6)
        Box(modifier = scope.run { Modifier.constrainAs(contentRef, ContentConstraint(boxRef)).padding(top = 50.dp, bottom = 53.5.dp) }, contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier.verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The text explains that conditions inside one preference set combine as an
                // intersection, while separate preference sets combine as a union, each with a
                // region-and-brand example.
                CommonTextWithLineHeigh(text = "1.同一套喜好的多维条件之间交集关系推送:举例，设置区域吉林，品牌红旗，则推送吉林地区的红旗\n2.多套喜好之间并集关系推送:举例，喜好一设置区域吉林;喜好二设置区域全国，品牌红旗，则推送吉林所有车，和全国所有红旗", color = colorFF000000, fontSize = fontSize14, lineHeight = fontSize16)
            }
        }
        HorizontalDivider(modifier = scope.run { Modifier.constrainAs(bottomDividerRef, BottomDividerConstraint(buttonRowRef)) }, thickness = 0.5.dp, color = colorFFE6E6E6)
        Row(modifier = scope.run { Modifier.constrainAs(buttonRowRef) {
            // Inside this block, start, end and bottom resolve to the row's own anchors from the
            // constrain scope, not to the class's start and end fields.
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            // The row asks for 100 dp of height and spans the parent's full width.
            height = Dimension.preferredValue(100.dp)
            width = Dimension.matchParent
        } }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // As the row's only weighted child, the button takes the whole width and height, and
            // onDismiss is passed through clickDelay with 1000 ms.
            CommonTextButton(text = "我知道了", color = colorFFE33342, fontSize = fontSize16, modifier = Modifier.weight(1.0f).fillMaxHeight().clickDelay(time = 1000L, onClick = onDismiss))
        }
        // Push the collected constraints to the layout after composition
        SideEffect(effect = remember(scope, channel) { ConstraintSetSnapshot(scope, start, end, channel) })
    }
}
