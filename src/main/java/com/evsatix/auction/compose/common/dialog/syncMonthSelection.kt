/*
 * Rebuilds the month list after the year changes. If the selected month is still the start month,
 * it rebuilds the days and selects the start day; otherwise it moves the month selection to the
 * start month. Like the day sync, it does nothing while the external-update flag is set.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 *
 * Description: 同步月份选择，并在月份变更时同步更新对应天数列表
 */
internal fun syncMonthSelection(
    monthList: SnapshotStateList<CommonMonth>,
    daysList: SnapshotStateList<CommonDayOfMonth>,
    startYearMonthDay: SnapshotStateList<Int>,
    minYearMonthDay: SnapshotStateList<Int>,
    maxYearMonthDay: SnapshotStateList<Int>,
    yearList: SnapshotStateList<CommonYear>,
    isShowDay: Boolean,
    isExternalUpdate: MutableState<Boolean>,
    yearIndex: MutableIntState,
    monthIndex: MutableIntState,
    dayIndex: MutableIntState
) {
    // 如果是外部程序正在强制更新，则无视此次中心的变化
    if (getIsExternalUpdate(isExternalUpdate)) return

    // The month list is rebuilt before any lookup, so the indexes below refer to the new list.
    updateMonthList(
        monthList, yearList, maxYearMonthDay, minYearMonthDay, yearIndex, monthIndex
    )

    // targetMonthIndex is not clamped here, so the comparison below can tell a missing start month
    // (-1) from a real index.
    val targetMonthIndex = monthList.indexOfLast { it.value == startYearMonthDay[1] }
    val currentMonth = getSelectedMonthIndex(monthIndex)

    // 判断是否位于初始化设定的同月，若是且需要显示天数，则更新天
    if (currentMonth == targetMonthIndex && isShowDay) {
        // Only this branch rebuilds the day list; the else branch changes the month index and
        // leaves the day list as it is.
        updateMonthOfDayList(
            daysList,
            yearList,
            maxYearMonthDay,
            minYearMonthDay,
            monthList,
            yearIndex,
            monthIndex
        )
        val startDayIndex = daysList.indexOfLast { it.value == startYearMonthDay[2] }
            .let { if (it < 0 || it >= daysList.size) 0 else it }
        setSelectedDayIndex(dayIndex, startDayIndex)
    } else {
        // A target of -1 or one outside the list, when it differs from the current index, ends up
        // here and selects the first month, index 0.
        setSelectedMonthIndex(
            monthIndex,
            if (targetMonthIndex < 0 || targetMonthIndex >= monthList.size) 0 else targetMonthIndex
        )
    }
}
