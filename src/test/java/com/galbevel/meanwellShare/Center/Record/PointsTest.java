/*
 * Robolectric tests of the points screens reached from a sign-up record: the balance with its
 * member QR dialog, point transfers typed or scanned, and shop sales with their refund. Each test
 * reaches the points screen through points(), which walks from the record detail and waits until
 * the balance reads 100. The tests then drive views by clicking, and read results from toasts,
 * started intents and the backend's JSON state. balance() reads the stored per-member count under
 * the "A1|S1" entry, so the arithmetic in the assertions is checked against what was saved, not
 * only against the screen.
 */
package com.galbevel.meanwellShare.Center.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointsTest extends TestSupport {

    /**
     * Runs before every test: commit() writes the preference synchronously, so it is in place
     * before any screen starts, and the CAMERA grant lets the scanning screens open in the
     * transfer and sale tests.
     */
    @Before
    public void acceptTerms() {
        prefs.edit().putBoolean("isFirstProvision", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Reads a member's points straight from the backend JSON; getInt throws JSONException if the
     * member key is absent, which is one reason the method declares Exception.
     */
    private int balance(String uid) throws Exception {
        return backend.state.getJSONObject("points").getJSONObject("A1|S1").getInt(uid);
    }

    /** Member center, Amy's sign-up for the beach clean-up, then its points. */
    private SignUpPointsActivity points() throws Exception {
        // Builds on SignUpRecordTest.detail, so any change to that walk through the member center
        // affects every test here.
        SignUpRecordDetailActivity detail = SignUpRecordTest.detail(this);
        detail.findViewById(R.id.pointsLL).performClick();
        SignUpPointsActivity points = next(detail, SignUpPointsActivity.class);
        TextView balance = points.findViewById(R.id.pointTV);
        // 100 is the seeded starting balance; the later expected values (70, 80, 110, 60) are all
        // worked out from it and from the other member's seeded 80.
        waitFor(() -> balance.getText().toString().equals("100"));
        return points;
    }

    @Test
    public void balanceAndMemberQrCode() throws Exception {
        SignUpPointsActivity points = points();
        // Both entries must be shown for this member, since transfer() clicks the gift button and
        // sellToBen() clicks the sale text.
        assertEquals(View.VISIBLE, points.findViewById(R.id.giftBtn).getVisibility());
        assertEquals(View.VISIBLE, points.findViewById(R.id.saleTV).getVisibility());
        AppOpsManager appOps = points.getSystemService(AppOpsManager.class);
        // Allows the write-settings app op for this package so the screen may change system
        // settings, then puts brightness mode in a known automatic state before the dialog opens.
        shadowOf(appOps).setMode(23 /* OP_WRITE_SETTINGS */, android.os.Process.myUid(), points.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.System.putInt(points.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        points.findViewById(R.id.qrCodeImg).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        // The member code image must hold a real bitmap, not just an empty ImageView.
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.memberIdImg)).getDrawable()).getBitmap());
        qr.findViewById(R.id.closeImg).performClick();
        // After the dialog is closed the mode must read automatic again; the default of -1 would
        // only come back if the setting were missing.
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(points.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
    }

    /**
     * Shared form step: opens the transfer screen, fills in account and amount, and presses send,
     * then returns at once, so each caller waits for its own outcome (the complete button or a
     * toast).
     */
    private SignUpPointsTransferActivity transfer(SignUpPointsActivity points, String account, String amount) {
        points.findViewById(R.id.giftBtn).performClick();
        SignUpPointsTransferActivity transfer = next(points, SignUpPointsTransferActivity.class);
        ((EditText) transfer.findViewById(R.id.accountEd)).setText(account);
        ((EditText) transfer.findViewById(R.id.pointEd)).setText(amount);
        transfer.findViewById(R.id.sendBtn2).performClick();
        return transfer;
    }

    @Test
    public void transferMovesPoints() throws Exception {
        SignUpPointsTransferActivity transfer = transfer(points(), "ben@example.com", "30");
        // The complete button becoming visible marks the account lookup as done, after which the
        // recipient's display name can be checked.
        waitFor(() -> transfer.findViewById(R.id.completeBtn).getVisibility() == View.VISIBLE);
        assertEquals("Ben Lin", ((TextView) transfer.findViewById(R.id.accountNameTV)).getText().toString());
        transfer.findViewById(R.id.completeBtn).performClick();
        waitFor(() -> shadowOf(transfer).peekNextStartedActivity() != null);
        // The completion screen receives the sender's remaining balance as the Point extra: 100 -
        // 30 = 70.
        assertEquals("70", shadowOf(transfer).peekNextStartedActivity().getStringExtra("Point"));
        next(transfer, SignUpPointsTransferCompleteActivity.class);
        // Stored totals confirm the move: M0001 goes from 100 to 70, and M0002 goes from 80 to
        // 110.
        assertEquals(70, balance("M0001"));
        assertEquals(110, balance("M0002"));
    }

    @Test
    public void transferRefusals() throws Exception {
        SignUpPointsActivity points = points();
        // An unknown account is refused at lookup, before any confirm step, so no complete button
        // is waited for here.
        transfer(points, "nobody@example.com", "10");
        waitFor(() -> "No such member".equals(ShadowToast.getTextOfLatestToast()));

        // 500 is more than the balance of 100; the lookup still succeeds, and the refusal only
        // comes after confirming.
        SignUpPointsTransferActivity tooMuch = transfer(points, "ben@example.com", "500");
        waitFor(() -> tooMuch.findViewById(R.id.completeBtn).getVisibility() == View.VISIBLE);
        tooMuch.findViewById(R.id.completeBtn).performClick();
        waitFor(() -> "Not enough points".equals(ShadowToast.getTextOfLatestToast()));
        // The sender still holds 100, so a refused transfer moves no points.
        assertEquals(100, balance("M0001"));
    }

    /** Amy scans a wrong code, then her own, then types Ben's account instead. */
    @Test
    public void transferByScanWithAnEditedAccount() throws Exception {
        SignUpPointsActivity points = points();
        points.findViewById(R.id.giftBtn).performClick();
        SignUpPointsTransferActivity form = next(points, SignUpPointsTransferActivity.class);
        form.findViewById(R.id.qrCodeBtn).performClick();
        PointScanningActivity scanner = next(form, PointScanningActivity.class);
        QRCodeView camera = scanner.findViewById(R.id.zxingview);
        // Calls the scanner's result callback directly with text that matches no member; after the
        // toast the scan box must still be visible, so scanning can go on.
        scanner.onScanQRCodeSuccess("9");
        waitFor(() -> "No such member".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, camera.getScanBoxView().getVisibility());
        // This code matches member M0001, and the scanner then starts a transfer form, which the
        // wait detects.
        scanner.onScanQRCodeSuccess("1");
        waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        // start() returns a controller rather than the bare activity, so the form's lifecycle can
        // be driven further down.
        ActivityController<SignUpPointsTransferActivity> scanned = start(scanner, SignUpPointsTransferActivity.class);
        SignUpPointsTransferActivity transfer = scanned.get();
        // The scan fills the account field with the member id; it is then overwritten, so the
        // typed account, not the scanned one, must be the one used.
        assertEquals("M0001", ((EditText) transfer.findViewById(R.id.accountEd)).getText().toString());
        ((EditText) transfer.findViewById(R.id.accountEd)).setText("ben@example.com");
        ((EditText) transfer.findViewById(R.id.pointEd)).setText("30");
        transfer.findViewById(R.id.sendBtn2).performClick();
        waitFor(() -> transfer.findViewById(R.id.completeBtn).getVisibility() == View.VISIBLE);
        // Pauses and resumes the form between lookup and confirm; the balance check below shows
        // that the transfer still goes through afterward.
        scanned.pause().resume();
        transfer.findViewById(R.id.completeBtn).performClick();
        waitFor(() -> shadowOf(transfer).peekNextStartedActivity() != null);
        // Same result as a typed transfer of 30: 80 + 30 = 110 for M0002.
        assertEquals(110, balance("M0002"));
    }

    /** The shop sells Ben a product: the camera's part is played by handing Ben's member code to the scanner's delegate. */
    private void sellToBen(SignUpPointsActivity points) throws Exception {
        points.findViewById(R.id.saleTV).performClick();
        SignUpPointsDetailActivity sale = next(points, SignUpPointsDetailActivity.class);
        ((EditText) sale.findViewById(R.id.pointEd)).setText("20");
        ((EditText) sale.findViewById(R.id.nameEd)).setText("Eco bottle");
        // Sending the sale form opens the scanner, which identifies the buyer before anything is
        // charged.
        sale.findViewById(R.id.sendBtn2).performClick();
        PointScanningActivity scanner = next(sale, PointScanningActivity.class);
        // This code matches member M0002, the buyer.
        scanner.onScanQRCodeSuccess("2");
        waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        SignUpPointsCompleteActivity done = next(scanner, SignUpPointsCompleteActivity.class);
        // The completion text is the amount followed by the str190 string, e.g. "20" + str190.
        assertEquals("20" + done.getString(R.string.str190), ((TextView) done.findViewById(R.id.pointNum)).getText().toString());
        // The buyer's balance falls by the sale price: 80 - 20 = 60.
        assertEquals(60, balance("M0002"));
    }

    @Test
    public void writeOffByScanThenRefundOnce() throws Exception {
        SignUpPointsActivity points = points();
        sellToBen(points);

        // Opens the sales record from the same points screen the sale started from.
        points.findViewById(R.id.salesRecordTV).performClick();
        SignUpPointsSalesRecordActivity sales = next(points, SignUpPointsSalesRecordActivity.class);
        ListView list = sales.findViewById(R.id.recordLV);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // One sale is listed, and the total line is str202, a space, and the summed amount of 20.
        assertEquals(sales.getString(R.string.str202) + " 20", ((TextView) sales.findViewById(R.id.numTotleTV)).getText().toString());
        // getView builds the first row with its own click handlers, so clicking its refund icon
        // acts like tapping the row on screen.
        list.getAdapter().getView(0, null, list).findViewById(R.id.refundImg).performClick();
        Dialog refund = ShadowDialog.getLatestDialog();
        refund.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> shadowOf(sales).peekNextStartedActivity() != null);
        // The refund gives the 20 points back: 60 + 20 = 80.
        assertEquals(80, balance("M0002"));

        // Sends from the same refund dialog a second time; it must be refused by a toast, with the
        // balance left at 80, so a sale can be refunded only once.
        refund.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> "This sale was already refunded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(80, balance("M0002"));
        // Index 1 is the second stored transaction, the one after the sale, and its RecordType
        // must read "4".
        JSONObject last = backend.state.getJSONArray("transactions").getJSONObject(1);
        assertEquals("4", last.getString("RecordType"));
    }
}
