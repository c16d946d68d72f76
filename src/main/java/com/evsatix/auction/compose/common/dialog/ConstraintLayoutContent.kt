package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF8A8A8A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16

import kotlinx.coroutines.channels.Channel

/**
 * Content block of the date-picker title bar: a title between cancel and confirm buttons, whose
 * constraints are captured after each composition.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val titleName: String,
    private val yearList: List<String>,
    private val monthList: List<String>,
    private val isShowDay: Boolean,
    private val dayOfMonthList: List<String>,
    private val onSelected: (Any) -> Unit,
    private val isAddZeroLessThanTen: Boolean,
    private val selectedYearIndex: MutableIntState,
    private val selectedMonthIndex: MutableIntState,
    private val selectedDayIndex: MutableIntState,
    private val onDismiss: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Writing here invalidates the measure policy, which reads contentTracker, so every
        // recomposition of the content triggers a remeasure.
        contentTracker.value = Unit
        // Only promoted from Unknown, so a source already recorded elsewhere is never overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset before createRefs so refs and constraints start fresh instead of adding to the
        // previous composition's.
        scope.reset()
        val (titleRef, confirmButtonRef, cancelButtonRef) = scope.createRefs()
        with(scope) {
            CommonText(
                text = titleName,
                modifier = Modifier.constrainAs(titleRef, TitleConstraintSet),
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium
            )
            CommonTextButton(
                text = "确定",
                color = colorFFE33342,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .constrainAs(confirmButtonRef, ConfirmButtonConstraintSet)
                    .padding(horizontal = 13.5.dp)
                    .clickDelay {
                        // With an empty year or month list the tap does nothing. The selected
                        // indices must lie within their lists, or indexing throws.
                        if (yearList.isNotEmpty() && monthList.isNotEmpty()) {
                            val selectDate = buildString {
                                select(
                                    yearList[selectedYearIndex.intValue],
                                    monthList[selectedMonthIndex.intValue],
                                    isShowDay,
                                    isAddZeroLessThanTen,
                                    dayOfMonthList,
                                    selectedDayIndex
                                )
                            }
                            // Although onSelected accepts Any, it always receives the built date
                            // String.
                            onSelected.invoke(selectDate)
                        }
                    })
            CommonTextButton(
                text = "取消",
                color = colorFF8A8A8A,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .constrainAs(cancelButtonRef, CancelButtonConstraintSet)
                    .padding(horizontal = 13.5.dp)
                    .clickDelay { onDismiss() }
            )
        }
        // Keyed only on scope and channel, so the same capture callback survives recompositions
        // while start and end keep their state.
        val callback = remember(scope, channel) {
            CaptureConstraintSet(scope, start, end, channel)
        }
        // SideEffect runs after each successful composition, capturing constraints only once the
        // constrainAs blocks above have been applied.
        SideEffect(callback)
    }
}
