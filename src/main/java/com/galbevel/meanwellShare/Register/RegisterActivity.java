/*
 * First registration step: the user enters an email, requests a verification code, then submits
 * the code to have the address verified. Both requests post JSON with Type "1" and the current
 * language to the host stored under "API_HOSTNAME" (or App.API_HOSTNAME), and show a loading
 * dialog while they run. The server message is toasted after each reply. Only a successful
 * verification opens Register2Activity, which receives the email as the "Email" extra.
 */
package com.galbevel.meanwellShare.Register;

import android.content.Intent;
import android.view.View;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityRegisterBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Re-read from the email field on each button press, so each request uses whatever the field
     * holds at that moment.
     */
    String Email = "";
    String Code = "";

    @Override
    protected void initView() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only the email is needed to request a code; if the field is empty, its hint is shown
        // instead.
        binding.sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Email = binding.emailEd.getText().toString();
                if(Email.isEmpty()){
                    toast(binding.emailEd.getHint().toString());
                }else {
                    sendVerifyCode();
                }
            }
        });

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the email again rather than reusing the one the code was sent to, so
                // editing the field after requesting a code verifies the edited address.
                Email = binding.emailEd.getText().toString();
                Code = binding.codeEd.getText().toString();

                if(Email.isEmpty()){
                    toast(binding.emailEd.getHint().toString());
                }else if(Code.isEmpty()){
                    // An empty code shows the hint21 string from resources rather than the field's
                    // own hint.
                    toast(getString(R.string.hint21));
                }else {
                    emailVerify();
                }
            }
        });
    }


    //發送信箱認證碼
    private void sendVerifyCode(){
        JSONObject jsonObject = new JSONObject();
        try{
            // Type "1" is sent to both endpoints here; Code is added only for verification.
            jsonObject.put("Type", "1");
            jsonObject.put("Email", Email);
            jsonObject.put("Lang",App.lang);
        }catch (JSONException e) {e.printStackTrace();}

        //API
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME",App.API_HOSTNAME) + App.API_SendVerifyCode, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");

                    // Uses the same message format as the verify reply: a two-character code, a
                    // separator, then the text. Only the text is shown, and the screen stays open
                    // whether sending succeeded or not.
                    String msgCode = message.substring(0,2);
                    message = message.substring(3);

                    toast(message);
                }catch (Exception err){
                    LogUtil.e("123",err.toString());
                    // Malformed replies, including a message under three characters, end here with
                    // a toast.
                    toast(err.getMessage()+"網路異常");
                }
            }

            @Override
            public void onFailure(String error) {
                toast(error+"網路異常");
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

    //信箱認證
    private void emailVerify(){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("Type", "1");
            jsonObject.put("Email", Email);
            jsonObject.put("Code", Code);
            jsonObject.put("Lang",App.lang);
        }catch (JSONException e) {e.printStackTrace();}

        //API
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME",App.API_HOSTNAME) + App.API_EmailVerify, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");

                    String msgCode = message.substring(0,2);
                    message = message.substring(3);

                    toast(message);
                    // The email travels on so the next step registers the same verified address.
                    if(success){
                        startActivity(new Intent(RegisterActivity.this, Register2Activity.class).putExtra("Email",Email));
                    }
                }catch (Exception err){
                    LogUtil.e("123",err.toString());
                    toast(err.getMessage()+"網路異常");
                }
            }

            @Override
            public void onFailure(String error) {
                // Transport failures show the error text followed by the network-error suffix.
                toast(error+"網路異常");
            }

            @Override
            public void start() {
                // The loading dialog covers the request from start to end.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }
}
