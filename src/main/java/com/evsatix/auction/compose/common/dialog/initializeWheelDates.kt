/*
 * Parses the start, minimum and maximum dates into year/month/day triples, fills the year list
 * from the minimum to the maximum year, and then positions the year, month and day wheels on the
 * start date in that order. The external-update flag stays raised for the whole run, so the
 * scroll-driven sync functions return early instead of reacting to these index changes.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.zx.zxutils.util.ZXLogUtil
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXTimeUtil

/**
 *
 * Description: 初始化日期选择器数据，包括解析日期、年月日列表填充及初始选中项定位
 */
internal fun initializeWheelDates(
    startDate: String,
    minDate: String,
    maxDate: String,
    startYearMonthDay: SnapshotStateList<Int>,
    minYearMonthDay: SnapshotStateList<Int>,
    maxYearMonthDay: SnapshotStateList<Int>,
    yearList: SnapshotStateList<CommonYear>,
    monthList: SnapshotStateList<CommonMonth>,
    daysList: SnapshotStateList<CommonDayOfMonth>,
    isExternalUpdate: MutableState<Boolean>,
    yearIndex: MutableIntState,
    monthIndex: MutableIntState,
    dayIndex: MutableIntState
) {
    // 标记当前为外部更新，避免滚动监听循环触发
    setIsExternalUpdate(isExternalUpdate, true)

    // An invalid start date falls back to today's date in yyyy-MM-dd form, so the wheels still
    // open on a real day.
    val startDateZero = if (ZXRegexUtil.isDate(startDate)) {
        startDate
    } else {
        ZXTimeUtil.millis2String(
            System.currentTimeMillis(),
            "yyyy-MM-dd"
        ) // 如果日期错误则取当前时间
    }

    // An invalid minimum falls back to this fixed lower bound, and an invalid maximum falls back
    // to the upper bound below.
    val minDateZero = if (ZXRegexUtil.isDate(minDate)) {
        minDate
    } else {
        "1970-1-1"
    }

    val maxDateZero = if (ZXRegexUtil.isDate(maxDate)) {
        maxDate
    } else {
        "2126-12-31" // 若不填日期限制，可以使用到的最大年数
    }
    ZXLogUtil.loge(maxDateZero)

    // Each string is split on '-' and read as year, month and day at indexes 0, 1 and 2, which
    // every other function relies on; the lists are cleared first so a repeated call does not
    // append to old values.
    val startDateArray = startDateZero.split("-")
    startYearMonthDay.clear()
    startYearMonthDay.add(startDateArray[0].toInt())
    startYearMonthDay.add(startDateArray[1].toInt())
    startYearMonthDay.add(startDateArray[2].toInt())
    val minDateArray = minDateZero.split("-")
    minYearMonthDay.clear()
    minYearMonthDay.add(minDateArray[0].toInt())
    minYearMonthDay.add(minDateArray[1].toInt())
    minYearMonthDay.add(minDateArray[2].toInt())
    val maxDateArray = maxDateZero.split("-")
    maxYearMonthDay.clear()
    maxYearMonthDay.add(maxDateArray[0].toInt())
    maxYearMonthDay.add(maxDateArray[1].toInt())
    maxYearMonthDay.add(maxDateArray[2].toInt())

    yearList.clear()
    // The year range is inclusive: minimum 1970 and maximum 2126 give 157 entries; if the minimum
    // year exceeds the maximum year, the range is empty and so is the list.
    yearList.addAll((minYearMonthDay[0]..maxYearMonthDay[0]).map { CommonYear(it) })

    // indexOfLast returns -1 when the start year is not in the list, for example when it is
    // earlier than the minimum, and that is clamped to 0, the first year; with 1970 first, a start
    // year of 2024 maps to index 54.
    val startYearIndex = yearList.indexOfLast { it.value == startYearMonthDay[0] }
        .let { if (it < 0 || it >= yearList.size) 0 else it }
    // The year index is set before the months are rebuilt because updateMonthList receives
    // yearIndex.
    setSelectedYearIndex(yearIndex, startYearIndex)

    updateMonthList(
        monthList, yearList, maxYearMonthDay, minYearMonthDay, yearIndex, monthIndex
    )
    val startMonthIndex = monthList.indexOfLast { it.value == startYearMonthDay[1] }
        .let { if (it < 0 || it >= monthList.size) 0 else it }
    // The month index is set before the days are rebuilt because updateMonthOfDayList receives
    // monthIndex.
    setSelectedMonthIndex(monthIndex, startMonthIndex)

    updateMonthOfDayList(
        daysList,
        yearList,
        maxYearMonthDay,
        minYearMonthDay,
        monthList,
        yearIndex,
        monthIndex
    )

    // A start day that is missing from the rebuilt day list falls back to the first entry.
    val startDayIndex = daysList.indexOfLast { it.value == startYearMonthDay[2] }
        .let { if (it < 0 || it >= daysList.size) 0 else it }
    setSelectedDayIndex(dayIndex, startDayIndex)

    // 初始化完成，放开监听器
    setIsExternalUpdate(isExternalUpdate, false)
}
