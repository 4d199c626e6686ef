/*
 * Robolectric tests of a member's sign-up records: the record detail, opening it from a push
 * notification, cancelling, e-tickets, QR check-in, and the record list with its date filter. The
 * static detail() helper walks from the member center to the only listed record, AP1, and waits
 * for its subject to load. PointsTest reuses that helper, so both classes depend on the same
 * seeded record. Repeat actions, such as a second cancel or a second check-in, are sent from
 * screens already used, and their refusal is read from the latest toast; stored effects are read
 * from the backend's JSON state.
 */
package com.galbevel.meanwellShare.Center.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivityTest;
import com.galbevel.meanwellShare.Center.Record.Model.M_MyActivityList;
import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.Home.PushCheckActivity;
import com.galbevel.meanwellShare.Home.PushListActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;
import com.galbevel.meanwellShare.tools.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SignUpRecordTest extends TestSupport {

    /**
     * commit() writes synchronously, so every screen launched later in the test sees the
     * isFirstProvision preference.
     */
    @Before
    public void acceptTerms() {
        prefs.edit().putBoolean("isFirstProvision", true).commit();
    }

    /** Member center, then Amy's ongoing sign-up AP1. */
    static SignUpRecordDetailActivity detail(TestSupport test) throws Exception {
        // Static and given the running test, so other test classes can reach this screen through
        // their own TestSupport instance.
        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(test);
        ListView records = center.findViewById(R.id.recordLV);
        // The member center lists exactly one record, so position 0 is AP1.
        waitFor(() -> records.getAdapter().getCount() == 1);
        records.performItemClick(null, 0, 0);
        SignUpRecordDetailActivity detail = next(center, SignUpRecordDetailActivity.class);
        TextView subject = detail.findViewById(R.id.subjectTv);
        // The subject arrives after the screen opens; waiting for it makes sure the detail data is
        // loaded before callers read other fields.
        waitFor(() -> subject.getText().toString().equals("Beach clean-up"));
        return detail;
    }

    @Test
    public void recordDetail() throws Exception {
        SignUpRecordDetailActivity detail = detail(this);
        assertEquals("Baishawan Beach", ((TextView) detail.findViewById(R.id.positionTv)).getText().toString());
        // One link row and one related row are expected for this record, and both the bottom card
        // and the points entry are shown.
        assertEquals(1, ((ListView) detail.findViewById(R.id.urlLV)).getAdapter().getCount());
        assertEquals(1, ((ListView) detail.findViewById(R.id.relatedLV)).getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottomCardView).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pointsLL).getVisibility());
    }

    @Test
    public void recordFromAPushByActivityAndSession() throws Exception {
        MemberCenterActivityTest.memberCenter(this);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // ContentData carries A1 and S1, the same activity and session as the seeded record, so
        // the notification should lead to that record.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("imageurl", "").addData("BigContentTitle", "")
                .addData("SummaryText", "").addData("ContentTitle", "Beach clean-up").addData("ContentText", "Points")
                .addData("type", "1").addData("ContentData", "MyActivityListV2_1_A1_S1").build());
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Waits until exactly one notification is posted, then takes the intent saved in its
        // content PendingIntent, which is what tapping it would start.
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Intent tapped = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // Starting the detail screen with that intent must show the same record, points entry
        // included, without going through the member center.
        SignUpRecordDetailActivity detail = Robolectric.buildActivity(SignUpRecordDetailActivity.class, tapped).setup().get();
        TextView subject = detail.findViewById(R.id.subjectTv);
        waitFor(() -> subject.getText().toString().equals("Beach clean-up"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pointsLL).getVisibility());
    }

    @Test
    public void cancelOnceOnly() throws Exception {
        SignUpRecordDetailActivity detail = detail(this);
        detail.findViewById(R.id.cancelLL).performClick();
        SignUpCancelActivity cancel = next(detail, SignUpCancelActivity.class);
        cancel.findViewById(R.id.reasonLL).performClick();
        androidx.appcompat.app.AlertDialog reasons = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first reason in the dialog's list; the reason text on the form must then read
        // that entry.
        reasons.getListView().performItemClick(null, 0, 0);
        assertEquals("Schedule conflict", ((TextView) cancel.findViewById(R.id.reasonTv)).getText().toString());
        cancel.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> "Your sign-up was cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // A successful cancel shows a toast and returns to the member center.
        MemberCenterActivity center = next(cancel, MemberCenterActivity.class);
        ListView records = center.findViewById(R.id.recordLV);
        // The list must be empty and the latest dialog no longer showing before the repeat attempt
        // below.
        waitFor(() -> records.getAdapter().getCount() == 0 && !ShadowDialog.getLatestDialog().isShowing());

        // Sends again from the old cancel screen; it is refused with a toast because the sign-up
        // is gone.
        cancel.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> "No such sign-up".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eTickets() throws Exception {
        SignUpRecordDetailActivity detail = detail(this);
        detail.findViewById(R.id.t_ticketLL).performClick();
        E_TicketActivity tickets = next(detail, E_TicketActivity.class);
        ListView list = tickets.findViewById(R.id.ticketsLV);
        // Two tickets are listed; copying the first puts text starting with T-AP1 on the clipboard
        // and shows the str137 toast.
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(R.id.copyBtn).performClick();
        ClipboardManager clipboard = tickets.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("T-AP1"));
        assertEquals(tickets.getString(R.string.str137), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrCheckInOnceOnly() throws Exception {
        SignUpRecordDetailActivity detail = detail(this);
        detail.findViewById(R.id.qrCodeLL).performClick();
        SignUpQRcodeActivity qr = next(detail, SignUpQRcodeActivity.class);
        TextView seats = qr.findViewById(R.id.seatTV);
        // The seat text is loaded data, so waiting for "A1/A2" makes sure the screen is filled in
        // before the title and QR bitmap are checked.
        waitFor(() -> seats.getText().toString().equals("A1/A2"));
        assertEquals("Beach clean-up", ((TextView) qr.findViewById(R.id.actTitleTv)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.memberIdImg)).getDrawable()).getBitmap());
        // Sending ends the screen and marks the first apply in the backend as CheckedIn.
        qr.findViewById(R.id.sendBtn).performClick();
        waitFor(qr::isFinishing);
        assertTrue(backend.state.getJSONArray("applies").getJSONObject(0).getBoolean("CheckedIn"));

        // A second press on the finishing screen is refused by toast, so a check-in counts once.
        qr.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> "You have already checked in".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recordListWithDateFilter() throws Exception {
        // A push message names the record list; its button opens it.
        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(this);
        center.findViewById(R.id.homeLL).performClick();
        MainActivity home = next(center, MainActivity.class);
        home.findViewById(R.id.pushImg).performClick();
        PushListActivity pushes = next(home, PushListActivity.class);
        ListView messages = pushes.findViewById(R.id.pushLV);
        // Four push messages are listed; position 1 is the one whose button leads to the record
        // list.
        waitFor(() -> messages.getAdapter().getCount() == 4);
        messages.performItemClick(null, 1, 0);
        PushCheckActivity message = next(pushes, PushCheckActivity.class);
        message.findViewById(R.id.nextBtn).performClick();
        SignUpRecordActivity list = next(message, SignUpRecordActivity.class);
        // The list is titled with str08, and before any filter it shows only AP1.
        assertEquals(list.getString(R.string.str08), ((TextView) list.findViewById(R.id.titleTv)).getText().toString());
        ListView records = list.findViewById(R.id.recordLV);
        waitFor(() -> records.getAdapter().getCount() == 1);
        assertEquals("AP1", ((M_MyActivityList) records.getAdapter().getItem(0)).getApplyId());

        list.findViewById(R.id.searchImg).performClick();
        list.findViewById(R.id.dateSearchView).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picks a day nine days ahead; DatePicker months start at zero, hence getMonthValue() - 1
        // (e.g. month 6 is passed as 5).
        LocalDate day = LocalDate.now().plusDays(9);
        picker.getDatePicker().updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView date = list.findViewById(R.id.dateTv);
        // Waits until the date text is set in yyyy/MM/dd form, which happens once the positive
        // button has been handled.
        waitFor(() -> date.getText().toString().matches("\\d{4}/\\d{2}/\\d{2}"));
        list.findViewById(R.id.searchOkBtn).performClick();
        // Searching with that date leaves no matching record, so the list empties.
        waitFor(() -> records.getAdapter().getCount() == 0);
    }
}
