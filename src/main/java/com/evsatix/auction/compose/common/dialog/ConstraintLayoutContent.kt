/*
 * Lays out a title bar with cancel and confirm buttons inside a constraint layout scope the caller
 * supplies. On confirm, it formats the picked year, month and optional day into a string for the
 * caller. The three selected-index states are read only when confirm is clicked. A private
 * StringBuilder extension does the formatting, so the click handler only gathers the picked
 * values.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF8A8A8A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.utils.clickDelay


/**
 * Content block of the date-picker title bar: a title between cancel and confirm buttons.
 */
class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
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
        // Clearing the scope before creating refs lets each recomposition rebuild the same three
        // references instead of adding new ones.
        scope.reset()
        // Each of the three references is bound to exactly one child below through constrainAs.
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
                        // Confirm does nothing while the year or month list is empty. Otherwise
                        // the stored indices are used directly as list positions.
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
                            // The formatted string is handed over typed as Any.
                            onSelected.invoke(selectDate)
                        }
                    })
            // Cancel only calls onDismiss and leaves the selection states untouched.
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
    }
}

// Appends "year-month" and, when days are shown, "-day"; with isAddZeroLessThanTen a month or day
// under 10 gets a leading 0.
private fun StringBuilder.select(
    year: String,
    month: String,
    isShowDay: Boolean,
    isAddZeroLessThanTen: Boolean,
    dayOfMonthList: List<String>,
    selectedDayIndex: MutableIntState
) {
    // A value that does not parse as a whole number falls back to 10 and so stays unpadded. For
    // example, "3" becomes "03", while "12" and "Mar" stay as they are.
    fun pad(value: String) = if (isAddZeroLessThanTen && (value.toIntOrNull() ?: 10) < 10) "0$value" else value
    append(year).append('-').append(pad(month))
    // The day index is read only when days are shown, so an empty day list is never indexed when
    // isShowDay is false.
    if (isShowDay) append('-').append(pad(dayOfMonthList[selectedDayIndex.intValue]))
}
