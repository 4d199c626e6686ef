package com.galbevel.meanwellShare;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.internal.FacebookInitProvider;
import com.galbevel.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.mozilla.javascript.Scriptable;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend replacement on a free port for each test and points the app at it, as a
 * run on this machine does by storing its address as API_HOSTNAME.
 */
public abstract class TestSupport {
    protected BackendServer backend;
    protected SharedPreferences prefs;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port; url() reads back the port that was bound.
        backend = new BackendServer(0);
        backend.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MeanwellShare", Context.MODE_PRIVATE);
        // commit() writes at once, so the app finds the address when it first starts.
        prefs.edit().putString("API_HOSTNAME", backend.url()).commit();
        // Android starts the manifest's content providers with the app; Robolectric does not.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.galbevel.meanwellShare.FacebookInitProvider");
    }

    @After
    public void stopBackend() {
        // Stopping after each test frees the port and the server's threads before the next test
        // starts.
        backend.stop();
    }

    /** Runs the main looper until the condition holds, as the app's HTTP answers arrive. */
    public static void waitFor(BooleanSupplier condition) {
        // The wait gives up after 10 seconds with a failure, never hanging.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // HTTP answers are posted to the main looper, which Robolectric runs only when told
            // to.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives the server and client threads time to move on between
                // checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop still runs until the condition holds or
                // time is up.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached");
    }

    /** Starts the activity that `from` asked for, as the system would. */
    public static <T extends Activity> ActivityController<T> start(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails on a missing intent, a missing component or another class before anything is
        // built.
        if (intent == null || intent.getComponent() == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        // setup() takes the activity through create, start and resume with the intent that was
        // sent.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // taken only once.
        return start(from, expected).get();
    }

    /**
     * Plays the WebView's part in a login: Robolectric's WebView runs no JavaScript, so this
     * finishes the page load, runs the injected javascript: call against assets/test.html with
     * Rhino and hands JSFunction1's result to the page's ExtObj interface.
     */
    public static void playLoginScript(Activity activity, String webViewField) throws Exception {
        // getDeclaredField finds only fields declared in the activity's own class, not in its
        // superclasses.
        Field field = activity.getClass().getDeclaredField(webViewField);
        field.setAccessible(true);
        WebView web = (WebView) field.get(activity);
        ShadowWebView shadow = shadowOf(web);
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        // After onPageFinished, the last loaded URL must be the injected javascript: call.
        String call = shadow.getLastLoadedUrl().substring("javascript:".length());
        String html = new String(Files.readAllBytes(Paths.get("src/main/assets/test.html")), StandardCharsets.UTF_8);
        // The 8 is the length of "<script>"; only the first script block is used.
        String script = html.substring(html.indexOf("<script>") + 8, html.indexOf("</script>"));
        org.mozilla.javascript.Context js = org.mozilla.javascript.Context.enter();
        String result;
        try {
            // Level -1 runs Rhino as an interpreter and generates no bytecode.
            js.setOptimizationLevel(-1);
            Scriptable scope = js.initStandardObjects();
            js.evaluateString(scope, script + "\nvar window = {ExtObj: {responseResult: function (r) { return r; }}};", "test.html", 1, null);
            result = org.mozilla.javascript.Context.toString(js.evaluateString(scope, call, "javascript", 1, null));
        } finally {
            // Each enter() needs its own exit() on the same thread, even if evaluation throws.
            org.mozilla.javascript.Context.exit();
        }
        Object extObj = shadow.getJavascriptInterface("ExtObj");
        Method responseResult = extObj.getClass().getDeclaredMethod("responseResult", String.class);
        responseResult.setAccessible(true);
        responseResult.invoke(extObj, result);
    }

    /** The app's start: the launcher, then the home screen it opens. */
    public static com.galbevel.meanwellShare.Home.MainActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        return next(welcome, com.galbevel.meanwellShare.Home.MainActivity.class);
    }

    /** Plays the part of the activity that `from` started for a result: it answers with data. */
    public static void answer(Activity from, Intent data) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        // There must be an activity that was started for a result; with none, request is null.
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** The system's biometric prompt: this plays its success for the prompt the screen opened. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void biometricSucceeds(FragmentActivity activity) throws Exception {
        // The view model class is internal to the library, so it is reached by name and
        // reflection.
        Class model = Class.forName("androidx.biometric.BiometricViewModel");
        // ViewModelProvider returns the instance the activity already holds, the same one the
        // prompt uses.
        ViewModel viewModel = new ViewModelProvider(activity).get(model);
        Method getClientCallback = model.getDeclaredMethod("getClientCallback");
        getClientCallback.setAccessible(true);
        BiometricPrompt.AuthenticationCallback callback = (BiometricPrompt.AuthenticationCallback) getClientCallback.invoke(viewModel);
        java.lang.reflect.Constructor<BiometricPrompt.AuthenticationResult> result =
                BiometricPrompt.AuthenticationResult.class.getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        // The success carries no CryptoObject, only the biometric result type.
        callback.onAuthenticationSucceeded(result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
    }
}
