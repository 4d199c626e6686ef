/*
 * Tests push messages for a logged-in member: the unread badge on the home screen, the push list
 * and message screen, the screen each kind of message opens, and the Firebase messaging service
 * that posts notifications and keeps the device token. homeLoggedIn reaches the home screen
 * through the member center, and messages waits for the push list's four rows before any row is
 * clicked. Reading one message or marking all as read is checked in two places: in the backend
 * state, where read pushes gain a ReadBy field, and on the badge of a freshly launched home
 * screen.
 */
package com.galbevel.meanwellShare.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivityTest;
import com.galbevel.meanwellShare.Center.Record.SignUpRecordDetailActivity;
import com.galbevel.meanwellShare.Login.LoginActivityTest;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;
import com.galbevel.meanwellShare.tools.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends TestSupport {

    @Before
    public void acceptTerms() {
        prefs.edit().putBoolean("isFirstProvision", true).commit();
    }

    /**
     * Uses the member center that MemberCenterActivityTest sets up, so the member is already
     * logged in when its home tile is clicked.
     */
    private MainActivity homeLoggedIn() throws Exception {
        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(this);
        center.findViewById(R.id.homeLL).performClick();
        return next(center, MainActivity.class);
    }

    /**
     * Waits until all four of the member's messages are listed, so callers can click rows by
     * position.
     */
    private static ListView messages(PushListActivity pushes) {
        ListView list = pushes.findViewById(R.id.pushLV);
        waitFor(() -> list.getAdapter().getCount() == 4);
        return list;
    }

    @Test
    public void readingAMessageLowersTheBadge() throws Exception {
        MainActivity home = homeLoggedIn();
        TextView badge = home.findViewById(R.id.pushTV);
        // The badge starts at 4, the number of unread messages.
        waitFor(() -> "4".equals(badge.getText().toString()));
        home.findViewById(R.id.pushImg).performClick();
        PushListActivity pushes = next(home, PushListActivity.class);
        ListView list = messages(pushes);
        // An unread row shows its new mark. Opening the row shows the message's title, marks the
        // first push as read in the backend and hides that row's mark.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.newImg).getVisibility());
        list.performItemClick(null, 0, 0);
        PushCheckActivity message = next(pushes, PushCheckActivity.class);
        assertEquals("Welcome", ((TextView) message.findViewById(R.id.TitleNameTv)).getText().toString());
        org.json.JSONArray all = backend.state.getJSONArray("pushes");
        waitFor(() -> all.optJSONObject(0).has("ReadBy")
                && list.getAdapter().getView(0, null, list).findViewById(R.id.newImg).getVisibility() == View.GONE);

        // A freshly launched home screen counts only the messages still unread, so the badge drops
        // from 4 to 3.
        MainActivity again = launch();
        TextView badgeAgain = again.findViewById(R.id.pushTV);
        waitFor(() -> "3".equals(badgeAgain.getText().toString()));

        // The earlier push list is still alive, so its all-read button marks the rest. Once the
        // fourth push has ReadBy, a new home screen stores 0 in FCM_badge and hides the badge.
        pushes.findViewById(R.id.allReadTv).performClick();
        waitFor(() -> all.optJSONObject(3).has("ReadBy"));
        MainActivity allRead = launch();
        waitFor(() -> "0".equals(prefs.getString("FCM_badge", "")));
        assertEquals(View.GONE, allRead.findViewById(R.id.pushTV).getVisibility());
    }

    @Test
    public void eachKindOpensItsScreen() throws Exception {
        MainActivity home = homeLoggedIn();
        home.findViewById(R.id.pushImg).performClick();
        PushListActivity pushes = next(home, PushListActivity.class);
        ListView list = messages(pushes);
        // HOMEPAGE: nothing to open; MyActivityList: the record list (see SignUpRecordTest);
        // Kind 1 with a record: its detail; Kind 0: the link.
        list.performItemClick(null, 0, 0);
        // Position 0 has nothing to open, so its message screen hides the next button.
        assertEquals(View.GONE, next(pushes, PushCheckActivity.class).findViewById(R.id.nextBtn).getVisibility());

        // Position 2 carries a sign-up record, so next opens the record's detail screen, which
        // then loads its subject.
        list.performItemClick(null, 2, 0);
        PushCheckActivity record = next(pushes, PushCheckActivity.class);
        record.findViewById(R.id.nextBtn).performClick();
        SignUpRecordDetailActivity detail = next(record, SignUpRecordDetailActivity.class);
        TextView subject = detail.findViewById(R.id.subjectTv);
        waitFor(() -> subject.getText().toString().equals("Beach clean-up"));

        // Position 3 is a link message, so next starts an ACTION_VIEW intent for its URL.
        list.performItemClick(null, 3, 0);
        PushCheckActivity link = next(pushes, PushCheckActivity.class);
        link.findViewById(R.id.nextBtn).performClick();
        Intent view = shadowOf(link).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/news", view.getDataString());
    }

    @Test
    public void pushServiceNotifiesAndKeepsTheToken() throws Exception {
        // Firebase's part: a new token, then a message.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The token is not checked here; it is checked on the backend after the login at the end.
        service.onNewToken("token-123");
        // Type 1 with ContentData MyActivityList_1_AP1 gives a notification that opens
        // SignUpRecordDetailActivity and stores AP1 as the ApplyId preference.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("imageurl", "")
                .addData("BigContentTitle", "").addData("SummaryText", "").addData("ContentTitle", "Beach clean-up")
                .addData("ContentText", "Your sign-up details").addData("type", "1").addData("ContentData", "MyActivityList_1_AP1").build());
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Waits until exactly one notification has been posted before reading it.
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Beach clean-up", shadowOf(notification).getContentTitle().toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SignUpRecordDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("AP1", prefs.getString("ApplyId", ""));
        // A second message to the same screen, with an image: its extras and its picture style.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("imageurl", backend.url() + "/none.png")
                .addData("BigContentTitle", "Photos").addData("SummaryText", "From the day").addData("ContentTitle", "Tree planting")
                .addData("ContentText", "Second").addData("type", "1").addData("ContentData", "MyActivityList_1_AP2").build());
        // Waits until the first notification in the list carries the new title. Its content intent
        // carries the content text as fcmtext, and its extras hold the summary text.
        waitFor(() -> "Tree planting".equals(shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle().toString()));
        Notification second = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Second", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("fcmtext"));
        assertEquals("From the day", String.valueOf(second.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT)));

        // Logging in afterwards sends the saved token, which the backend stores as the first
        // member's mpFCMID.
        LoginActivityTest.logIn("M0001", "pass1234");
        waitFor(() -> prefs.getBoolean("ISLOGIN", false));
        assertEquals("token-123", backend.state.getJSONArray("members").getJSONObject(0).getString("mpFCMID"));
    }
}
