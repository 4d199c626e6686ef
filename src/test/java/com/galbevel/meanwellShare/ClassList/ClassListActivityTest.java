/*
 * Robolectric tests of the catalog: the lists behind each home tile, keyword and date search, the
 * company filter, the detail screen, and the two-step sign-up with its checks. Static helpers open
 * a tile, wait for a given list size, and tap rows through the adapter's own row views.
 * signUpForm() chains these steps from the member center to the second sign-up form. Several tests
 * change backend.state before or during the walk to set up closed sign-ups, missing lists, ticket
 * limits or a full activity. They then read refusals from toasts and new applies from the stored
 * JSON.
 */
package com.galbevel.meanwellShare.ClassList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivityTest;
import com.galbevel.meanwellShare.ClassList.Model.M_ActivityList;
import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ClassListActivityTest extends TestSupport {

    /**
     * commit() stores the preference synchronously before launch() or the member center walk
     * starts any screen.
     */
    @Before
    public void acceptTerms() {
        prefs.edit().putBoolean("isFirstProvision", true).commit();
    }

    /** The home screen's tile for kind 0-2 (online learning, activities, classes). */
    static ClassListActivity openKind(MainActivity home, int tile) {
        RecyclerView tiles = home.findViewById(R.id.recyclerView);
        // Idling the main looper lets the RecyclerView lay out its tiles;
        // findViewHolderForAdapterPosition returns null for a position that is not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        // Tile positions 0, 1 and 2 each open ClassListActivity for their own kind.
        tiles.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.itemLL).performClick();
        return next(home, ClassListActivity.class);
    }

    static ListView listed(ClassListActivity list, int count) {
        ListView activities = list.findViewById(R.id.activityLV);
        // Waits for an exact row count, so a list that holds more rows than expected also keeps
        // waiting.
        waitFor(() -> activities.getAdapter().getCount() == count);
        return activities;
    }

    /**
     * True only when the list has one row carrying the given activity id; it is used inside
     * waitFor, so it is checked again until the filtered result arrives.
     */
    private static boolean onlyRow(ListView activities, String actId) {
        return activities.getAdapter().getCount() == 1
                && actId.equals(((M_ActivityList) activities.getAdapter().getItem(0)).getActId());
    }

    /** Taps a row as the user would; the adapter's row decides whether sign-up is offered. */
    static <T extends android.app.Activity> T openRow(ClassListActivity list, ListView activities, int position, Class<T> next) {
        // Passes a built row rather than null, so the item click listener gets the view it would
        // get on screen.
        View row = activities.getAdapter().getView(position, null, activities);
        activities.performItemClick(row, position, 0);
        return next(list, next);
    }

    @Test
    public void eachKindListsItsActivities() {
        MainActivity home = launch();
        String[] subjects = {"Recycling 101", "Beach clean-up", "First aid basics"};
        int[] titles = {R.string.str17, R.string.str18, R.string.str19};
        for (int kind = 0; kind < 3; kind++) {
            ClassListActivity list = openKind(home, kind);
            // Each kind's title is its string resource, and its first row's subject is the seeded
            // activity for that kind.
            assertEquals(list.getString(titles[kind]), ((TextView) list.findViewById(R.id.titleTv)).getText().toString());
            ListView activities = list.findViewById(R.id.activityLV);
            waitFor(() -> activities.getAdapter().getCount() > 0);
            assertEquals(subjects[kind], ((M_ActivityList) activities.getAdapter().getItem(0)).getActSubject());
        }
    }

    @Test
    public void endedSignUpsAndMissingListsInTheCatalog() throws Exception {
        // LocalDate prints yyyy-MM-dd, so swapping '-' for '/' and adding 23:59 gives a yyyy/MM/dd
        // HH:mm end time two days in the past.
        String ended = LocalDate.now().minusDays(2).toString().replace('-', '/') + " 23:59";
        JSONArray activities = backend.state.getJSONArray("activities");
        // A1 keeps only an end date and loses its download, other-link and banner lists, so the
        // list and detail screens must cope with those keys being absent.
        activities.getJSONObject(0).put("SignUpEDate", ended).remove("DownloadList"); // A1: end date only
        activities.getJSONObject(0).remove("OtherLinkList");
        activities.getJSONObject(0).remove("ActBannerList");
        // A5 is opened for sign-up with a start date and the same past end date.
        activities.getJSONObject(4).put("IsOpenSignUp", true).put("SignUpSDate", "2026/01/01 00:00").put("SignUpEDate", ended); // A5: both dates
        ClassListActivity list = openKind(launch(), 1);
        ListView listed = listed(list, 2);
        for (int row = 0; row < 2; row++) {
            // In both cases the sign-up window has closed, and the detail screen hides its next
            // button.
            assertEquals(View.GONE, openRow(list, listed, row, ClassDetailActivity.class).findViewById(R.id.nextBtn).getVisibility());
        }
    }

    @Test
    public void keywordThenDateFilter() throws Exception {
        ClassListActivity list = openKind(launch(), 1);
        ListView activities = listed(list, 2);
        list.findViewById(R.id.searchImg).performClick();
        ((EditText) list.findViewById(R.id.keywordEd)).setText("River"); // no date picked
        list.findViewById(R.id.searchOkBtn).performClick();
        // The keyword alone, with no date, narrows the list to A5.
        waitFor(() -> onlyRow(activities, "A5"));
        list.findViewById(R.id.dateSearchView).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(8);
        // Picks a day eight days ahead, passing a zero-based month as DatePicker expects.
        picker.getDatePicker().updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView date = list.findViewById(R.id.dateTv);
        waitFor(() -> date.getText().toString().matches("\\d{4}/\\d{2}/\\d{2}"));
        list.findViewById(R.id.searchOkBtn).performClick();
        // With the date added, the result becomes A1 alone.
        waitFor(() -> onlyRow(activities, "A1"));
    }

    @Test
    public void companyFilterForGroupMembers() throws Exception {
        // Logging in through the member center is what makes the filter button and the company
        // list appear.
        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(this);
        center.findViewById(R.id.homeLL).performClick();
        MainActivity home = next(center, MainActivity.class);
        ClassListActivity list = openKind(home, 0);
        listed(list, 1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.filterBtn).getVisibility());
        ListView companies = list.findViewById(R.id.companyLV);
        // Two companies are listed once loaded, and the filter opens on a click.
        waitFor(() -> companies.getAdapter().getCount() == 2);
        list.findViewById(R.id.filterBtn).performClick();
        companies.performItemClick(null, 0, 0); // MW, which holds no online course
        list.findViewById(R.id.searchBtn).performClick();
        // Searching with a company that has no online course leaves the list empty.
        listed(list, 0);
    }

    /** Detail, then sign-up as Amy; the refusals are checked by the callers. */
    private ClassSignUp2Activity signUpForm() throws Exception {
        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(this);
        center.findViewById(R.id.homeLL).performClick();
        ClassListActivity list = openKind(next(center, MainActivity.class), 2);
        ClassDetailActivity detail = openRow(list, listed(list, 1), 0, ClassDetailActivity.class);
        // The detail screen shows the seeded introduction and place of the one class.
        assertEquals("A three-hour class.", ((TextView) detail.findViewById(R.id.introductionTv)).getText().toString());
        assertEquals("Room 301", ((TextView) detail.findViewById(R.id.positionTv)).getText().toString());
        detail.findViewById(R.id.nextBtn).performClick();
        ClassSignUpActivity form = next(detail, ClassSignUpActivity.class);
        EditText name = form.findViewById(R.id.nameEd);
        // The form is prefilled with the member's name; waiting for it keeps the test from
        // clearing the field before it is loaded.
        waitFor(() -> name.getText().toString().equals("Amy Chen"));

        name.setText("");
        form.findViewById(R.id.nextBtn).performClick();
        // An empty name is refused at the first step with a toast reading Name, and the form stays
        // put.
        assertEquals("Name", ShadowToast.getTextOfLatestToast());
        name.setText("Amy Chen");
        form.findViewById(R.id.nextBtn).performClick();
        ClassSignUp2Activity form2 = next(form, ClassSignUp2Activity.class);
        form2.findViewById(R.id.massTransitLL).performClick();
        // Picks mass transit and adds one e-ticket, so the second form starts with one ticket
        // counted.
        form2.findViewById(R.id.addET).performClick();
        return form2;
    }

    @Test
    public void detailAndSignUp() throws Exception {
        ClassSignUp2Activity form2 = signUpForm();
        // The total reads 1 followed by str139 after the one addition.
        assertEquals("1 " + form2.getString(R.string.str139), ((TextView) form2.findViewById(R.id.totalPaperTV)).getText().toString());
        form2.findViewById(R.id.addPT).performClick(); // a paper ticket too, with no address
        form2.findViewById(R.id.sendBtn).performClick();
        // A paper ticket with no address is refused by an Address toast; reducePT removes it, and
        // sending then goes through.
        assertEquals("Address", ShadowToast.getTextOfLatestToast());
        form2.findViewById(R.id.reducePT).performClick();
        form2.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> shadowOf(form2).peekNextStartedActivity() != null);
        MemberCenterActivity center = next(form2, MemberCenterActivity.class);
        JSONArray applies = backend.state.getJSONArray("applies");
        // The last apply in the list is the one just stored: activity A2 with Ticket_E_Apply 1.
        JSONObject apply = applies.getJSONObject(applies.length() - 1);
        assertEquals("A2", apply.getString("ActId"));
        assertEquals("1", apply.getString("Ticket_E_Apply"));
        ListView records = center.findViewById(R.id.recordLV);
        // The member center now lists two records, the seeded one and the new one.
        waitFor(() -> records.getAdapter().getCount() == 2);
    }

    @Test
    public void paperOnlyTicketsAreChecked() throws Exception {
        // Sets A2's Ticket_E_Max to 0 before the form loads.
        backend.state.getJSONArray("activities").getJSONObject(1).put("Ticket_E_Max", "0");
        ClassSignUp2Activity form2 = signUpForm();
        form2.findViewById(R.id.sendBtn).performClick();
        // With that limit, sending with no paper ticket is refused with str157.
        assertEquals(form2.getString(R.string.str157), ShadowToast.getTextOfLatestToast());
        form2.findViewById(R.id.addPT).performClick();
        form2.findViewById(R.id.sendBtn).performClick();
        assertEquals("Address", ShadowToast.getTextOfLatestToast());
        // Adding a paper ticket without an address is refused by Address, and no screen is
        // started.
        assertTrue(shadowOf(form2).peekNextStartedActivity() == null);
    }

    @Test
    public void fullActivityIsRefused() throws Exception {
        // An apply by M0002 for A2 in session S3, holding one ticket.
        JSONObject ben = new JSONObject().put("ApplyId", "AP9").put("Uid", "M0002").put("ActId", "A2").put("SeId", "S3")
                .put("IsOtherApply", false).put("TicketDataList", new JSONArray().put(new JSONObject().put("AuthCode", "E-AP9-1")));
        ClassSignUp2Activity form2 = signUpForm();
        // Appended only after the form is reached, so the form loads normally and the refusal
        // comes at send time.
        backend.state.getJSONArray("applies").put(ben);
        form2.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> "This activity is full".equals(ShadowToast.getTextOfLatestToast()));
        // No screen starts after the full-activity toast.
        assertTrue(shadowOf(form2).peekNextStartedActivity() == null);
    }

    @Test
    public void signUpAsksForLoginWhenLoggedOut() {
        ClassListActivity list = openKind(launch(), 2);
        ClassDetailActivity detail = openRow(list, listed(list, 1), 0, ClassDetailActivity.class);
        // Without a login, the detail's next button leads to LoginActivity instead of the sign-up
        // form.
        detail.findViewById(R.id.nextBtn).performClick();
        next(detail, LoginActivity.class);
    }
}
