/*
 * Tests account-and-password login. openLogin launches home and taps the member-center tile while
 * logged out, which starts LoginActivity; logIn fills both fields, taps login and calls
 * playLoginScript with web01, and other test classes reuse these helpers. The tests check the
 * stored member preferences, the jump to the member center, remember-me refilling the account, the
 * server's wrong-password message and the local empty-field checks.
 */
package com.galbevel.meanwellShare.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends TestSupport {

    @Before
    public void acceptTerms() {
        prefs.edit().putBoolean("isFirstProvision", true).commit();
    }

    /** Home, then the member-center tile while logged out, opens the login screen. */
    static ActivityController<LoginActivity> openLogin() {
        MainActivity home = launch();
        home.findViewById(R.id.memberCenterLL).performClick();
        return start(home, LoginActivity.class);
    }

    /**
     * Returns just the activity, for callers that don't drive its lifecycle.
     */
    public static LoginActivity logInScreen() {
        return openLogin().get();
    }

    /** Logs in through the app with account and password; the caller checks the outcome. */
    public static LoginActivity logIn(String account, String password) throws Exception {
        LoginActivity login = openLogin().get();
        ((EditText) login.findViewById(R.id.accountEd)).setText(account);
        ((EditText) login.findViewById(R.id.pwdEd)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        // Every login in these tests follows the button click with playLoginScript for web01, and
        // the outcome is left to the caller to check.
        playLoginScript(login, "web01");
        return login;
    }

    @Test
    public void accountLoginWithRememberMe() throws Exception {
        ActivityController<LoginActivity> controller = openLogin();
        LoginActivity login = controller.get();
        // Turns remember-me on before logging in, so the account field can be refilled later.
        login.findViewById(R.id.rememberLL).performClick();
        ((EditText) login.findViewById(R.id.accountEd)).setText("amy@example.com");
        ((EditText) login.findViewById(R.id.pwdEd)).setText("pass1234");
        login.findViewById(R.id.loginBtn).performClick();
        playLoginScript(login, "web01");
        // Login finishes asynchronously. Once ISLOGIN is true, the uid, the name and the auth code
        // the backend issued must be stored, and the member center must have been started.
        waitFor(() -> prefs.getBoolean("ISLOGIN", false));

        assertEquals("M0001", prefs.getString("MEMBER_Uid", ""));
        assertEquals("Amy Chen", prefs.getString("MEMBER_Name", ""));
        assertEquals(backend.state.getJSONArray("members").getJSONObject(0).getString("AuthCode"),
                prefs.getString("MEMBER_AUTHCODE", ""));
        assertEquals(MemberCenterActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Destroys the first screen and builds a new LoginActivity directly, so only the stored
        // remember-me value can refill the account field.
        controller.pause().stop().destroy();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("amy@example.com", ((EditText) again.findViewById(R.id.accountEd)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        // The server's message appears as a toast and the login flag stays false.
        logIn("M0001", "nope");
        waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.getBoolean("ISLOGIN", false));
    }

    @Test
    public void emptyFieldShowsHintAndSendsNothing() throws Exception {
        LoginActivity login = openLogin().get();
        // Each click with an empty field shows its own hint toast, account first and then
        // password. The backend never issues an AuthCode and no screen starts.
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("\u8acb\u8f38\u5165\u5e33\u865f", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.accountEd)).setText("M0001");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("\u8acb\u8f38\u5165\u5bc6\u78bc", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.state.getJSONArray("members").getJSONObject(0).has("AuthCode"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
