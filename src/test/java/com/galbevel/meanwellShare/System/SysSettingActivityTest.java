/*
 * Exercises the system settings screen under Robolectric against the local backend that
 * TestSupport starts for each test. Each test reaches the screen either logged out from the home
 * screen (settings) or logged in through the member center (settingsAs). It then clicks rows and
 * buttons and runs the main looper with waitFor until preferences, toasts, views or backend.state
 * show the outcome.
 */
package com.galbevel.meanwellShare.System;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivityTest;
import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.Login.LoginActivityTest;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SysSettingActivityTest extends TestSupport {

    @Before
    public void acceptTerms() {
        // commit() writes synchronously, so the value is in place before any activity of the test
        // starts and reads it.
        prefs.edit().putBoolean("isFirstProvision", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * next fails the test unless the click on settingLL asked to start SysSettingActivity, and it
     * returns that activity after it has been set up.
     */
    private SysSettingActivity settings(MainActivity home) {
        home.findViewById(R.id.settingLL).performClick();
        return next(home, SysSettingActivity.class);
    }

    /**
     * Follows the same route as settings, but from a member center reached while logged in with
     * this account and password.
     */
    private SysSettingActivity settingsAs(String account, String password) throws Exception {
        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(this, account, password);
        center.findViewById(R.id.settingLL).performClick();
        return next(center, SysSettingActivity.class);
    }

    @Test
    public void pushSwitch() throws Exception {
        SysSettingActivity loggedOut = settings(launch());
        loggedOut.findViewById(R.id.pushImg).performClick();
        // Logged out, the switch only answers with the str134 toast.
        assertEquals(loggedOut.getString(R.string.str134), ShadowToast.getTextOfLatestToast());

        SysSettingActivity settings = settingsAs("amy@example.com", "pass1234");
        settings.findViewById(R.id.pushImg).performClick();
        // The switch goes through an HTTP request, so the test waits for the stored flag. The
        // default of true means an absent key does not count as switched off.
        waitFor(() -> !prefs.getBoolean("MEMBER_IsSMS", true));
        // This reads the backend's side, which is the IsSMS that PushSwitch stored. It takes the
        // first member in backend.state to be the one logged in.
        assertFalse(backend.state.getJSONArray("members").getJSONObject(0).getBoolean("IsSMS"));
    }

    @Test
    public void clearCacheAndTermsPages() {
        SysSettingActivity settings = settings(launch());
        settings.findViewById(R.id.catchRL).performClick();
        android.app.AlertDialog clear = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        clear.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !clear.isShowing());

        // rows and pages are parallel: the row at index i must open the terms page at pages[i].
        int[] rows = {R.id.privacyRL, R.id.serviceTermRL};
        String[] pages = {"/terms/privacy", "/terms/user"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            PrivacyActivity page = next(settings, PrivacyActivity.class);
            // When the page is opened from settings, the agree bar stays hidden.
            assertEquals(View.GONE, page.findViewById(R.id.agreeLL).getVisibility());
            WebView web = page.findViewById(R.id.webView);
            // The same address that the backend's TermsLink handler builds from url().
            String expected = backend.url() + pages[i];
            waitFor(() -> expected.equals(shadowOf(web).getLastLoadedUrl()));
        }
    }

    @Test
    public void deleteAccount() throws Exception {
        SysSettingActivity settings = settingsAs("ben@example.com", "word5678");
        settings.findViewById(R.id.delAccountRl).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.delView).getVisibility());
        settings.findViewById(R.id.sendBtn).performClick();
        // With the password field still empty, the screen answers with this toast.
        assertEquals("Pwd", ShadowToast.getTextOfLatestToast());
        ((EditText) settings.findViewById(R.id.pwdEd)).setText("guess");
        settings.findViewById(R.id.sendBtn).performClick();
        // The backend's DelAccount refuses a wrong password with code 07, and the app shows its
        // text.
        waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) settings.findViewById(R.id.pwdEd)).setText("word5678");
        settings.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> !prefs.getBoolean("ISLOGIN", true));
        next(settings, LoginActivity.class);
        // After deletion the members array must hold exactly one entry.
        assertEquals(1, backend.state.getJSONArray("members").length());
        LoginActivityTest.logIn("ben@example.com", "word5678");
        // Login answers an unknown account with code 02 and this text.
        waitFor(() -> "Account not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void staffCheckInByScan() throws Exception {
        SysSettingActivity settings = settingsAs("amy@example.com", "pass1234");
        // The check-in row is visible for a staff member.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.scanningRL).getVisibility());
        settings.findViewById(R.id.scanningRL).performClick();
        CheckInScanActivity sessions = next(settings, CheckInScanActivity.class);
        ListView list = sessions.findViewById(R.id.recordLV);
        // The sessions arrive over HTTP, so the test waits until the adapter holds four rows.
        waitFor(() -> list.getAdapter().getCount() == 4);
        list.performItemClick(null, 0, 0);
        ScanningActivity scanner = next(sessions, ScanningActivity.class);
        assertEquals("Beach clean-up", ((TextView) scanner.findViewById(R.id.subjectTv)).getText().toString());

        // The camera's part: the scanned member codes go to the scanner's delegate.
        TextView result = scanner.findViewById(R.id.resultTv);
        // ActivityCheckIn toggles CheckedIn for the member with this Mid. The first scan checks in
        // and the second scan of the same code cancels.
        scanner.onScanQRCodeSuccess("1");
        waitFor(() -> "Checked in".equals(result.getText().toString()));
        assertEquals("Amy Chen", ((TextView) scanner.findViewById(R.id.nameTv)).getText().toString());
        scanner.onScanQRCodeSuccess("1");
        waitFor(() -> "Check-in cancelled".equals(result.getText().toString()));
        scanner.onScanQRCodeSuccess("2");
        // A member with no sign-up for this session gets failure 22.
        waitFor(() -> "Not signed up for this session".equals(result.getText().toString()));
    }

    @Test
    public void nonStaffHasNoCheckIn() throws Exception {
        SysSettingActivity settings = settingsAs("ben@example.com", "word5678");
        // A member who is not staff must not see the check-in row.
        assertEquals(View.GONE, settings.findViewById(R.id.scanningRL).getVisibility());
    }
}
