/*
 * Robolectric tests of the login-settings screen opened from the member center. They cover binding
 * a LINE account, unbinding Google and then being refused a Google sign-in, switching fingerprint
 * login on and off, and WeChat's callback screen. Each test logs in as a seeded member, taps a
 * bind control and waits on the preference flag the screen writes. It then checks the member's
 * Binds object in the fake backend's state.
 */
package com.galbevel.meanwellShare.Center.AccountManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivityTest;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.Login.LoginActivityTest;
import com.galbevel.meanwellShare.Login.OtherLoginTest;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;
import com.galbevel.meanwellShare.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginSettingActivityTest extends TestSupport {

    @Before
    public void acceptTerms() {
        // commit() writes synchronously, so the flag is stored before any activity in the test
        // reads it.
        prefs.edit().putBoolean("isFirstProvision", true).commit();
    }

    /**
     * Logs in through the member center helper, taps the login-settings row and returns the
     * activity that the tap started.
     */
    private LoginSettingActivity settings(String account, String password) throws Exception {
        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(this, account, password);
        center.findViewById(R.id.loginSettingLL).performClick();
        return next(center, LoginSettingActivity.class);
    }

    private JSONObject binds(int member) throws Exception {
        // Members are read by position; these tests use 0 after Amy's logins and 1 after Ben's.
        return backend.state.getJSONArray("members").getJSONObject(member).getJSONObject("Binds");
    }

    @Test
    public void bindLine() throws Exception {
        LoginSettingActivity settings = settings("ben@example.com", "word5678");
        TextView line = settings.findViewById(R.id.lineBindTv);
        // Before binding, the label shows str161; after the bind it must read str66.
        assertEquals(settings.getString(R.string.str161), line.getText().toString());
        settings.findViewById(R.id.lineBindCV).performClick();
        answer(settings, OtherLoginTest.line("line-ben"));
        playLoginScript(settings, "web01");
        // The flag turns true only when the bind has finished, so the backend and label checks
        // must wait for it.
        waitFor(() -> prefs.getBoolean("MEMBER_IsBind_Line", false));
        assertEquals("line-ben", binds(1).getString("3"));
        assertEquals(settings.getString(R.string.str66), line.getText().toString());
    }

    @Test
    public void unbindGoogleThenItCantLogIn() throws Exception {
        LoginSettingActivity settings = settings("amy@example.com", "pass1234");
        settings.findViewById(R.id.googleBindCV).performClick();
        waitFor(() -> !prefs.getBoolean("MEMBER_IsBind_Google", true));
        assertFalse(binds(0).has("2"));

        // Marks the session as logged out before the login screen is opened for the Google
        // attempt.
        prefs.edit().putBoolean("ISLOGIN", false).commit();
        LoginActivity login = LoginActivityTest.logInScreen();
        login.findViewById(R.id.googleLogin).performClick();
        answer(login, new android.content.Intent().putExtra("googleSignInAccount",
                com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa("g-amy", "t", "amy@example.com", "Amy", "Amy", "Chen",
                        null, 0L, "amy", new java.util.HashSet<>()))
                .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS));
        playLoginScript(login, "web01");
        // The same Google account id, now unbound, must be refused with this toast and leave
        // ISLOGIN false.
        waitFor(() -> "This sign-in is not bound to a member".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.getBoolean("ISLOGIN", false));
    }

    @Test
    public void fingerprintSwitchBindsAndUnbinds() throws Exception {
        LoginSettingActivity settings = settings("amy@example.com", "pass1234");
        settings.findViewById(R.id.fingerprintLoginRL).performClick();
        biometricSucceeds(settings);
        playLoginScript(settings, "web01");
        waitFor(() -> prefs.getBoolean("MEMBER_IsBind_fingerprintSW", false));
        // The fingerprint ID saved locally must equal the one the backend stored under key "7" for
        // Amy.
        assertEquals(binds(0).getString("7"), prefs.getString("MEMBER_IsBind_fingerprintID", ""));

        // The screen is rebuilt before the second tap, which this time must turn the switch off
        // and remove the bind.
        settings.recreate();
        settings.findViewById(R.id.fingerprintLoginRL).performClick();
        waitFor(() -> !prefs.getBoolean("MEMBER_IsBind_fingerprintSW", true));
        assertFalse(binds(0).has("7"));
    }

    @Test
    public void weChatAnswerIsHandled() throws Exception {
        LoginSettingActivity settings = settings("amy@example.com", "pass1234");
        settings.findViewById(R.id.wechatBindCV).performClick();
        assertEquals(settings.getString(R.string.str165), ShadowToast.getTextOfLatestToast());

        // WeChat opens its callback screen; one without WeChat's data is turned away.
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertEquals("\u767b\u5165\u5931\u6557", ShadowToast.getTextOfLatestToast());
        assertTrue(callback.isFinishing());
        // A refused authorisation ends the screen without a bind.
        WXEntryActivity denied = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        // Built only through create, so onResp can be called directly with a response whose
        // errCode marks a denied authorisation.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        denied.onResp(resp);
        assertTrue(denied.isFinishing());
        // No bind may be stored under key "5" for Amy after the refusal.
        assertFalse(binds(0).has("5"));
    }
}
