/*
 * Keeps three wheels in step so that only dates inside an inclusive range can be picked. Each
 * change is clamped. setDate clamps the year to the range's years. updateMonths narrows the month
 * list in the range's first or last year. updateDays narrows the day list to the month's length
 * and to the range's first or last day. A year change refreshes months and then days, and a month
 * change refreshes days, so the updates must run in the order year, month, day, since each reads
 * the wheel above it.
 */
package com.jalsalio.wheelpicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jalsalio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels side by side, on today at first. Only dates between minDate and
 * maxDate (1900-01-01 to 2100-12-31 unless set) can be chosen: the month and day wheels show the
 * months and days that the chosen year and month allow.
 */
public class DatePicker extends LinearLayout {

    private final YearPicker mYearPicker;
    private final WheelPicker<Integer> mMonthPicker;
    private final WheelPicker<Integer> mDayPicker;
    /**
     * Only the year, month and day of these calendars are read, so the time of day passed to
     * setMinDate or setMaxDate plays no part in the clamping.
     */
    private final Calendar mMinCalendar = Calendar.getInstance();
    private final Calendar mMaxCalendar = Calendar.getInstance();

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mYearPicker = new YearPicker(context, attrs);
        mMonthPicker = new WheelPicker<>(context, attrs);
        mDayPicker = new WheelPicker<>(context, attrs);
        mYearPicker.setIndicatorText("年");
        mMonthPicker.setIndicatorText("月");
        mMonthPicker.setItemMaximumWidthText("00");
        mDayPicker.setIndicatorText("日");
        mDayPicker.setItemMaximumWidthText("00");
        // A width of zero with weight 1 splits the width into three equal columns.
        addView(mYearPicker, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(mMonthPicker, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(mDayPicker, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

        // getMonth and getDay still read the old lists here, so the old month and day are kept
        // when the new year allows them, and otherwise move to the nearest allowed value.
        mYearPicker.setOnWheelChangeListener((item, position) -> {
            updateMonths(getMonth());
            updateDays(getDay());
        });
        mMonthPicker.setOnWheelChangeListener((item, position) -> updateDays(getDay()));

        // Calling clear before set leaves each bound at midnight, so getMinDate and getMaxDate
        // return the start of those days in the default time zone.
        mMinCalendar.clear();
        mMinCalendar.set(1900, Calendar.JANUARY, 1);
        mMaxCalendar.clear();
        mMaxCalendar.set(2100, Calendar.DECEMBER, 31);
        Calendar today = Calendar.getInstance();
        // Calendar months are 0-based while the wheels hold 1 to 12, hence the +1.
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return mYearPicker.getSelectedYear();
    }

    /** 1 to 12. */
    public int getMonth() {
        // The month list starts at the first allowed month, so the value is not position + 1: with
        // months 3..12, position 0 is March.
        return mMonthPicker.getDataList().get(mMonthPicker.getCurrentPosition());
    }

    public int getDay() {
        return mDayPicker.getDataList().get(mDayPicker.getCurrentPosition());
    }

    public long getMinDate() {
        return mMinCalendar.getTimeInMillis();
    }

    /** The earliest date that can be chosen; a chosen date before it moves to it. */
    public void setMinDate(long minDate) {
        mMinCalendar.setTimeInMillis(minDate);
        // Re-applies the current selection so that it is clamped to the new bounds.
        setDate(getYear(), getMonth(), getDay());
    }

    public long getMaxDate() {
        return mMaxCalendar.getTimeInMillis();
    }

    /** The latest date that can be chosen; a chosen date after it moves to it. */
    public void setMaxDate(long maxDate) {
        mMaxCalendar.setTimeInMillis(maxDate);
        setDate(getYear(), getMonth(), getDay());
    }

    public boolean isCyclic() {
        return mYearPicker.isCyclic();
    }

    public void setCyclic(boolean cyclic) {
        mYearPicker.setCyclic(cyclic);
        mMonthPicker.setCyclic(cyclic);
        mDayPicker.setCyclic(cyclic);
    }

    public boolean getShowCurtain() {
        return mYearPicker.isShowCurtain();
    }

    public void setShowCurtain(boolean showCurtain) {
        mYearPicker.setShowCurtain(showCurtain);
        mMonthPicker.setShowCurtain(showCurtain);
        mDayPicker.setShowCurtain(showCurtain);
    }

    private void setDate(int year, int month, int day) {
        int minYear = mMinCalendar.get(Calendar.YEAR);
        int maxYear = mMaxCalendar.get(Calendar.YEAR);
        mYearPicker.setYear(minYear, maxYear);
        // YearPicker.setYear keeps the selected year while it is still in range; this clamp also
        // pulls in a requested year that falls outside the range.
        mYearPicker.setSelectedYear(Math.max(minYear, Math.min(year, maxYear)), false);
        updateMonths(month);
        updateDays(day);
    }

    /** Shows the months the selected year allows and selects month, or the nearest of them. */
    private void updateMonths(int month) {
        int year = getYear();
        // With a minimum of 2020-03-15 and year 2020, first is 3; for any later year it is 1.
        int first = year == mMinCalendar.get(Calendar.YEAR) ? mMinCalendar.get(Calendar.MONTH) + 1 : 1;
        int last = year == mMaxCalendar.get(Calendar.YEAR) ? mMaxCalendar.get(Calendar.MONTH) + 1 : 12;
        mMonthPicker.setDataList(range(first, last));
        // The position is the clamped month minus first: asking for January 2020 under that
        // minimum selects month 3 at position 0.
        mMonthPicker.setCurrentPosition(Math.max(first, Math.min(month, last)) - first, false);
    }

    /** Shows the days the selected year and month allow and selects day, or the nearest of them. */
    private void updateDays(int day) {
        int year = getYear();
        int month = getMonth();
        Calendar calendar = Calendar.getInstance();
        // Clearing and then setting day 1 makes getActualMaximum count the days of the chosen
        // month itself, such as 29 for February 2024, whatever today's date is.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Both bounds can apply to the same month; a range inside one month leaves only the days
        // between them.
        if (year == mMinCalendar.get(Calendar.YEAR) && month == mMinCalendar.get(Calendar.MONTH) + 1) {
            first = mMinCalendar.get(Calendar.DAY_OF_MONTH);
        }
        if (year == mMaxCalendar.get(Calendar.YEAR) && month == mMaxCalendar.get(Calendar.MONTH) + 1) {
            last = mMaxCalendar.get(Calendar.DAY_OF_MONTH);
        }
        mDayPicker.setDataList(range(first, last));
        // Continuing the example, day 10 of March 2020 becomes 15 at position 0.
        mDayPicker.setCurrentPosition(Math.max(first, Math.min(day, last)) - first, false);
    }

    private static List<Integer> range(int first, int last) {
        List<Integer> list = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            list.add(i);
        }
        return list;
    }
}
