package com.evsatix.auction.views.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 签到日历: 一个月一页 (周日开头, 7 列), 签到过的日子 (setSignRecords 的 "yyyy-MM-dd") 标成已签;
 * 翻月时回调 DateListener.change(年, 月)
 */
public class SignCalendarView extends GridLayout {
    private final Calendar month = Calendar.getInstance();
    private Set<String> signRecords = new HashSet<>();
    private DateListener dateListener;

    public SignCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        month.set(Calendar.DAY_OF_MONTH, 1);
        showMonth();
    }

    public interface DateListener {
        void change(int year, int month);
    }

    public void setDateListener(DateListener dateListener) {
        this.dateListener = dateListener;
        notifyMonth();
    }

    public void setSignRecords(Set<String> signRecords) {
        this.signRecords = signRecords;
        showMonth();
    }

    public void showNextMonth() {
        month.add(Calendar.MONTH, 1);
        showMonth();
        notifyMonth();
    }

    public void showPreviousMonth() {
        month.add(Calendar.MONTH, -1);
        showMonth();
        notifyMonth();
    }

    public void backCurrentMonth() {
        Calendar now = Calendar.getInstance();
        month.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        showMonth();
        notifyMonth();
    }

    private void notifyMonth() {
        if (dateListener != null) {
            dateListener.change(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        }
    }

    private void showMonth() {
        removeAllViews();
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < blanks + days; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            LayoutParams lp = new LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            if (i >= blanks) {
                int day = i - blanks + 1;
                String date = String.format(Locale.CHINA, "%d-%02d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day);
                boolean signed = signRecords.contains(date);
                cell.setText(signed ? day + "\n已签" : String.valueOf(day));
                cell.setTextColor(signed ? Color.RED : Color.DKGRAY);
            }
            addView(cell, lp);
        }
    }
}
