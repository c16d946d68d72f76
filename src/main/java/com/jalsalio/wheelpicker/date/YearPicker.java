package com.jalsalio.wheelpicker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.jalsalio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A wheel of the years from a start year to an end year (1900 to 2100 until setYear), on the
 * current year at first.
 */
public class YearPicker extends WheelPicker<Integer> {

    private int mStartYear;

    public YearPicker(Context context) {
        this(context, null);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("0000");
        setYear(1900, 2100);
        setSelectedYear(Calendar.getInstance().get(Calendar.YEAR), false);
    }

    /** Shows startYear..endYear; the selected year stays if it is among them, else the nearest end. */
    public void setYear(int startYear, int endYear) {
        int selectedYear = getDataList().isEmpty() ? startYear : getSelectedYear();
        List<Integer> years = new ArrayList<>();
        for (int year = startYear; year <= endYear; year++) {
            years.add(year);
        }
        mStartYear = startYear;
        setDataList(years);
        setSelectedYear(selectedYear, false);
    }

    public void setSelectedYear(int selectedYear, boolean smoothScroll) {
        setCurrentPosition(selectedYear - mStartYear, smoothScroll);
    }

    public int getSelectedYear() {
        return getDataList().get(getCurrentPosition());
    }
}
