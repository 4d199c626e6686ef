/*
 * Robolectric tests of the member's own data: editing name, birthday and sex, uploading a photo,
 * changing the password and taking an e-ticket by code. The edit tests go from the member center
 * to the info screen to the edit screen. The info screen's controller is kept in a field, so that
 * after a save it can be paused and resumed and its labels checked. The fake backend's member
 * record shows what was stored.
 */
package com.galbevel.meanwellShare.Center.AccountManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.imageselector.utils.ImageSelectorActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivityTest;
import com.galbevel.meanwellShare.Center.MyActivity.TicketActivity;
import com.galbevel.meanwellShare.Login.LoginActivityTest;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest extends TestSupport {

    @Before
    public void acceptTerms() {
        // commit() stores the flag synchronously before any screen is created.
        prefs.edit().putBoolean("isFirstProvision", true).commit();
    }

    private JSONObject amy() throws Exception {
        // Member 0 is Amy, the account memberCenter logs in with by default.
        return backend.state.getJSONArray("members").getJSONObject(0);
    }

    /**
     * Set by editScreen and reused by saveAndShowsSex and later edits; keeping the controller lets
     * the test drive the screen's lifecycle.
     */
    private ActivityController<PersonalInfoActivity> info;

    private EditPersonalInfoActivity editScreen() throws Exception {
        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(this);
        center.findViewById(R.id.personalLL).performClick();
        info = start(center, PersonalInfoActivity.class);
        TextView name = info.get().findViewById(R.id.nameTv);
        // Waits for the loaded name, so the edit screen opens from data that has already arrived.
        waitFor(() -> name.getText().toString().equals("Amy Chen"));
        return editFrom(info.get(), "Amy Chen");
    }

    private static EditPersonalInfoActivity editFrom(PersonalInfoActivity info, String name) {
        info.findViewById(R.id.editBtn).performClick();
        EditPersonalInfoActivity edit = next(info, EditPersonalInfoActivity.class);
        EditText nameEd = edit.findViewById(R.id.nameEd);
        // The name field must show the expected name before a test changes it.
        waitFor(() -> nameEd.getText().toString().equals(name));
        return edit;
    }

    /** Saves the edit screen and checks the sex label that the info screen then shows. */
    private void saveAndShowsSex(EditPersonalInfoActivity edit, String label) {
        edit.findViewById(R.id.sendBtn).performClick();
        waitFor(edit::isFinishing);
        // Pausing and resuming runs the info screen's resume path again after the save, before the
        // label is checked.
        info.pause().resume();
        TextView sex = info.get().findViewById(R.id.sexTv);
        waitFor(() -> sex.getText().toString().equals(label));
    }

    @Test
    public void editProfileWithBirthdayPicker() throws Exception {
        EditPersonalInfoActivity edit = editScreen();
        ((EditText) edit.findViewById(R.id.nameEd)).setText("Amy Lee");
        edit.findViewById(R.id.birthTv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 0 is January and the label reads 1991/01/02.
        picker.getDatePicker().updateDate(1991, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView birth = edit.findViewById(R.id.birthTv);
        waitFor(() -> birth.getText().toString().equals("1991/01/02"));
        edit.findViewById(R.id.mSexLL).performClick();
        saveAndShowsSex(edit, "Male");
        // The backend record must hold the new name and birthday after the save.
        assertEquals("Amy Lee", amy().getString("Name"));
        assertEquals("1991/01/02", amy().getString("Birth"));

        // A second edit starts from the saved name, switches to female and checks that the label
        // follows.
        edit = editFrom(info.get(), "Amy Lee");
        edit.findViewById(R.id.fSexLL).performClick();
        saveAndShowsSex(edit, "Female");
    }

    @Test
    public void photoUpload() throws Exception {
        // A 40 by 30 red image is written as PNG to the cache, so the picker can return a file
        // Uri.
        File photo = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditPersonalInfoActivity edit = editScreen();
        edit.findViewById(R.id.picUpdateBtn).performClick();
        // The upload button must start the image selector for a result; its intent is replayed
        // into a real selector activity.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        ImageSelectorActivity selector = org.robolectric.Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        // The system's picker answers with the chosen image.
        ShadowActivity.IntentForResult system = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
        // The selector launched ACTION_GET_CONTENT; feeding it the file Uri must make it finish
        // with its own result.
        shadowOf(selector).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(selector.isFinishing());
        // Robolectric does not pass results between activities by itself, so the selector's result
        // code and intent are handed to the edit screen here.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        JSONObject amy = amy();
        // The stored picture must be a JPEG data URI even though the chosen file is PNG.
        waitFor(() -> amy.optString("Pic").startsWith("data:image/jpeg;base64,"));
    }

    /**
     * Opens the change-password screen, types the new password twice so the confirmation matches,
     * and submits.
     */
    private ChangePwdActivity changePwd(MemberCenterActivity center, String oldPassword, String newPassword) {
        center.findViewById(R.id.changePwdLL).performClick();
        ChangePwdActivity change = next(center, ChangePwdActivity.class);
        ((EditText) change.findViewById(R.id.oPwdEd)).setText(oldPassword);
        ((EditText) change.findViewById(R.id.nPwdEd)).setText(newPassword);
        ((EditText) change.findViewById(R.id.realPwdEd)).setText(newPassword);
        change.findViewById(R.id.sendBtn).performClick();
        return change;
    }

    @Test
    public void changePasswordNeedsTheOldOne() throws Exception {
        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(this);
        ChangePwdActivity refused = changePwd(center, "wrong", "newpass99");
        // A wrong old password gives this toast and the screen stays open.
        waitFor(() -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());

        ChangePwdActivity change = changePwd(center, "pass1234", "newpass99");
        waitFor(change::isFinishing);
        // The session is dropped first, so that logging in by member ID with the new password can
        // set ISLOGIN again.
        prefs.edit().putBoolean("ISLOGIN", false).commit();
        LoginActivityTest.logIn("M0001", "newpass99");
        waitFor(() -> prefs.getBoolean("ISLOGIN", false));
    }

    @Test
    public void takeAnETicketByItsCode() throws Exception {
        MemberCenterActivity center = MemberCenterActivityTest.memberCenter(this, "ben@example.com", "word5678");
        center.findViewById(R.id.ticketRL).performClick();
        TicketActivity tickets = next(center, TicketActivity.class);
        ((EditText) tickets.findViewById(R.id.authcodeED)).setText("E-AP1-1");
        tickets.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> "The ticket is yours".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) tickets.findViewById(R.id.authcodeED)).getText().toString());

        ((EditText) tickets.findViewById(R.id.authcodeED)).setText("E-AP1-1");
        // The same code, already taken, must now be refused.
        tickets.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> "This ticket can't be taken".equals(ShadowToast.getTextOfLatestToast()));
    }
}
