/*
 * Runs a password-change screen: three password fields, each with an eye icon that switches the
 * field between masked and plain text, and a send button that checks the input before calling
 * updateData. The send handler copies the typed values into the class fields first, and updateData
 * then reads them, so the update must only be started from that handler. updateData builds a JSON
 * body from stored member values plus the old and new passwords, and posts it to the configured
 * host. The reply either closes the screen or, for some error codes, clears the login state and
 * opens the login screen.
 */
package com.galbevel.meanwellShare.Center.AccountManagement;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityChangePwdBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdActivity extends BaseActivity<ActivityChangePwdBinding> {

    /**
     * These are filled on each send click; updateData reads OldPassword and NewPassword from here
     * rather than from the views.
     */
    String OldPassword = "";
    String NewPassword = "";
    String realPassword = "";
    /**
     * Each flag records whether its field is currently shown in plain text; a tap on the matching
     * eye icon flips the flag and sets the icon and the field's display to match.
     */
    boolean canSee01 = false;
    boolean canSee02 = false;
    boolean canSee03 = false;

    @Override
    protected void initView() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.eyeImg01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with canSee01 true, a tap sets it false, shows eye_off and masks the
                // old-password field again.
                if (canSee01) {
                    canSee01 = false;
                    binding.eyeImg01.setImageDrawable(getDrawable(R.drawable.eye_off));
                    // PasswordTransformationMethod hides the typed characters;
                    // HideReturnsTransformationMethod shows them as typed.
                    binding.oPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    canSee01 = true;
                    binding.eyeImg01.setImageDrawable(getDrawable(R.drawable.eye_on));
                    binding.oPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        binding.eyeImg02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canSee02) {
                    canSee02 = false;
                    binding.eyeImg02.setImageDrawable(getDrawable(R.drawable.eye_off));
                    binding.nPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    canSee02 = true;
                    binding.eyeImg02.setImageDrawable(getDrawable(R.drawable.eye_on));
                    binding.nPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        binding.eyeImg03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canSee03) {
                    canSee03 = false;
                    binding.eyeImg03.setImageDrawable(getDrawable(R.drawable.eye_off));
                    binding.realPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    canSee03 = true;
                    binding.eyeImg03.setImageDrawable(getDrawable(R.drawable.eye_on));
                    binding.realPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OldPassword = binding.oPwdEd.getText().toString();
                NewPassword = binding.nPwdEd.getText().toString();
                realPassword = binding.realPwdEd.getText().toString();
                // The checks run in order and only the first failure shows a toast. Example: old
                // password "a", new password "b" and an empty confirm field skip the first two
                // checks, then "b" does not equal "", so the mismatch toast shows. An empty field
                // shows that field's hint text as the message.
                if (OldPassword.isEmpty()) {
                    toast(binding.oPwdEd.getHint().toString());
                } else if (NewPassword.isEmpty()) {
                    toast(binding.nPwdEd.getHint().toString());
                } else if (!NewPassword.equals(realPassword)) {
                    toast("請確認新密碼");
                } else {
                    updateData();
                }
            }
        });
    }

    /**
     * Sends the password change together with the profile values stored in preferences, and
     * handles the reply through the callback below.
     */
    private void updateData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A key missing from preferences is sent as an empty string.
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));

            jsonObject.put("Name", sharedPreferences.getString("MEMBER_Name", ""));
            jsonObject.put("Sex", sharedPreferences.getString("MEMBER_Sex", ""));
            jsonObject.put("Birth", sharedPreferences.getString("MEMBER_Birth", ""));
            jsonObject.put("Mobile", sharedPreferences.getString("MEMBER_Mobile", ""));
            jsonObject.put("DocType", sharedPreferences.getString("MEMBER_DocType", ""));
            jsonObject.put("DocNumber", sharedPreferences.getString("MEMBER_DocNumber", ""));
            jsonObject.put("CompanyName", sharedPreferences.getString("MEMBER_CompanyName", ""));
            jsonObject.put("JobTitle", sharedPreferences.getString("MEMBER_JobTitle", ""));
            jsonObject.put("OldPassword", OldPassword);
            jsonObject.put("NewPassword", NewPassword);
        } catch (JSONException e) {
            // If a put fails, the stack trace is printed and the request is still sent with the
            // values added so far.
            e.printStackTrace();
        }

        // A stored API_HOSTNAME takes precedence over App.API_HOSTNAME, and the update path is
        // appended to it.
        String url = sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_UpdateData;
        HttpClient.postJsonBody(url, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // getBoolean throws if "success" is missing or not a boolean, and that falls
                    // through to the catch below.
                    boolean status = json.getBoolean("success");

                    // message is a two-character code, a separator, then the text to show
                    String message = json.getString("message");
                    // Example: for a 6-character message "91xabc", errorCode is "91" and Msg is
                    // "abc". A message shorter than three characters throws here or on the next
                    // line.
                    String errorCode = message.substring(0, 2);
                    String Msg = message.substring(3);
                    // The server text is shown on both success and failure.
                    toast(Msg);
                    if (status) {
                        finish();
                    } else {
                        // codes 91-96 log the user out and return to the login screen
                        if (errorCode.equals("91") || errorCode.equals("92") || errorCode.equals("93") || errorCode.equals("94") || errorCode.equals("95") || errorCode.equals("96")) {
                            // Each edit is committed on its own, so login state is cleared before
                            // the login screen opens.
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }

                } catch (Exception e) {
                    // Any parse or substring error ends here, with the exception message shown to
                    // the user.
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String ex) {
                toast(ex + "網路異常");
            }

            @Override
            public void start() {
                // start and end wrap the request, so the dialog is shown for exactly as long as it
                // is running.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }
}
