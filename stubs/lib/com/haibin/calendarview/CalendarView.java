/*
 * Replacement for the haibin CalendarView library (com.haibin.calendarview), which no registry
 * reachable here serves: a month grid with today's date, month paging, day clicks and the scheme
 * marks set by setSchemeDate. Only the members that the app calls.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** A month grid, weeks starting on Sunday; a day with a scheme shows its text in its colour. */
public class CalendarView extends GridLayout {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        build();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** The grid shows only the current month's days. */
    public void setOnlyCurrentMode() {
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        build();
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    /** Shows the next or previous month and selects its first day. */
    private void moveMonth(int months) {
        int year = shown.get(java.util.Calendar.YEAR);
        shown.add(java.util.Calendar.MONTH, months);
        build();
        if (year != shown.get(java.util.Calendar.YEAR) && yearChangeListener != null) {
            yearChangeListener.onYearChange(shown.get(java.util.Calendar.YEAR));
        }
        select(1, false);
    }

    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(shown.get(java.util.Calendar.YEAR));
        calendar.setMonth(shown.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(day);
        return calendar;
    }

    private void select(int day, boolean isClick) {
        if (selectListener != null) {
            selectListener.onCalendarSelect(day(day), isClick);
        }
    }

    private void build() {
        removeAllViews();
        int blanks = shown.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) {
            addView(cell(""));
        }
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            int dayOfMonth = d;
            Calendar scheme = schemes.get(day(d).toString());
            TextView cell = cell(scheme == null ? String.valueOf(d) : d + "\n" + scheme.getScheme());
            if (scheme != null) {
                cell.setTextColor(scheme.getSchemeColor());
            }
            cell.setOnClickListener(v -> select(dayOfMonth, true));
            addView(cell);
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.DKGRAY);
        LayoutParams params = new LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        params.height = (int) (48 * getResources().getDisplayMetrics().density);
        cell.setLayoutParams(params);
        return cell;
    }

    public interface OnCalendarSelectListener {
        /**
         * This grid has no date range, so it never calls onCalendarOutOfRange; the library calls
         * it when a day outside the range set on the view is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
