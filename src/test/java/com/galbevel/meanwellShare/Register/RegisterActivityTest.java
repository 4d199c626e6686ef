/*
 * Tests registration and password recovery from the login screen. sendCode opens RegisterActivity,
 * enters an e-mail and waits for the verify-code toast. registerThenLogIn reads the code the
 * backend stored for that e-mail, completes Register2Activity with a name, a password and the
 * accepted terms, and then logs in with the new account. A wrong code must be refused. After a
 * password reset, the password word5678 must fail and the backend's stored one must work.
 */
package com.galbevel.meanwellShare.Register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.galbevel.meanwellShare.ForgotPwd.ForgotPwdActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.Login.LoginActivityTest;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.System.PrivacyActivity;
import com.galbevel.meanwellShare.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends TestSupport {

    @Before
    public void acceptTerms() {
        prefs.edit().putBoolean("isFirstProvision", true).commit();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Login's register button, then the e-mail and a code sent to it. */
    private RegisterActivity sendCode(String email) {
        LoginActivity login = LoginActivityTest.logInScreen();
        login.findViewById(R.id.registerBtn).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.emailEd, email);
        register.findViewById(R.id.sendCodeBtn).performClick();
        // Waits for the toast confirming that a code was sent; the code itself is later read from
        // the backend's verifyCodes by e-mail.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("The verify code"));
        return register;
    }

    @Test
    public void registerThenLogIn() throws Exception {
        RegisterActivity register = sendCode("cat@example.com");
        type(register, R.id.codeEd, backend.state.getJSONObject("verifyCodes").getString("cat@example.com"));
        register.findViewById(R.id.nextBtn).performClick();
        // A correct code starts the next screen, and start then gives a controller for
        // Register2Activity.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);

        ActivityController<Register2Activity> controller = start(register, Register2Activity.class);
        Register2Activity register2 = controller.get();
        type(register2, R.id.nameEd, "Cat Wu");
        type(register2, R.id.pwdEd, "meow2026");
        type(register2, R.id.realPwdEd, "meow2026");
        // The terms link opens PrivacyActivity. After yes, register2 is paused and resumed as it
        // would be when returning from that screen, before send is clicked.
        register2.findViewById(R.id.termLL).performClick();
        PrivacyActivity terms = next(register2, PrivacyActivity.class);
        terms.findViewById(R.id.yesBtn).performClick();
        controller.pause().resume();
        register2.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> shadowOf(register2).peekNextStartedActivity() != null);
        // Registration ends back on the login screen, and logging in with the new e-mail and
        // password stores the name entered during registration.
        assertEquals(LoginActivity.class.getName(), shadowOf(register2).getNextStartedActivity().getComponent().getClassName());

        LoginActivityTest.logIn("cat@example.com", "meow2026");
        waitFor(() -> prefs.getBoolean("ISLOGIN", false));
        assertEquals("Cat Wu", prefs.getString("MEMBER_Name", ""));
    }

    @Test
    public void wrongVerifyCodeIsRefused() {
        RegisterActivity register = sendCode("dog@example.com");
        // A code that differs from the issued one is refused with the server's toast, and no
        // screen starts.
        type(register, R.id.codeEd, "000000");
        register.findViewById(R.id.nextBtn).performClick();
        waitFor(() -> "Wrong verify code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSendsANewOne() throws Exception {
        LoginActivity login = LoginActivityTest.logInScreen();
        login.findViewById(R.id.forgotPwdTv).performClick();
        ForgotPwdActivity forgot = next(login, ForgotPwdActivity.class);
        type(forgot, R.id.emailEd, "ben@example.com");
        forgot.findViewById(R.id.nextBtn).performClick();
        // Waits until the next button turns disabled after the request.
        waitFor(() -> !forgot.findViewById(R.id.nextBtn).isEnabled());

        // After the reset, word5678 must be refused, while the Password value now stored for the
        // second member must log in.
        JSONObject ben = backend.state.getJSONArray("members").getJSONObject(1);
        LoginActivityTest.logIn("ben@example.com", "word5678");
        waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivityTest.logIn("ben@example.com", ben.getString("Password"));
        waitFor(() -> prefs.getBoolean("ISLOGIN", false));
    }
}
