/*
 * Shows one of three server-provided terms pages in a WebView and, when opened with isTerm, lets
 * the user accept or decline them. initView makes the agree bar visible if needed, calls
 * termsLink, wires the buttons and configures the WebView. On success, termsLink posts the member
 * credentials and loads the link chosen by the termType extra. The decision is stored under the
 * isAgree preference: it is true only through yesBtn and false through noBtn or backBtn, and each
 * of these closes the screen. A caller therefore reads the result from preferences rather than
 * from an activity result. The WebView clients swap full-screen custom views in place of the
 * WebView and let the back key step through page history.
 */
package com.galbevel.meanwellShare.System;

import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.databinding.ActivityPrivacyBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    @Override
    protected void initView() {
        // agreeLL is only made visible when isTerm is true, so a plain viewing of the terms gets
        // no accept or decline choice from this code.
        if (getIntent().getBooleanExtra("isTerm",false)){
            binding.agreeLL.setVisibility(View.VISIBLE);
        }
        // The page itself is loaded later from termsLink's success callback, not here.
        termsLink();

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back button counts as declining, exactly like noBtn.
                sharedPreferences.edit().putBoolean("isAgree", false).commit();
                finish();
            }
        });

        binding.noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferences.edit().putBoolean("isAgree", false).commit();
                finish();
            }
        });

        binding.yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so isAgree is stored before this screen closes and
                // the previous screen can read it.
                sharedPreferences.edit().putBoolean("isAgree", true).commit();
                finish();
            }
        });

        // JavaScript and DOM storage are enabled so the remote terms pages can run their scripts.
        // Wide viewport with overview mode fits the page to the screen width. Zoom is allowed by
        // pinch, with the on-screen zoom controls hidden.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // CookieManager.flush exists from API 21 on. Older devices fall back to
                // CookieSyncManager.sync, so cookies set by the page are persisted either way.
                if (Build.VERSION.SDK_INT >= 21) {
                    flushCookies();
                } else {
                    CookieSyncManager.getInstance().sync();
                }
                Log.e("title", url);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            private void flushCookies() {
                CookieManager.getInstance().flush();
            }

            @Override
            public void onFormResubmission(WebView view, final Message dontResend, final Message resend) {
                // Sending resend re-posts the form without asking the user whenever a POSTed page
                // is reloaded.
                resend.sendToTarget();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("URL", url);
                // Returning false lets the WebView load every clicked link itself instead of
                // handing it to another app.
                return false;
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
            }

            // myView and myCallback hold the full-screen view while it is shown. Both are null
            // while the WebView itself is on screen.
            private View myView = null;
            private CustomViewCallback myCallback = null;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second show request while one is tracked tells the old callback it is hidden,
                // forgets it and returns without displaying the new view.
                if(myCallback!=null){
                    myCallback.onCustomViewHidden();
                    myCallback=null;
                    return;
                }
                // The WebView is removed from its parent and the full-screen view is added to the
                // same container in its place.
                ViewGroup parent=(ViewGroup)binding.webView.getParent();
                parent.removeView(binding.webView);
                parent.addView(view);
                myView=view;
                myCallback=callback;
            }

            @Override
            public void onHideCustomView() {
                if(myView!=null) {
                    if (myCallback != null) {
                        myCallback.onCustomViewHidden();
                        myCallback = null;
                    }
                    // This reverses onShowCustomView: the custom view's current parent gets the
                    // WebView back and the custom view is dropped.
                    ViewGroup parent=(ViewGroup)myView.getParent();
                    parent.removeView(myView);
                    parent.addView(binding.webView);
                    myView=null;
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                // Returning true claims the new-window request. resultMsg is not sent here, so no
                // popup WebView is attached.
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning false leaves JavaScript alerts to the default WebChromeClient
                // handling.
                return false;
            }
        });

        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent key) {
                // Only key-down is handled, so one press steps back one page. At the first page,
                // returning false lets the activity's own back handling close the screen.
                if (key.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack();
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
                return false;
            }
        });
    }

    private void termsLink() {
        JSONObject object = new JSONObject();
        try {
            object.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            object.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            object.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_TermsLink, object,
                new IDataCallListener() {
                    @Override
                    public void onSuccess(String msg) {
                        try {
                            JSONObject jObject = new JSONObject(msg);
                            boolean result = jObject.getBoolean("success");
                            String message = jObject.getString("message");

                            String errcode = "";
                            String errmsg = "";
                            // The message has a two-character code, a separator, then text, for
                            // example "91 text". A message shorter than three characters throws
                            // into the catch below.
                            if (!message.isEmpty()) {
                                errcode = message.substring(0, 2);
                                errmsg = message.substring(3);
                            }

                            if (result) {
                                // termType is expected to be "p", "m" or "u". Any other value
                                // loads nothing and leaves the WebView blank, though PrivacyLink
                                // is still logged.
                                String termType = getIntent().getStringExtra("termType");
                                if (termType.equals("p")) {
                                    binding.webView.loadUrl(jObject.getString("PrivacyLink"));
                                } else if (termType.equals("m")) {
                                    binding.webView.loadUrl(jObject.getString("MemberManageLink"));
                                } else if (termType.equals("u")) {
                                    binding.webView.loadUrl(jObject.getString("UserLink"));
                                }
                                LogUtil.e("1235",jObject.getString("PrivacyLink"));
                            } else {
                                toast(errmsg);
                                // For codes 91 to 96, the login flag is cleared, the member id is
                                // emptied and LoginActivity is started through
                                // startActivityClearTop. Other codes only show the toast.
                                if (errcode.equals("91")||errcode.equals("92")||errcode.equals("93")||errcode.equals("94")||errcode.equals("95")||errcode.equals("96")){
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }
                        }catch (Exception e){
                            LogUtil.e("123",e.toString());
                            toast(e.getMessage()+ "網路異常");
                        }
                    }
                    @Override
                    public void onFailure(String msg) {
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
