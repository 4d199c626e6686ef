/*
 * Checks the member's sign-up calendar. moveSession first rewrites session times in the backend's
 * JSON state so that sign-ups fall on known days of this month and the next, and then the calendar
 * is opened from the member center. The cell helper finds a day in the month grid by its text: a
 * day with sign-ups reads as the day number, a newline and a count. The test clicks day cells and
 * the next-month arrow, then checks the marks, the mark colour, the day list and the month title.
 */
package com.galbevel.meanwellShare.Home;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivityTest;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;
import com.haibin.calendarview.CalendarView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest extends TestSupport {
    /**
     * Formats only the year, the month and a trailing slash, so appending a two-digit day gives
     * the full yyyy/MM/dd date that moveSession writes.
     */
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy/MM/");

    @Before
    public void acceptTerms() {
        // Presets the flag that accepting the terms stores, so launches in these tests skip the
        // terms dialog.
        prefs.edit().putBoolean("isFirstProvision", true).commit();
    }

    /**
     * Reschedules each session whose activity id and session id both match, setting it to
     * 09:00–12:00 on the given day. It scans every activity and session, so an unknown pair leaves
     * the state unchanged and duplicate matches all move.
     */
    private void moveSession(String actId, String seId, String day) throws Exception {
        JSONArray activities = backend.state.getJSONArray("activities");
        for (int i = 0; i < activities.length(); i++) {
            JSONArray sessions = activities.getJSONObject(i).getJSONArray("ActSessions");
            for (int j = 0; j < sessions.length(); j++) {
                JSONObject session = sessions.getJSONObject(j);
                if (activities.getJSONObject(i).getString("ActId").equals(actId) && session.getString("SeId").equals(seId)) {
                    session.put("SeSDateTime", day + " 09:00").put("SeEDateTime", day + " 12:00");
                }
            }
        }
    }

    /** The month grid's cell for a day, as it shows it. */
    private static TextView cell(CalendarView calendar, int day) {
        // Casts each direct child of the calendar view to TextView and compares only the text
        // before the first newline, so a marked cell that reads day, newline, count still matches
        // its day; returns null when no cell shows that day.
        for (int i = 0; i < calendar.getChildCount(); i++) {
            TextView cell = (TextView) calendar.getChildAt(i);
            if (cell.getText().toString().split("\n")[0].equals(String.valueOf(day))) return cell;
        }
        return null;
    }

    @Test
    public void monthMarksAndDayLists() throws Exception {
        LocalDate now = LocalDate.now();
        // Amy's sign-ups: two on the 15th of this month (AP1 and a new one), one (AP2) in the next month.
        moveSession("A1", "S1", now.format(MONTH) + "15");
        moveSession("A4", "S5", now.format(MONTH) + "15");
        moveSession("A3", "S4", now.plusMonths(1).format(MONTH) + "03");
        // Copies the first sign-up through its JSON text so the original stays untouched, then
        // points the copy at the A4/S5 session as AP3, which gives the 15th its second sign-up.
        backend.state.getJSONArray("applies").put(new JSONObject(backend.state.getJSONArray("applies").getJSONObject(0).toString())
                .put("ApplyId", "AP3").put("ActId", "A4").put("SeId", "S5"));

        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(this);
        center.findViewById(R.id.calendarLL).performClick();
        CalendarActivity calendarScreen = next(center, CalendarActivity.class);
        CalendarView calendar = calendarScreen.findViewById(R.id.calendarView);
        RecyclerView list = calendarScreen.findViewById(R.id.recyclerView);
        // "15\n2" means both sign-ups on the 15th are counted, and such a cell is drawn in the
        // mark colour; the 14th has none, so it shows only its number.
        waitFor(() -> cell(calendar, 15).getText().toString().equals("15\n2"));
        assertEquals(Color.parseColor("#cb1729"), cell(calendar, 15).getCurrentTextColor());
        assertEquals("14", cell(calendar, 14).getText().toString());
        // Before any day is clicked, the list already holds two entries.
        assertEquals(2, list.getAdapter().getItemCount());

        // Clicking a day with no sign-ups empties the list, and clicking the 15th again brings
        // back its two entries.
        cell(calendar, 16).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        cell(calendar, 15).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // The right arrow moves the grid to the next month: the 3rd gains a one-sign-up mark, the
        // list shows that one entry, the 15th loses its mark, and the title shows the year and the
        // English short month name.
        calendarScreen.findViewById(R.id.rightImg).performClick();
        waitFor(() -> cell(calendar, 3).getText().toString().equals("3\n1"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("15", cell(calendar, 15).getText().toString());
        LocalDate next = now.plusMonths(1);
        assertEquals(next.getYear() + " " + next.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH),
                ((TextView) calendarScreen.findViewById(R.id.yearMonTv)).getText().toString());
    }
}
