/*
 * Drives the home screen MainActivity under Robolectric against the backend. The tests cover the
 * first-run terms dialog and its privacy link, the news and new-sale lists filled from the server,
 * the update prompt that depends on the server's version, the unread push badge for a logged-in
 * member, and the toast shown when the server can't be reached. Each test sets preferences or
 * backend state before launch, then reads dialogs, toasts and started intents through Robolectric
 * shadows. waitFor covers the loads that finish after launch.
 */
package com.galbevel.meanwellShare.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.System.PrivacyActivity;
import com.galbevel.meanwellShare.TestSupport;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TestSupport {

    /**
     * Asks the adapter for the row view at a position directly, without any layout pass, and reads
     * the text of its titleTv.
     */
    private static String rowTitle(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.titleTv)).getText().toString();
    }

    /**
     * Returns the first AndroidX AlertDialog among the dialogs Robolectric recorded as shown, or
     * null. The terms dialog is of this kind, while the update prompt is a platform AlertDialog
     * that is read through ShadowAlertDialog.
     */
    private static androidx.appcompat.app.AlertDialog termsDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof androidx.appcompat.app.AlertDialog) {
                return (androidx.appcompat.app.AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void termsDialogShowsUntilAccepted() {
        MainActivity home = launch();
        androidx.appcompat.app.AlertDialog terms = termsDialog();
        assertTrue(terms.isShowing());
        TextView message = terms.findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.str01), message.getText().toString());

        // Accepting stores isFirstProvision as true. After the recorded dialogs are cleared, a
        // second launch must show no terms dialog at all.
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !terms.isShowing());
        assertTrue(prefs.getBoolean("isFirstProvision", false));

        ShadowDialog.reset();
        launch();
        assertNull(termsDialog());
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void chineseTermsLinkOpensThePrivacyPolicy() {
        MainActivity home = launch();
        TextView message = termsDialog().findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan privacy = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("\u96b1\u79c1\u6b0a\u653f\u7b56", text.subSequence(text.getSpanStart(privacy), text.getSpanEnd(privacy)).toString());
        privacy.onClick(message);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p", opened.getStringExtra("termType"));
    }

    @Test
    public void homeListsComeFromTheServer() throws Exception {
        MainActivity home = launch();
        ListView news = home.findViewById(R.id.newsLV);
        ListView sales = home.findViewById(R.id.giftLV);
        JSONArray seedNews = backend.state.getJSONArray("news");
        // Waits until the news list has one row per seeded news item and the sales list has at
        // least one row, because both lists fill from the server after launch.
        waitFor(() -> news.getAdapter().getCount() == seedNews.length() && sales.getAdapter().getCount() > 0);

        // The printed titles are only for reading the output; the asserts check the first row of
        // each list against the first item of its backend array.
        System.out.println("Home screen, news:");
        for (int i = 0; i < news.getAdapter().getCount(); i++) {
            System.out.println("  " + rowTitle(news, i));
        }
        System.out.println("Home screen, new sales:");
        for (int i = 0; i < sales.getAdapter().getCount(); i++) {
            System.out.println("  " + rowTitle(sales, i));
        }
        assertEquals(seedNews.getJSONObject(0).getString("News_Topic"), rowTitle(news, 0));
        assertEquals(backend.state.getJSONArray("sales").getJSONObject(0).getString("NewSale_Topic"), rowTitle(sales, 0));
        // Logged out: no push bell and no message list.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.pushImg).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.msgLL).getVisibility());
    }

    @Test
    public void updatePromptOnlyForNewerServerVersion() throws Exception {
        // None of these server versions may raise a prompt. After each launch the test waits,
        // sleeps briefly and waits again, so that a late version check still has time to show a
        // dialog before the null check.
        for (String version : new String[]{"1.3.7", "1.2.9", "0.9.9"}) {
            backend.state.getJSONObject("AppVersion").put("", version);
            // Cleared each round so that a dialog from an earlier launch can neither satisfy nor
            // fail the next check.
            ShadowAlertDialog.reset();
            MainActivity home = launch();
            waitFor(() -> true);
            Thread.sleep(200);
            waitFor(() -> true);
            assertNull("no prompt for " + version, ShadowAlertDialog.getLatestAlertDialog());
        }
        // This higher version must raise the prompt, and its message is compared with the expected
        // text.
        backend.state.getJSONObject("AppVersion").put("", "1.3.8");
        launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("\u6709\u66f4\u65b0\u7248\u672c", org.robolectric.Shadows.shadowOf(prompt).getMessage().toString());
    }

    @Test
    public void unreadPushBadgeWhenLoggedIn() throws Exception {
        // Logs the member in on the backend and stores the matching uid, auth code, login flag and
        // accepted terms, so the home screen starts logged in. Four unread messages give a badge
        // of 4, the red dot, and four rows in the message list.
        backend.login("M0001", "1234567890");
        prefs.edit().putBoolean("ISLOGIN", true).putString("MEMBER_Uid", "M0001")
                .putString("MEMBER_AUTHCODE", "1234567890").putBoolean("isFirstProvision", true).commit();
        MainActivity home = launch();
        TextView badge = home.findViewById(R.id.pushTV);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("4", badge.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.redImg).getVisibility());
        assertNotNull(((ListView) home.findViewById(R.id.msgLV)).getAdapter());
        assertEquals(4, ((ListView) home.findViewById(R.id.msgLV)).getAdapter().getCount());
    }

    @Test
    public void unreachableServerShowsNetworkError() {
        // Nothing listens on this loopback port.
        prefs.edit().putString("API_HOSTNAME", "http://127.0.0.1:1").putBoolean("isFirstProvision", true).commit();
        launch();
        // Waits for a toast that ends in the network-error text, then for the latest dialog to
        // close, so a failed request has to both report the error and dismiss the dialog it
        // showed.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith("\u7db2\u8def\u7570\u5e38"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
