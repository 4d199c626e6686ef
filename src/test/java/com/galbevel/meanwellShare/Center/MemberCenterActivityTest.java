/*
 * Robolectric tests of the member center screen, plus static helpers other test classes use to
 * reach it. A helper logs in, waits for the login screen to start its next activity, takes that
 * activity and waits until its data has loaded. The tests cover the points and record lists, the
 * member QR dialog and its brightness handling, the gift page link, logging out, and a session the
 * backend no longer accepts.
 */
package com.galbevel.meanwellShare.Center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galbevel.meanwellShare.Home.SdgWebviewActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.Login.LoginActivityTest;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest extends TestSupport {

    @Before
    public void acceptTerms() {
        // Stored with commit(), so it is in place before the login screen starts.
        prefs.edit().putBoolean("isFirstProvision", true).commit();
    }

    /** The app's start, login as Amy, then the member center that the login opens. */
    public static MemberCenterActivity memberCenter(TestSupport test) throws Exception {
        return memberCenter(test, "amy@example.com", "pass1234");
    }

    public static MemberCenterActivity memberCenter(TestSupport test, String account, String password) throws Exception {
        LoginActivity login = LoginActivityTest.logIn(account, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MemberCenterActivity center = next(login, MemberCenterActivity.class);
        ListView records = center.findViewById(R.id.recordLV);
        // Either a record in the list or a non-empty points label counts as loaded, whichever
        // comes first, so a member without records still passes.
        waitFor(() -> records.getAdapter().getCount() > 0 || !((TextView) center.findViewById(R.id.pointTv)).getText().toString().isEmpty());
        return center;
    }

    @Test
    public void memberDataAndActivityLists() throws Exception {
        MemberCenterActivity center = memberCenter(this);
        TextView points = center.findViewById(R.id.pointTv);
        // The points text only needs to begin with 500, which leaves room for text after the
        // number.
        waitFor(() -> points.getText().toString().startsWith("500"));
        ListView records = center.findViewById(R.id.recordLV);
        // The default list shows one record, AP1; the end tab switches it to AP2, and the sign tab
        // fills activityLV with two rows.
        waitFor(() -> records.getAdapter().getCount() == 1);
        assertEquals("AP1", ((com.galbevel.meanwellShare.Center.Record.Model.M_MyActivityList) records.getAdapter().getItem(0)).getApplyId());

        center.findViewById(R.id.endRL).performClick();
        waitFor(() -> records.getAdapter().getCount() == 1
                && ((com.galbevel.meanwellShare.Center.Record.Model.M_MyActivityList) records.getAdapter().getItem(0)).getApplyId().equals("AP2"));

        center.findViewById(R.id.signRL).performClick();
        ListView activities = center.findViewById(R.id.activityLV);
        waitFor(() -> activities.getAdapter().getCount() == 2);
    }

    @Test
    public void memberQrCodeAndGiftPage() throws Exception {
        MemberCenterActivity center = memberCenter(this);
        // The user grants "modify system settings", which the QR dialog needs for its brightness.
        AppOpsManager appOps = center.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(23 /* OP_WRITE_SETTINGS */, android.os.Process.myUid(), center.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Automatic brightness is set before opening, so the check after closing can tell that the
        // mode is back where it was.
        Settings.System.putInt(center.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        center.findViewById(R.id.qrCodeImg).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        ImageView code = qr.findViewById(R.id.memberIdImg);
        // The QR image must hold an actual bitmap, not an empty drawable.
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
        qr.findViewById(R.id.closeImg).performClick();
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(center.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));

        center.findViewById(R.id.giftChangeLL).performClick();
        waitFor(() -> shadowOf(center).peekNextStartedActivity() != null);
        Intent gift = shadowOf(center).peekNextStartedActivity();
        assertEquals(SdgWebviewActivity.class.getName(), gift.getComponent().getClassName());
        String salt = backend.state.getJSONArray("members").getJSONObject(0).getString("Salt");
        // The gift link must carry member ID M0001, the salt the backend holds for Amy and
        // isapp=Y, and the web page must load exactly that URL.
        assertEquals("http://127.0.0.1/shop/productSeries.aspx?vid=M0001&vcode=" + salt + "&isapp=Y", gift.getStringExtra("SdgUri"));
        SdgWebviewActivity page = next(center, SdgWebviewActivity.class);
        assertEquals(gift.getStringExtra("SdgUri"), shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void logout() throws Exception {
        MemberCenterActivity center = memberCenter(this);
        center.findViewById(R.id.logoutLL).performClick();
        // Logout clears ISLOGIN during the tap itself, with no wait, and then starts the login
        // screen.
        assertFalse(prefs.getBoolean("ISLOGIN", true));
        next(center, LoginActivity.class);
    }

    @Test
    public void expiredSessionGoesBackToLogin() throws Exception {
        MemberCenterActivity center = memberCenter(this);
        // backend.login runs again for M0001 after the center has loaded; the center's next
        // request, from processingRL, must then log the member out.
        backend.login("M0001", "9999999999");
        center.findViewById(R.id.processingRL).performClick();
        waitFor(() -> !prefs.getBoolean("ISLOGIN", true));
        // The default "x" makes the check fail when the key is missing, so MEMBER_Uid must be
        // present and empty.
        assertEquals("", prefs.getString("MEMBER_Uid", "x"));
    }
}
