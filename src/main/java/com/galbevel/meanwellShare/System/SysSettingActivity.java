/*
 * Settings screen that reflects stored preferences (push setting, login, staff flag), opens
 * related screens, clears caches, and sends two authenticated JSON requests: a push on/off switch
 * and account deletion. Both requests read the uid, auth code and host from sharedPreferences and
 * share one response pattern: a success flag plus a message holding a two-character code and text.
 * Codes 91 to 96, and a successful deletion, clear the local login and return to the login screen.
 * The ispush field carries the requested push value from the tap to the server callback.
 */
package com.galbevel.meanwellShare.System;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivitySysSettingBinding;
import com.galbevel.meanwellShare.databinding.DialogDelAccountBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;
import com.galbevel.meanwellShare.tools.view.DialogView;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class SysSettingActivity extends BaseActivity<ActivitySysSettingBinding> {

    private DialogView dialog;
    /**
     * Holds the push value being requested; loaded from preferences in initView, flipped on tap,
     * and restored from preferences when the server refuses or the request fails.
     */
    private boolean ispush=true;
    private DialogDelAccountBinding dialogDelAccountBinding;
    /**
     * Holds the WebView created only to clear the WebView cache.
     */
    private WebView webViewClear;

    @Override
    protected void initView() {
        // The assignment inside the condition loads the stored push setting into ispush,
        // defaulting to on, before the icon is chosen.
        if (ispush = sharedPreferences.getBoolean("MEMBER_IsSMS", true)){
            binding.pushImg.setImageDrawable(getDrawable(R.drawable.push_on));
        }else{
            binding.pushImg.setImageDrawable(getDrawable(R.drawable.push_off));
        }

        // The check-in scanning row appears only when both the login flag and the staff flag are
        // stored as true.
        if(sharedPreferences.getBoolean("ISLOGIN",false) && sharedPreferences.getBoolean("MEMBER_IsStaff",false)) {
            //員工：可查看掃碼簽到
            binding.scanningRL.setVisibility(View.VISIBLE);
        }else{
            binding.scanningRL.setVisibility(View.GONE);
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.pushImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getBoolean("ISLOGIN", false)) {
                    // The field is flipped before the request so pushSwitch sends the new value;
                    // the stored preference and icon change only after the server reports success,
                    // and a failure sets the field back to the stored preference.
                    ispush = !ispush;
                    pushSwitch();
                }else{
                    toast(getString(R.string.str134));
                }
            }
        });

        //取出當前版本號顯示
        try {
            // If NameNotFoundException is thrown, the version text keeps its layout value.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            binding.varTv.setText("v"+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.catchRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Caches are cleared only on the positive button; the negative button just
                // dismisses.
                AlertDialog.Builder builder = new AlertDialog.Builder(SysSettingActivity.this);
                builder.setMessage(getString(R.string.str135))
                        .setPositiveButton(getString(R.string.str123), new DialogInterface.OnClickListener() {
                             @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                //清除緩存
                                 webViewClear = new WebView(SysSettingActivity.this);
                                 // WebView cache is per application, so clearing it through this
                                 // WebView with true also removes disk files for every WebView in
                                 // the app; both Universal Image Loader caches are then emptied.
                                 webViewClear.clearCache(true);
                                 //清除圖片緩存
                                 ImageLoader.getInstance().clearMemoryCache();
                                 ImageLoader.getInstance().clearDiskCache();
                             }
                         })
                        .setNegativeButton(getString(R.string.str122), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();

            }
        });


        //個人資料
        binding.privacyRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The privacy and service-terms rows open the same activity and differ only in
                // termType, p here and u below; isTerm is false for both.
                startActivity(new Intent(SysSettingActivity.this, PrivacyActivity.class).putExtra("isTerm",false).putExtra("termType","p"));
            }
        });

        //服務條款
        binding.serviceTermRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SysSettingActivity.this, PrivacyActivity.class).putExtra("isTerm",false).putExtra("termType","u"));
            }
        });

        binding.scanningRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(CheckInScanActivity.class);
            }
        });

        binding.delAccountRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When logged in this only reveals the password overlay; no request is sent until
                // the send button is pressed.
                if(sharedPreferences.getBoolean("ISLOGIN", false)) {
                    binding.delView.setVisibility(View.VISIBLE);
                }else{
                    toast(getString(R.string.str134));
                }
            }
        });

        binding.cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the overlay also clears the typed password so it is not there the next
                // time the overlay opens.
                binding.delView.setVisibility(View.GONE);
                binding.pwdEd.setText("");
            }
        });

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pwd=binding.pwdEd.getText().toString();
                // An empty password sends nothing and shows the field's hint as the prompt.
                if(pwd.isEmpty()){
                    toast(binding.pwdEd.getHint().toString());
                }else{
                    delAccount(pwd);
                }
            }
        });

        //攔截點擊，避免穿透到下層畫面
        binding.delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    private void pushSwitch(){
        // A JSONException from put is only printed; the request is still posted with whatever
        // fields were added.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonBody.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonBody.put("Lang", App.lang);
            jsonBody.put("IsSMS", ispush);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host is the stored API_HOSTNAME, falling back to App.API_HOSTNAME, with the endpoint
        // path appended; start and end bracket the request with the progress dialog.
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_PushSwitch, jsonBody, new IDataCallListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    String errcode = "";
                    String errmsg = "";
                    // The message is two code characters, one separator, then text: for AB:Done,
                    // errcode is AB and errmsg is Done. An empty message leaves both empty. A
                    // message of one or two characters makes substring throw, which lands in the
                    // catch below.
                    if (!message.isEmpty()) {
                        errcode = message.substring(0, 2);
                        errmsg = message.substring(3);
                    }
                    // The text is shown on success and failure alike, even when it is empty.
                    toast(errmsg);
                    if (success) {

                        // Both branches store the same new value; they differ only in the icon.
                        if(ispush){
                            sharedPreferences.edit().putBoolean("MEMBER_IsSMS", ispush).commit();
                            binding.pushImg.setImageDrawable(getDrawable(R.drawable.push_on));
                        }else{
                            sharedPreferences.edit().putBoolean("MEMBER_IsSMS", ispush).commit();
                            binding.pushImg.setImageDrawable(getDrawable(R.drawable.push_off));
                        }

                    } else {
                        // On refusal ispush returns to the stored value, so the next tap flips
                        // from the real setting, and the icon, which was never changed, still
                        // matches.
                        ispush = sharedPreferences.getBoolean("MEMBER_IsSMS", true);
                        // Codes 91 to 96 log out locally: the login flag is cleared, the stored
                        // uid is emptied, and the login screen is opened through
                        // startActivityClearTop.
                        if (errcode.equals("91") || errcode.equals("92") || errcode.equals("93") || errcode.equals("94") || errcode.equals("95") || errcode.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }

                } catch (Exception e) {
                    // Malformed JSON, a missing success or message key, or a too-short message all
                    // end here and are reported with the network-error text.
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure restores ispush from preferences as well; the icon was not
                // touched, so it still matches.
                ispush = sharedPreferences.getBoolean("MEMBER_IsSMS", true);
                toast(msg + "網路異常");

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


    /**
     * Same request and response pattern as pushSwitch, with the typed password sent in place of
     * IsSMS.
     */
    private void delAccount(String pwd){
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonBody.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonBody.put("Lang", App.lang);
            jsonBody.put("Password", pwd);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_DelAccount, jsonBody, new IDataCallListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    String errcode = "";
                    String errmsg = "";
                    if (!message.isEmpty()) {
                        errcode = message.substring(0, 2);
                        errmsg = message.substring(3);
                    }
                    toast(errmsg);
                    // A successful deletion logs out locally exactly as codes 91 to 96 do, so both
                    // paths end on the login screen.
                    if (success) {
                        sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                        sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                        startActivityClearTop(LoginActivity.class);
                    } else {
                        if (errcode.equals("91") || errcode.equals("92") || errcode.equals("93") || errcode.equals("94") || errcode.equals("95") || errcode.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }

                } catch (Exception e) {
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request leaves the overlay open with the password still typed, so the
                // user can send again.
                toast(msg + "網路異常");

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
