/*
 * Shows a bottom-sheet date picker with year, month and optional day wheels, limited to the range
 * between minDate and maxDate. A LaunchedEffect keyed on the three date strings parses each
 * "yyyy-MM-dd" string into three integers. It fills the year list, builds the month and day lists
 * with updateMonthList and updateMonthOfDayList, and points each index at the start date. Two more
 * effects, keyed on the year and month index values, rebuild the lists that depend on them and
 * clamp the indices into the new lists. The confirm text turns the selected values into a string
 * and passes it to onSelected.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.common.component.CommonWheelPicker
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.zx.zxutils.util.ZXTimeUtil
import kotlinx.coroutines.launch

/**
 * 区间连续范围可标准复用的Compose时间滚轮选择器
 * @param titleName 最顶部的描述类标题
 * @param startDate 开始,当前选择的时间 "yyyy-MM-dd"
 * @param minDate 最小时间 "1970-01-01"
 * @param maxDate 最大时间 "2126-12-31"
 * @param isShowDay 是否需要展示日期,默认true
 * @param isAddZeroLessThanTen 是否在小于10的月、日前面补0 [04、05类似]
 * @param onDismiss 取消按钮触发回调事件
 * @param onSelected 确定按钮触发回调事件
 */
@Composable
fun CommonWheelDatePickerDialog(
    titleName: String = "请选择年月日",
    startDate: String = ZXTimeUtil.millis2String(
        System.currentTimeMillis(),
        "yyyy-MM-dd"
    ),
    minDate: String = "1970-01-01",
    maxDate: String = "2126-12-31",
    isShowDay: Boolean = true,
    isAddZeroLessThanTen: Boolean = false,
    onDismiss:() -> Unit,
    onSelected: (date: String) -> Unit
) {
    //每个CommonWheelPicker各自维护独立的列表滚动状态
    val yearListState = rememberLazyListState()
    val monthListState = rememberLazyListState()
    val dayListState = rememberLazyListState()

    // Days that can be picked for the current year and month, rebuilt by updateMonthOfDayList. It
    // is a snapshot list, so clear and addAll are seen by the day wheel that reads it.
    val dayOfMonthList = remember {
        mutableStateListOf<CommonDayOfMonth>()
    }
    val monthList = remember {
        mutableStateListOf<CommonMonth>()
    }
    val yearList = remember {
        mutableStateListOf<CommonYear>()
    }
    // Holds [year, month, day] parsed from minDate, and maxYearMonthDay does the same for maxDate.
    // Both stay at zeros until the first effect fills them. The update functions read positions 0
    // to 2 of each.
    val minYearMonthDay = remember {
        mutableStateListOf<Int>(0, 0, 0)
    }
    val maxYearMonthDay = remember {
        mutableStateListOf<Int>(0, 0, 0)
    }
    //传递进来的选中的当前具体年月日
    val startYearMonthDay = remember {
        mutableStateListOf<Int>(0, 0, 0)
    }
    //最终选中的索引值
    val selectedYearIndex = remember { mutableIntStateOf(0) }
    // The indices point into yearList, monthList and dayOfMonthList; they are not the date values.
    // With minDate 1970-01-01, year index 0 means 1970.
    val selectedMonthIndex = remember { mutableIntStateOf(0) }
    val selectedDayIndex = remember { mutableIntStateOf(0) }

    // Every effect body below is launched in this scope instead of running directly in the
    // effect's own coroutine.
    val scope = rememberCoroutineScope()

    // 全局标志位，用于标记是外部数据更新还是内部用户操作
    val isExternalUpdate = remember { mutableStateOf(false) }

    //传入的日期变化时，重新初始化年月日数据源
    LaunchedEffect(startDate, minDate, maxDate) {
        // split("-") plus toIntOrNull accepts both "2024-4-5" and "2024-04-05". mapNotNull drops
        // any segment that is not a number.
        scope.launch {
            //解析格式:[yyyy-MM-dd]
            val startParts = startDate.split("-").mapNotNull { it.toIntOrNull() }
            val minParts = minDate.split("-").mapNotNull { it.toIntOrNull() }
            val maxParts = maxDate.split("-").mapNotNull { it.toIntOrNull() }
            // If any string yields fewer than three numbers, such as "2024-5", the whole
            // initialization is skipped and the lists keep their earlier contents.
            if (startParts.size < 3 || minParts.size < 3 || maxParts.size < 3) return@launch
            // The flag is set before the lists are rebuilt and cleared at the end of this block.
            // The year and month effects return early while it reads true.
            setIsExternalUpdate(isExternalUpdate, true)
            for (i in 0..2) {
                startYearMonthDay[i] = startParts[i]
                minYearMonthDay[i] = minParts[i]
                maxYearMonthDay[i] = maxParts[i]
            }
            yearList.clear()
            // The years run from min to max inclusive, so 1970..2126 gives 157 entries. If the min
            // year is greater than the max year, the list is empty and no index is set.
            yearList.addAll((minParts[0]..maxParts[0]).map { CommonYear(it) })
            if (yearList.isNotEmpty()) {
                // indexOfFirst returns -1 when the start year is outside the list, and
                // coerceAtLeast(0) then falls back to the first year. A start of 1960 with a
                // minimum of 1970 selects 1970.
                setSelectedYearIndex(
                    selectedYearIndex,
                    yearList.indexOfFirst { it.value == startParts[0] }.coerceAtLeast(0)
                )
                // The months must be rebuilt before the month index is looked up, because the
                // index is into the new list. In a minimum year whose minimum month is 3, the list
                // starts at 3, so month 5 is index 2.
                updateMonthList(
                    monthList,
                    yearList,
                    maxYearMonthDay,
                    minYearMonthDay,
                    selectedYearIndex,
                    selectedMonthIndex
                )
                setSelectedMonthIndex(
                    selectedMonthIndex,
                    monthList.indexOfFirst { it.value == startParts[1] }.coerceAtLeast(0)
                )
                // Unlike the two effects below, this block builds the day list even when isShowDay
                // is false.
                if (monthList.isNotEmpty()) {
                    updateMonthOfDayList(
                        dayOfMonthList,
                        yearList,
                        maxYearMonthDay,
                        minYearMonthDay,
                        monthList,
                        selectedYearIndex,
                        selectedMonthIndex
                    )
                    setSelectedDayIndex(
                        selectedDayIndex,
                        dayOfMonthList.indexOfFirst { it.value == startParts[2] }.coerceAtLeast(0)
                    )
                }
            }
            setIsExternalUpdate(isExternalUpdate, false)
        }
    }
    // Runs whenever the year index value changes, including user scrolls. The old month index is
    // kept and only clamped, so the month it names can change. December (index 11) in a middle
    // year becomes index 5 (June) in a max year whose max month is 6. Index 0 means March in a min
    // year that starts at March, but January in a middle year.
    LaunchedEffect(getSelectedYearIndex(selectedYearIndex)) {
        scope.launch {
            //年切换的时候，更新月数据源
            if (getIsExternalUpdate(isExternalUpdate) || yearList.isEmpty()) return@launch
            updateMonthList(
                monthList,
                yearList,
                maxYearMonthDay,
                minYearMonthDay,
                selectedYearIndex,
                selectedMonthIndex
            )
            setSelectedMonthIndex(
                selectedMonthIndex,
                getSelectedMonthIndex(selectedMonthIndex).coerceAtMost(monthList.lastIndex).coerceAtLeast(0)
            )
            // Days are rebuilt only when the day wheel is shown and at least one month exists.
            if (isShowDay && monthList.isNotEmpty()) {
                updateMonthOfDayList(
                    dayOfMonthList,
                    yearList,
                    maxYearMonthDay,
                    minYearMonthDay,
                    monthList,
                    selectedYearIndex,
                    selectedMonthIndex
                )
                // Clamping keeps the day inside the new month. Index 30 (the 31st of January)
                // becomes index 27 (the 28th) when February of a non-leap year has 28 days.
                setSelectedDayIndex(
                    selectedDayIndex,
                    getSelectedDayIndex(selectedDayIndex).coerceAtMost(dayOfMonthList.lastIndex).coerceAtLeast(0)
                )
            }
        }
    }
    // This effect also runs when the clamp in the year effect changes the month index, so the day
    // list can be rebuilt twice after one year change.
    LaunchedEffect(getSelectedMonthIndex(selectedMonthIndex)) {
        scope.launch {
            //月切换的时候，更新日数据源
            if (!isShowDay || getIsExternalUpdate(isExternalUpdate)) return@launch
            // updateMonthOfDayList indexes yearList and monthList directly, so empty lists must
            // not reach it.
            if (yearList.isEmpty() || monthList.isEmpty()) return@launch
            updateMonthOfDayList(
                dayOfMonthList,
                yearList,
                maxYearMonthDay,
                minYearMonthDay,
                monthList,
                selectedYearIndex,
                selectedMonthIndex
            )
            setSelectedDayIndex(
                selectedDayIndex,
                getSelectedDayIndex(selectedDayIndex).coerceAtMost(dayOfMonthList.lastIndex).coerceAtLeast(0)
            )
        }
    }

    val sheetState = rememberModalBottomSheetState()
    // Both dismissing the sheet and tapping the cancel text only call onDismiss. This composable
    // keeps no visibility state of its own.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss.invoke()
        },
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
        ),
        containerColor = colorFFFFFFFF
    ) {
        // The fixed 270dp height holds a 50dp header, the divider and the wheel row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp)
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) {
                // Cancel is pinned to the start, confirm to the end, and the title is centred in
                // the header.
                val (cancelRef, titleRef, confirmRef) = createRefs()
                Text(
                    text = "取消",
                    modifier = Modifier
                        .constrainAs(cancelRef) {
                            start.linkTo(parent.start, margin = 16.dp)
                            centerVerticallyTo(parent)
                        }
                        .clickable { onDismiss.invoke() }
                )
                Text(
                    text = titleName,
                    modifier = Modifier.constrainAs(titleRef) {
                        centerTo(parent)
                    }
                )
                Text(
                    text = "确定",
                    modifier = Modifier
                        .constrainAs(confirmRef) {
                            end.linkTo(parent.end, margin = 16.dp)
                            centerVerticallyTo(parent)
                        }
                        .clickable {
                            // getOrNull gives null for an index outside the list. In that case the
                            // click does nothing and onSelected is not called.
                            val year = yearList.getOrNull(getSelectedYearIndex(selectedYearIndex))?.value
                                ?: return@clickable
                            val month = monthList.getOrNull(getSelectedMonthIndex(selectedMonthIndex))?.value
                                ?: return@clickable
                            // Only month and day are padded, never the year. The values 2024, 4
                            // and 5 give "2024-4-5" without padding and "2024-04-05" with it.
                            val monthText = if (isAddZeroLessThanTen && month < 10) "0$month" else "$month"
                            var date = "$year-$monthText"
                            // When the day wheel is hidden, the result has only year and month,
                            // for example "2024-4".
                            if (isShowDay) {
                                val day = dayOfMonthList.getOrNull(getSelectedDayIndex(selectedDayIndex))?.value
                                    ?: return@clickable
                                val dayText = if (isAddZeroLessThanTen && day < 10) "0$day" else "$day"
                                date = "$date-$dayText"
                            }
                            onSelected.invoke(date)
                        }
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = colorFFEAEAEA
            )

            // Each wheel has weight 1f, so the row splits evenly into two or three columns.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The wheel reports its index through onItemSelected, which drives the year effect
                // above.
                CommonWheelPicker(
                    listState = yearListState,
                    items = yearList,
                    onItemSelected = {
                        setSelectedYearIndex(selectedYearIndex,it)
                    },
                    modifier = Modifier.weight(1f),
                    startIndex = getSelectedYearIndex(selectedYearIndex)
                )
                // startIndex is read from the same index state that the effects clamp. This
                // composition reads it again whenever that state changes.
                CommonWheelPicker(
                    listState = monthListState,
                    items = monthList,
                    onItemSelected = {
                        setSelectedMonthIndex(selectedMonthIndex,it)
                    },
                    modifier = Modifier.weight(1f),
                    startIndex = getSelectedMonthIndex(selectedMonthIndex)
                )
                // The day wheel is composed only when isShowDay is true. Its list state is
                // remembered either way.
                if (isShowDay) {
                    CommonWheelPicker(
                        listState = dayListState,
                        items = dayOfMonthList,
                        onItemSelected = {
                            setSelectedDayIndex(selectedDayIndex,it)
                        },
                        modifier = Modifier.weight(1f),
                        startIndex = getSelectedDayIndex(selectedDayIndex)
                    )
                }

            }

        }
    }
}

/**
 * These accessors only read or write intValue. A read made during composition subscribes that
 * composition to later changes.
 */
internal fun getSelectedYearIndex(h_selectedYearIndex :MutableIntState) = h_selectedYearIndex.intValue
internal fun setSelectedYearIndex(h_selectedYearIndex :MutableIntState,index :Int) {
    h_selectedYearIndex.intValue = index
}
internal fun getSelectedMonthIndex(h_selectedMonthIndex :MutableIntState) = h_selectedMonthIndex.intValue
internal fun setSelectedMonthIndex(h_selectedMonthIndex :MutableIntState,index :Int) {
    h_selectedMonthIndex.intValue = index
}
internal fun getSelectedDayIndex(h_selectedDayIndex :MutableIntState) = h_selectedDayIndex.intValue
internal fun setSelectedDayIndex(h_selectedDayIndex :MutableIntState,index :Int) {
    h_selectedDayIndex.intValue = index
}
/**
 * The flag accessors read and write the Boolean the same way the index accessors do.
 */
internal fun getIsExternalUpdate(h_isExternalUpdate: MutableState<Boolean>) = h_isExternalUpdate.value
internal fun setIsExternalUpdate(h_isExternalUpdate: MutableState<Boolean>, index: Boolean) {
    h_isExternalUpdate.value = index
}

//根据选中的年设置可选的月份
internal fun updateMonthList(
    monthList: SnapshotStateList<CommonMonth>,
    yearList: SnapshotStateList<CommonYear>,
    maxYearMonthDay: SnapshotStateList<Int>,
    minYearMonthDay: SnapshotStateList<Int>,
    _selectedYearIndex :MutableIntState,
    _selectedMonthIndex :MutableIntState
) {
    // The list is cleared first, and then exactly one branch adds months. The selected year index
    // must be valid, or the lookup throws IndexOutOfBoundsException.
    monthList.clear()
    val _selectedYear = yearList[getSelectedYearIndex(_selectedYearIndex)].value
    // Take a range of 1970-03-15 to 2126-06-20. Selecting 2126 gives months 1..6, selecting 1970
    // gives 3..12, and any other year gives 1..12. When min and max share a year, for example
    // 2024-03 to 2024-06, the first branch gives 3..6.
    val _maxYear = maxYearMonthDay[0]
    val _minYear = minYearMonthDay[0]

    //判断是否是最大或最小的年
    if(_selectedYear == _maxYear){
        //最大的年
        monthList.addAll(((if (_selectedYear == _minYear) minYearMonthDay[1] else 1) .. maxYearMonthDay[1]).map { CommonMonth(it.toInt()) })
        return
    }else {
        if (_selectedYear == _minYear) {
            //最小的年
            monthList.addAll((minYearMonthDay[1] .. 12).map { CommonMonth(it.toInt()) })
            return
        }
        //合理的年
        monthList.addAll((1 .. 12).map { CommonMonth(it.toInt()) })
        return
    }
}

/**
 * A year is a leap year when it divides by 4 but not by 100, or when it divides by 400. So 2000
 * and 2024 are leap years and 1900 is not. Months 1, 3, 5, 7, 8, 10 and 12 have 31 days, 2 has 28
 * or 29, and any other value, out-of-range ones included, gets 30.
 */
internal fun getDayCountFormYearDay(year: Int, month: Int):Int {
    // 判断是否为闰年
    val isLeapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0
    when (month) {
        1, 3, 5, 10, 12, 7, 8 -> return 31 // 天
        2 -> return if (isLeapYear) 29 else 28
        else -> return 30 // 天
    }
}

//根据年月设置最大的天数
internal fun updateMonthOfDayList(
    dayOfMonthList: SnapshotStateList<CommonDayOfMonth>,
    yearList: SnapshotStateList<CommonYear>,
    maxYearMonthDay: SnapshotStateList<Int>,
    minYearMonthDay: SnapshotStateList<Int>,
    monthList: SnapshotStateList<CommonMonth>,
    _selectedYearIndex :MutableIntState,
    _selectedMonthIndex :MutableIntState
) {
    // The list is cleared first. Both the year and the month index must be valid for their lists,
    // or the lookups throw.
    dayOfMonthList.clear()
    val _selectedYear = yearList[getSelectedYearIndex(_selectedYearIndex)].value
    val _maxYear = maxYearMonthDay[0]
    val _minYear = minYearMonthDay[0]

    // Only the exact max month or exact min month is cut short. Every other month gets its full
    // length, so February 2024 gives 1..29.
    val _selectedMonth = monthList[getSelectedMonthIndex(_selectedMonthIndex)].value
    val _maxMonth = maxYearMonthDay[1]
    val _minMonth = minYearMonthDay[1]

    //判断是否是最大或最小的年月
    if (_selectedYear == _maxYear && _selectedMonth == _maxMonth){
        //最大的年
        //最大的日
        val _maxDay = maxYearMonthDay[2]
        // When min and max fall in the same month, the range runs from min day to max day. For
        // example, 2024-03-10 to 2024-03-20 gives 10..20. Otherwise it runs from 1 to the max day.
        dayOfMonthList.addAll(((if (_selectedYear == _minYear && _selectedMonth == _minMonth) minYearMonthDay[2] else 1) .. _maxDay).map { CommonDayOfMonth(it) })
        return
    }
    if (_selectedYear == _minYear && _selectedMonth == _minMonth){
        //最小的年
        //最小的日
        val _minDay = minYearMonthDay[2]
        // In the min month the range starts at the min day and ends at the month's length. A min
        // of 1970-01-15 gives 15..31.
        dayOfMonthList.addAll((_minDay .. getDayCountFormYearDay(_selectedYear,_selectedMonth)).map { CommonDayOfMonth(it) })
        return
    }

    //合理的年
    dayOfMonthList.addAll((1 .. getDayCountFormYearDay(_selectedYear,_selectedMonth)).map { CommonDayOfMonth(it) })
}
