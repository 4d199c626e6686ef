/*
 * Redeems a ticket by code. The send button reads the typed code, answers an empty one by toasting
 * the field's hint, and otherwise posts it to the ticket endpoint along with the stored member id,
 * auth code and language. Each parsed response has its message text toasted; success clears the
 * input, and failure codes 91 to 96 log the member out and open LoginActivity.
 */
package com.galbevel.meanwellShare.Center.MyActivity;

import android.view.View;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.databinding.ActivityTicketBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketActivity extends BaseActivity<ActivityTicketBinding> {
    /**
     * Holds the last code read from the input; getTicket sends this value, so it must be set
     * before that call.
     */
    String TicketAuthCode="";
    @Override
    protected void initView() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TicketAuthCode = binding.authcodeED.getText().toString();
                if(TicketAuthCode.isEmpty()){
                    // The hint text doubles as the prompt shown when the code is empty.
                    toast(binding.authcodeED.getHint().toString());
                }else{
                    getTicket();
                }
            }
        });
    }

    private void getTicket() {
        JSONObject PostObject = new JSONObject();
        try {
            PostObject.put("u_id", sharedPreferences.getString("MEMBER_Uid",""));
            PostObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE",""));
            PostObject.put("Lang", App.lang);
            PostObject.put("TicketAuthCode", TicketAuthCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A hostname saved under API_HOSTNAME overrides the default in App.
        String PostUrl = sharedPreferences.getString("API_HOSTNAME",App.API_HOSTNAME) + App.API_GetTicket;
        HttpClient.postJsonBody(PostUrl, PostObject, new IDataCallListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    boolean success = object.getBoolean("success");
                    String message = object.getString("message");
                    String Alert_code = "";
                    String Alert_text = "";
                    // An empty message leaves both parts empty, so the toast below is blank
                    // instead of the split throwing; otherwise "91 abc" gives code "91" and text
                    // "abc".
                    if(!message.isEmpty()){
                        Alert_code = message.substring(0, 2);
                        Alert_text = message.substring(3);
                    }
                    toast(Alert_text);
                    if (success) {
                        // Clearing the field after success means a second tap finds it empty and
                        // shows the hint instead of resending the code.
                        binding.authcodeED.setText("");
                    } else {
                        if (Alert_code.equals("91") || Alert_code.equals("92") || Alert_code.equals("93") ||
                                Alert_code.equals("94") || Alert_code.equals("95") || Alert_code.equals("96")) {
                            // Session codes 91 to 96 clear the login flag and member id, then open
                            // LoginActivity through startActivityClearTop.
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON, a missing key, or a one- or two-character message ends here,
                    // where it is logged and shown in a toast.
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String s) {
                toast(s + "網路異常");
            }

            @Override
            public void start() {
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }
}
