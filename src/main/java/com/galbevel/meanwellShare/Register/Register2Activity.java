/*
 * Second registration step: it takes the email verified on the previous screen, collects a name
 * and a password typed twice, and posts them to the register endpoint. initView reads the email
 * extra and wires the buttons. onResume refreshes the terms checkbox from shared preferences. The
 * send button runs local checks in order and calls register only when all of them pass. The
 * server's message is shown as a toast, and only a successful reply moves on to the login screen.
 */
package com.galbevel.meanwellShare.Register;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.System.PrivacyActivity;
import com.galbevel.meanwellShare.databinding.ActivityRegister2Binding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Register2Activity extends BaseActivity<ActivityRegister2Binding> {
    /**
     * Filled from the "Email" intent extra in initView; getStringExtra returns null if the extra
     * is absent.
     */
    String Email = "";
    String Password = "";
    String realPassword = "";
    String Name = "";

    /**
     * Mirrors the "isAgree" preference; it is refreshed in onResume and is the last check before
     * registering.
     */
    boolean isAgree = false;
    /**
     * Whether the first password field currently shows plain text; canSee02 does the same for the
     * confirmation field.
     */
    boolean canSee01 = false;
    boolean canSee02 = false;

    @Override
    protected void initView() {
        Email = getIntent().getStringExtra("Email");
        // Clears the stored agreement with a synchronous commit, so an agreement stored earlier is
        // not carried into this screen; onResume reads the value back.
        sharedPreferences.edit().putBoolean("isAgree",false).commit();

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Opens the terms page, passing isTerm=true and termType "p" to PrivacyActivity.
        binding.termLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Register2Activity.this, PrivacyActivity.class).putExtra("isTerm",true).putExtra("termType","p"));
            }
        });

        binding.eyeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PasswordTransformationMethod masks the characters and
                // HideReturnsTransformationMethod shows them as typed; the icon switches between
                // eye_off and eye_on to match the state.
                if(canSee01){
                    canSee01 = false;
                    binding.eyeImg.setImageDrawable(getDrawable(R.drawable.eye_off));
                    binding.pwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    canSee01 = true;
                    binding.eyeImg.setImageDrawable(getDrawable(R.drawable.eye_on));
                    binding.pwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.eye02Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle for the confirmation field, tracked separately so each field can be
                // shown on its own.
                if(canSee02){
                    canSee02 = false;
                    binding.eye02Img.setImageDrawable(getDrawable(R.drawable.eye_off));
                    binding.realPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    canSee02 = true;
                    binding.eye02Img.setImageDrawable(getDrawable(R.drawable.eye_on));
                    binding.realPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Name = binding.nameEd.getText().toString();
                Password = binding.pwdEd.getText().toString();
                realPassword = binding.realPwdEd.getText().toString();

                // Checks run in this order and only the first failure is reported. For example,
                // name "A", password "abc" and confirmation "abd" pass the three emptiness checks
                // and stop at the mismatch toast, so register is never called.
                if(Name.isEmpty()){
                    // An empty field shows its own hint text as the prompt.
                    toast(binding.nameEd.getHint().toString());
                }else if(Password.isEmpty()){
                    toast(binding.pwdEd.getHint().toString());
                }else if(realPassword.isEmpty()){
                    toast(binding.realPwdEd.getHint().toString());
                }else if(!Password.equals(realPassword)){
                    toast(getString(R.string.str167));
                }else if(!isAgree){
                    toast(getString(R.string.str166));
                }else {
                    register();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read on every resume, so a change to "isAgree" made while another screen was in front
        // updates the checkbox here.
        isAgree = sharedPreferences.getBoolean("isAgree",false);

        if(isAgree){
            binding.checkImg.setImageDrawable(getDrawable(R.drawable.checkbox02_on));
        }else{
            binding.checkImg.setImageDrawable(getDrawable(R.drawable.checkbox02_off));
        }

    }

    //用戶註冊
    private void register(){
        // Name and Password come from the form, Email from the intent and Lang from App.lang. The
        // URL is the "API_HOSTNAME" preference (falling back to App.API_HOSTNAME) followed by
        // App.API_Register.
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("Name",Name);
            jsonObject.put("Email", Email);
            jsonObject.put("Password", Password);
            jsonObject.put("Lang",App.lang);
        }catch (JSONException e) {e.printStackTrace();}

        //API
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME",App.API_HOSTNAME) + App.API_Register, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");

                    // The message is read as a two-character code, one separator character, then
                    // the text: "01 Done" gives code "01" and the toast "Done". A message shorter
                    // than three characters throws and lands in the catch below.
                    String msgCode = message.substring(0,2);
                    message = message.substring(3);

                    toast(message);
                    if(success) {
                        // Only a successful registration leaves this screen, going to
                        // LoginActivity through startActivityClearTop.
                        startActivityClearTop(LoginActivity.class);
                    }
                }catch (Exception err){
                    // Parse errors, such as a missing "success" key, are logged and toasted with
                    // the network-error suffix.
                    LogUtil.e("123",err.toString());
                    toast(err.getMessage()+"網路異常");
                }
            }

            @Override
            public void onFailure(String error) {
                toast(error+"網路異常");
            }

            @Override
            public void start() {
                // start and end bracket the request with a loading dialog.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }
}
