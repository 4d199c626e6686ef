/*
 * Replacement for the haibin CalendarView library (com.haibin.calendarview), which no registry
 * reachable here serves: a month grid with today's date, month paging, day clicks and the scheme
 * marks set by setSchemeDate. Only the members that the app calls.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Holds the calendar above its content, one under the other. */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only stacks children; the library's layout also folds month to week.
        setOrientation(VERTICAL);
    }
}
