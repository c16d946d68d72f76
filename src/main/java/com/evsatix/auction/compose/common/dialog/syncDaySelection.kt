/*
 * Rebuilds the day list for the selected year and month and selects the start date's day again. It
 * does nothing while an external update is in progress or when the day wheel is hidden.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 *
 * Description: 同步更新天数选择器视图
 */
internal fun syncDaySelection(
    daysList: SnapshotStateList<CommonDayOfMonth>,
    yearList: SnapshotStateList<CommonYear>,
    maxYearMonthDay: SnapshotStateList<Int>,
    minYearMonthDay: SnapshotStateList<Int>,
    monthList: SnapshotStateList<CommonMonth>,
    startYearMonthDay: SnapshotStateList<Int>,
    isShowDay: Boolean,
    isExternalUpdate: MutableState<Boolean>,
    yearIndex: MutableIntState,
    monthIndex: MutableIntState,
    dayIndex: MutableIntState
) {
    // Returning while the flag is set stops the index changes made by initializeWheelDates from
    // starting this rebuild again.
    if (getIsExternalUpdate(isExternalUpdate)) return
    if (!isShowDay) return

    updateMonthOfDayList(
        daysList, yearList, maxYearMonthDay, minYearMonthDay, monthList, yearIndex, monthIndex
    )
    // The selection always goes back to the start day, not the day chosen before; a -1 from
    // indexOfLast becomes index 0.
    val startDayIndex = daysList.indexOfLast { it.value == startYearMonthDay[2] }
        .let { if (it < 0 || it >= daysList.size) 0 else it }
    setSelectedDayIndex(dayIndex, startDayIndex)
}
