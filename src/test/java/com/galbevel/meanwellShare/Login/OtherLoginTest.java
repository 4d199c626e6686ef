/*
 * Tests the third-party and device logins: Facebook, Google, LINE, fingerprint and device
 * credential. Each test opens the login screen and taps a provider's button, then hands
 * LoginActivity a result built in the test, through the activity result, answer or
 * biometricSucceeds. loggedInAs then plays the web01 login script and checks which member uid was
 * stored. A LINE id bound to no member must end in the server's refusal.
 */
package com.galbevel.meanwellShare.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.AccessToken;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.linecorp.linesdk.auth.LineLoginApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;

/** The sign-in services can't be reached here: each test plays the provider's part only. */
@RunWith(RobolectricTestRunner.class)
public class OtherLoginTest extends TestSupport {

    @Before
    public void acceptTerms() {
        prefs.edit().putBoolean("isFirstProvision", true).commit();
    }

    /**
     * Checks the uid as well as the login flag, because the flag alone would pass for a login as
     * any member.
     */
    private void loggedInAs(LoginActivity login, String uid) throws Exception {
        playLoginScript(login, "web01");
        waitFor(() -> prefs.getBoolean("ISLOGIN", false));
        assertEquals(uid, prefs.getString("MEMBER_Uid", ""));
    }

    @Test
    public void facebook() throws Exception {
        LoginActivity login = LoginActivityTest.logInScreen();
        login.findViewById(R.id.facebookLogin).performClick();
        // Takes the intent the Facebook SDK started for a result, along with the login request it
        // carries, because the result is built from that same request.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        Bundle extras = request.intent.getBundleExtra("com.facebook.LoginFragment:Request");
        Object loginRequest = extras.getParcelable("request");
        AccessToken token = new AccessToken("fb-token", "YOUR_FACEBOOK_APP_ID", "fb-amy",
                Collections.singleton("email"), null, null, null, null, null, null);
        // createTokenResult is reached through reflection with setAccessible, and builds a success
        // result from the request and the token.
        Method createTokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", loginRequest.getClass(), AccessToken.class);
        createTokenResult.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result",
                (android.os.Parcelable) createTokenResult.invoke(null, loginRequest, token));
        // Delivers the result as RESULT_OK against the same request intent.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, data);
        loggedInAs(login, "M0001");
    }

    @Test
    public void google() throws Exception {
        LoginActivity login = LoginActivityTest.logInScreen();
        login.findViewById(R.id.googleLogin).performClick();
        // The account, together with a RESULT_SUCCESS status, is returned through answer under the
        // sign-in result extras.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-amy", "g-token", "amy@example.com", "Amy", "Amy", "Chen",
                null, 0L, "amy", new HashSet<>());
        answer(login, new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        loggedInAs(login, "M0001");
    }

    /**
     * Builds a successful LINE login result for the given user id. It is public so that other
     * tests can reuse it.
     */
    public static Intent line(String userId) {
        return new Intent().putExtra(LineLoginApi.EXTRA_RESPONSE_CODE, "SUCCESS")
                .putExtra(LineLoginApi.EXTRA_USER_ID, userId).putExtra(LineLoginApi.EXTRA_ACCESS_TOKEN, "line-token");
    }

    @Test
    public void line() throws Exception {
        LoginActivity login = LoginActivityTest.logInScreen();
        login.findViewById(R.id.lineLogin).performClick();
        // This LINE id must log in as M0001.
        answer(login, line("line-amy"));
        loggedInAs(login, "M0001");
    }

    @Test
    public void unboundIdIsRefused() throws Exception {
        LoginActivity login = LoginActivityTest.logInScreen();
        login.findViewById(R.id.lineLogin).performClick();
        // No member is bound to this id, so the script ends with the server's refusal toast and
        // the login flag stays false.
        answer(login, line("line-nobody"));
        playLoginScript(login, "web01");
        waitFor(() -> "This sign-in is not bound to a member".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.getBoolean("ISLOGIN", false));
    }

    @Test
    public void fingerprintAndDeviceCredential() throws Exception {
        // As LoginSettingActivity leaves them after binding this device to M0002.
        backend.state.getJSONArray("members").getJSONObject(1).getJSONObject("Binds").put("7", "bio-7").put("6", "dev-6");
        prefs.edit().putBoolean("MEMBER_IsBind_fingerprintSW", true).putString("MEMBER_IsBind_fingerprintID", "bio-7")
                .putBoolean("MEMBER_IsBind_graphicalSW", true).putString("MEMBER_IsBind_graphicalID", "dev-6").commit();
        LoginActivity login = LoginActivityTest.logInScreen();
        login.findViewById(R.id.fingerprintLogin).performClick();
        biometricSucceeds(login);
        loggedInAs(login, "M0002");

        // Clears the first login before the second method, so loggedInAs cannot pass on leftover
        // state.
        prefs.edit().putBoolean("ISLOGIN", false).putString("MEMBER_Uid", "").commit();
        login = LoginActivityTest.logInScreen();
        login.findViewById(R.id.graphicalLogin).performClick();
        biometricSucceeds(login);
        loggedInAs(login, "M0002");
    }
}
