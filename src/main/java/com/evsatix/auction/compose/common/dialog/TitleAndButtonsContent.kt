/*
 * Builds the header row of a date-picker dialog inside a ConstraintLayoutScope: a centered title,
 * a confirm button at the end and a cancel button at the start. Confirm reads the selected year,
 * month and, when days are shown, day from the shared index states and lists. It joins them with
 * dashes and passes the result to onSelected, while cancel calls onDismiss. Both buttons drop
 * repeat clicks that arrive within a second of the last handled one. The scope is reset before
 * refs are created, so each composition lays the three elements out afresh.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.renmetor.base.extend.addZeroIfLessThanTen
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF8A8A8A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16

import kotlin.jvm.internal.Ref

/**
 * The lists sit in Ref.ObjectRef holders and the indices in MutableIntState, so a click reads
 * whatever they hold at that moment rather than values captured when the object was built.
 */
internal class TitleAndButtonsContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val titleName: String,
    private val yearList: Ref.ObjectRef<SnapshotStateList<CommonYear>>,
    private val monthList: Ref.ObjectRef<SnapshotStateList<CommonMonth>>,
    private val isShowDay: Boolean,
    private val dayOfMonthList: Ref.ObjectRef<SnapshotStateList<CommonDayOfMonth>>,
    private val onSelected: (String) -> Unit,
    private val isAddZeroLessThanTen: Boolean,
    private val selectedYearIndex: MutableIntState,
    private val selectedMonthIndex: MutableIntState,
    private val selectedDayIndex: MutableIntState,
    private val onDismiss: () -> Unit,
) {
    /**
     * Must run inside the ConstraintLayout that owns scope, since every element here is
     * constrained through it.
     */
    @Composable
    operator fun invoke() {
        // Writes the tracker state on each composition of this content, before the constraints are
        // rebuilt.
        contentTracker.value = Unit
        with(scope) {
            // Clears the scope's earlier references so createRefs below starts clean on every
            // recomposition instead of piling up refs.
            reset()

            // All three elements are linked to every side of the parent: the title is centered in
            // it, and the horizontal bias puts confirm at the end and cancel at the start.
            val (titleRef, confirmBtnRef, cancelBtnRef) = createRefs()

            // The title sets no bias, so with links on all four sides it sits at the default 0.5
            // both ways.
            CommonText(
                modifier = Modifier
                    .constrainAs(ref = titleRef) {
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        top.linkTo(anchor = parent.top)
                        bottom.linkTo(anchor = parent.bottom)
                    },
                text = titleName,
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
            )

            CommonTextButton(
                modifier = Modifier
                    .constrainAs(ref = confirmBtnRef) {
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        top.linkTo(anchor = parent.top)
                        bottom.linkTo(anchor = parent.bottom)
                        horizontalBias = 1f
                    }
                    .padding(horizontal = 13.5.dp)
                    .composed {
                        // Starting at 0 lets the first click through, because any current time
                        // minus 1000 is far above zero.
                        var lastClickTime by remember { mutableLongStateOf(0L) }
                        val interactionSource = remember { MutableInteractionSource() }
                        // Indication is null, so presses show no ripple.
                        clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = true,
                            onClickLabel = null,
                            role = null,
                        ) {
                            // Example: a click handled at 5000 ms sets lastClickTime to 5000. A
                            // click at 5600 fails 4600 >= 5000 and is dropped, while one at 6000
                            // passes exactly.
                            val currentTimeMillis = System.currentTimeMillis()
                            // Ignore clicks within 1000 ms of the last handled one
                            if (currentTimeMillis - 1000 >= lastClickTime) {
                                // An index outside the current list, such as -1 or one left over
                                // after the list shrank, yields 0 instead of throwing.
                                val year = if (0 <= selectedYearIndex.value && selectedYearIndex.value < yearList.element.size) {
                                    yearList.element[selectedYearIndex.value].value
                                } else {
                                    0
                                }

                                val month = if (0 <= selectedMonthIndex.value && selectedMonthIndex.value < monthList.element.size) {
                                    monthList.element[selectedMonthIndex.value].value
                                } else {
                                    0
                                }

                                // With days shown the result has three parts, otherwise two. For
                                // example, year 2024, month 3, day 5 without padding gives
                                // 2024-3-5, or 2024-3 when days are hidden.
                                if (isShowDay) {
                                    val day = if (0 <= selectedDayIndex.value && selectedDayIndex.value < dayOfMonthList.element.size) {
                                        dayOfMonthList.element[selectedDayIndex.value].value
                                    } else {
                                        0
                                    }

                                    // Padding applies to month and day only, never to the year.
                                    val formatMonth = if (isAddZeroLessThanTen) {
                                        month.addZeroIfLessThanTen()
                                    } else {
                                        month
                                    }
                                    val formatDay = if (isAddZeroLessThanTen) {
                                        day.addZeroIfLessThanTen()
                                    } else {
                                        day
                                    }
                                    onSelected("${year}-${formatMonth}-${formatDay}")
                                } else {
                                    val formatMonth = if (isAddZeroLessThanTen) {
                                        month.addZeroIfLessThanTen()
                                    } else {
                                        month
                                    }

                                    onSelected("${year}-${formatMonth}")
                                }

                                // Only handled clicks move the timestamp, so dropped clicks never
                                // extend the lockout past one second from the last accepted click.
                                lastClickTime = currentTimeMillis
                            }
                        }
                    },
                text = "确定",
                color = colorFFE33342,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium,
            )

            // Cancel mirrors confirm's links, padding and debounce, but a bias of 0 pins it to the
            // start.
            CommonTextButton(
                text = "取消",
                color = colorFF8A8A8A,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .constrainAs(ref = cancelBtnRef) {
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        top.linkTo(anchor = parent.top)
                        bottom.linkTo(anchor = parent.bottom)
                        horizontalBias = 0f
                    }
                    .padding(horizontal = 13.5.dp)
                    .composed {
                        var lastClickTime by remember { mutableLongStateOf(0L) }
                        val interactionSource = remember { MutableInteractionSource() }
                        clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = true,
                            onClickLabel = null,
                            role = null,
                        ) {
                            val currentTimeMillis = System.currentTimeMillis()
                            // Ignore clicks within 1000 ms of the last handled one
                            if (currentTimeMillis - 1000 >= lastClickTime) {
                                // Cancel calls nothing but onDismiss; the selection states are
                                // left untouched.
                                onDismiss()
                                lastClickTime = currentTimeMillis
                            }
                        }
                    },
            )

        }
    }

}
