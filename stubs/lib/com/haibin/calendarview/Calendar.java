/*
 * Replacement for the haibin CalendarView library (com.haibin.calendarview), which no registry
 * reachable here serves: a month grid with today's date, month paging, day clicks and the scheme
 * marks set by setSchemeDate. Only the members that the app calls.
 */
package com.haibin.calendarview;

import java.io.Serializable;

/** One day of the calendar, with an optional scheme mark (text and colour). */
public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** yyyyMMdd: the key of this day in setSchemeDate's map. */
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
