/*
 * Shows and changes which outside sign-ins (Facebook, Google, LINE, WeChat) and which
 * device-unlock options (screen-lock credential, strong biometric) are linked to the signed-in
 * member, reading each current state from shared preferences. For Facebook, Google, LINE and the
 * two unlock options, binding runs as a chain: a row click sets the shared `type` field, the
 * provider's flow yields an identifier and token, a WebView loads a bundled page whose JSFunction1
 * turns them and today's date into one string, the page passes that string back through
 * JsCallBack.responseResult into RA, and OtherLoginBind posts it to the server. Unbinding skips
 * the chain and posts OtherLoginUnBind with the type directly. After a successful reply the
 * matching preference keys change and OtherBind redraws every row from preferences.
 */
package com.galbevel.meanwellShare.Center.AccountManagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityLoginSettingBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity backing the login-settings screen; the WeChat event-handler interface is implemented
 * alongside the other sign-in SDKs, whose results arrive through onActivityResult and SDK
 * callbacks.
 */
public class LoginSettingActivity extends BaseActivity<ActivityLoginSettingBinding> implements IWXAPIEventHandler {
    /**
     * Request code for the Google sign-in intent; onActivityResult acts on it only while type is
     * 2.
     */
    private static final int RC_SIGN_IN = 123;
    /**
     * Request code for the LINE login intent; onActivityResult acts on it only while type is 3.
     */
    private static final int REQUEST_CODE = 777;
    private GoogleSignInClient mGoogleSignInClient;
    String AppVar = "";
    /**
     * Shared by all providers and overwritten by whichever sign-in succeeded last, then read when
     * the page finishes loading.
     */
    String Token = "";
    String LineID = "";
    String GoogleID = "";
    String FbID = "";
    private WebView web01;
    /**
     * Filled only by JsCallBack.responseResult with the string the bundled page produced, then
     * sent as "RA" by OtherLoginBind.
     */
    private String RA;
    /**
     * Member id and auth code are read once in initView and sent with every bind and unbind
     * request.
     */
    String U_id = "";
    String AuthCode = "";
    /**
     * These flags mirror the MEMBER_IsBind_* preferences and are re-read by OtherBind, so
     * preferences stay the source of truth.
     */
    boolean IsBind_FB = false;
    boolean IsBind_Line = false;
    boolean IsBind_Google = false;
    boolean IsBind_WeChat = false;
    /**
     * Which row started the current action: 1 Facebook, 2 Google, 3 LINE, 6 screen-lock
     * credential, 7 fingerprint, 0 before any click. onActivityResult routes by it and
     * OtherLoginBind sends it and picks the preference key from it, so it must not change between
     * a click and the server reply.
     */
    private int type = 0;

    private IWXAPI WeChatApi;
    private static final String WEIXIN = "wechat";
    // 返回類型
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登入
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * Used both when creating the WeChat API object and when registering the app with it.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private Executor executor;
    private BiometricPrompt biometricPrompt;
    /**
     * Both prompt descriptions are built only on API 30 and above; on older devices they stay null
     * and their rows are hidden so they cannot be clicked.
     */
    private BiometricPrompt.PromptInfo graphicalLogin;
    private BiometricPrompt.PromptInfo fingerprintLogin;
    /**
     * Current on/off state of the two unlock rows, loaded from preferences and refreshed by
     * OtherBind.
     */
    boolean fingerprintSW = false;
    boolean graphicalSW = false;


    @Override
    protected void initView() {
        // Missing values default to empty strings, which are then sent as-is in request bodies.
        U_id = sharedPreferences.getString("MEMBER_Uid", "");
        AuthCode = sharedPreferences.getString("MEMBER_AUTHCODE", "");
        // The WebView exists only to run the bundled page's script, so it needs JavaScript turned
        // on and the ExtObj name that the injected javascript: URLs call back into.
        web01 = new WebView(this);
        web01.getSettings().setJavaScriptEnabled(true);
        // Passing true also clears cached disk files, so the asset page is loaded fresh.
        web01.clearCache(true);
        web01.addJavascriptInterface(new JsCallBack(), "ExtObj");

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Must exist before registerCallback below and is fed every activity result first in
        // onActivityResult so the Facebook callback fires.
        callbackManager = CallbackManager.Factory.create();
        // Only the bound look is set here; the unbound look comes from the layout until onResume
        // runs OtherBind, which sets both.
        IsBind_FB = sharedPreferences.getBoolean("MEMBER_IsBind_FB", false);
        if (IsBind_FB) {
            binding.fbBindTV.setText(R.string.str66);
            binding.fbBindImg.setImageDrawable(getDrawable(R.drawable.link));
        }
        // When unbound, the click is forwarded to the Facebook SDK login button so its registered
        // callback handles the outcome; when bound, it goes straight to unbinding with type 1.
        binding.fbBindCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                if (!IsBind_FB) {
                    binding.fbBtn.performClick();
                } else {
                    OtherLoginUnBind(type);
                }
            }
        });
        // Asks Facebook for the email read permission during login.
        binding.fbBtn.setReadPermissions("email");
        binding.fbBtn.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.e("FBS", "Facebook getApplicationId: " + loginResult.getAccessToken().getApplicationId());
                // The Facebook user id and access token become the middle fields of the string
                // handed to the page.
                FbID = loginResult.getAccessToken().getUserId();
                Token = loginResult.getAccessToken().getToken();

                Log.e("FBS", FbID);


                try {
                    // Reads the app version name into AppVar; a lookup failure only prints the
                    // stack trace and the chain continues.
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    AppVar = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Date currentTime = new Date();
                // Today's date as eight digits (year, month, day), the last field handed to the
                // page.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                String fDate = formatter.format(currentTime);


                // loadUrl returns before the page has loaded, so the client set on the next line
                // is already in place when onPageFinished fires.
                web01.loadUrl("file:///android_asset/test.html");
                web01.setWebViewClient(new WebViewClient() {
                    //使js中的方法可以獲取當前網頁widows域中被加入ExtObj（建立物件）中的responseResult方法
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Builds a call to the page's JSFunction1 with ";;"-separated fields
                        // (fixed prefix, Facebook id, token, date) and passes its return value to
                        // ExtObj.responseResult, which stores it in RA and starts OtherLoginBind.
                        view.loadUrl("javascript:window.ExtObj.responseResult(JSFunction1('0000000000000000sdgshareplus;;" + FbID + ";;" + Token + ";;" + fDate + "'))");
                        Log.e("QQQB", "sdgshareplus;;" + FbID + ";;" + fDate);
                    }
                });
            }

            @Override
            public void onCancel() {
                // Cancel and error are only logged; no preference or row changes.
                Log.e("123", "fb關閉");
            }

            @Override
            public void onError(FacebookException e) {
                Log.e("FBS", "fb錯誤" + e);
            }
        });

        IsBind_Google = sharedPreferences.getBoolean("MEMBER_IsBind_Google", false);
        if (IsBind_Google) {
            binding.googleBindTV.setText(R.string.str66);
            binding.googleBindImg.setImageDrawable(getDrawable(R.drawable.link));
        }
        // 設定登入模式
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // type is set before signIn so onActivityResult later recognises the Google result.
        binding.googleBindCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                if (!IsBind_Google) {
                    signIn();
                } else {
                    OtherLoginUnBind(type);
                }
            }
        });


        IsBind_Line = sharedPreferences.getBoolean("MEMBER_IsBind_Line", false);
        if (IsBind_Line) {
            binding.lineBindTv.setText(R.string.str66);
            binding.lineBindImg.setImageDrawable(getDrawable(R.drawable.link));
        }
        // Starts LINE login with the profile scope; the result comes back to onActivityResult
        // under REQUEST_CODE while type is 3.
        binding.lineBindCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                if (!IsBind_Line) {

                    Intent loginIntent = LineLoginApi.getLoginIntent(
                            view.getContext(),
                            "YOUR_LINE_CHANNEL_ID",
                            new LineAuthenticationParams.Builder()
                                    .scopes(Arrays.asList(Scope.PROFILE))
                                    .build());
                    startActivityForResult(loginIntent, REQUEST_CODE);

                } else {
                    OtherLoginUnBind(type);
                }
            }
        });

        // Creates the WeChat API object and registers the app id before any WeChat row click can
        // use it.
        WeChatApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        WeChatApi.registerApp(APP_ID);
        // Without the WeChat app a toast is shown and nothing is sent. Otherwise an auth request
        // with the userinfo scope goes to WeChat and this screen closes; type is not changed here,
        // so this path never reaches OtherLoginBind.
        binding.wechatBindCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!WeChatApi.isWXAppInstalled()) {
                    Toast.makeText(LoginSettingActivity.this, getString(R.string.str165), Toast.LENGTH_SHORT).show();
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                WeChatApi.sendReq(req);
                finish();
            }
        });

        // The main-thread executor makes the prompt callbacks run on the UI thread, where the
        // WebView and toasts must be used.
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(LoginSettingActivity.this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              CharSequence errString) {
                // Reached on any prompt error, including the user dismissing it; only a toast is
                // shown.
                super.onAuthenticationError(errorCode, errString);
                toast(getString(R.string.str171));
            }

            // Runs the same page chain as the social sign-ins but with "0" in place of the user id
            // and token; type is still 6 or 7 from the row click, so the server learns which
            // option is being bound.
            @Override
            public void onAuthenticationSucceeded(
                    BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);


                try {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    AppVar = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Date currentTime = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                String fDate = formatter.format(currentTime);


                web01.loadUrl("file:///android_asset/test.html");
                web01.setWebViewClient(new WebViewClient() {
                    //使js中的方法可以獲取當前網頁widows域中被加入ExtObj（建立物件）中的responseResult方法
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Same call pattern as the Facebook chain: prefix, two "0" fields, date,
                        // with the result passed through ExtObj.responseResult.
                        view.loadUrl("javascript:window.ExtObj.responseResult(JSFunction1('0000000000000000sdgshareplus;;0;;0;;" + fDate + "'))");
                    }
                });
            }

            @Override
            public void onAuthenticationFailed() {
                // Called for each attempt that is not recognised; the prompt stays open, so only a
                // toast is shown.
                super.onAuthenticationFailed();
                Toast.makeText(getApplicationContext(), "Authentication failed",
                        Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // androidx biometric accepts DEVICE_CREDENTIAL alone, or with BIOMETRIC_STRONG, only from
        // API 30, so older versions hide both rows instead; no negative button is set because
        // credential prompts do not allow one.
        if (Build.VERSION.SDK_INT > 29) {
            graphicalLogin = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(" ")
                    .setSubtitle(" ")
                    .setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    .build();
            fingerprintLogin = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(" ")
                    .setSubtitle(" ")
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    .build();
        } else {
            binding.graphicalLoginRL.setVisibility(View.GONE);
            binding.fingerprintLoginRL.setVisibility(View.GONE);
        }
        // Draws the switch from the stored state: push_on when enabled, push_off otherwise.
        graphicalSW = sharedPreferences.getBoolean("MEMBER_IsBind_graphicalSW", false);
        if (graphicalSW) {
            binding.graphicalSW.setImageDrawable(getDrawable(R.drawable.push_on));
        } else {
            binding.graphicalSW.setImageDrawable(getDrawable(R.drawable.push_off));
        }
        // Off starts the credential-only prompt; on unbinds with type 6 without prompting.
        binding.graphicalLoginRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 6;
                if (!graphicalSW) {
                    biometricPrompt.authenticate(graphicalLogin);
                } else {
                    OtherLoginUnBind(type);
                }
            }
        });

        fingerprintSW = sharedPreferences.getBoolean("MEMBER_IsBind_fingerprintSW", false);
        if (fingerprintSW) {
            binding.fingerprintSW.setImageDrawable(getDrawable(R.drawable.push_on));
        } else {
            binding.fingerprintSW.setImageDrawable(getDrawable(R.drawable.push_off));
        }
        // Off starts the biometric-or-credential prompt; on unbinds with type 7 without prompting.
        binding.fingerprintLoginRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 7;
                if (!fingerprintSW) {
                    biometricPrompt.authenticate(fingerprintLogin);
                } else {
                    OtherLoginUnBind(type);
                }
            }
        });
    }

    /**
     * Creates and registers the WeChat API, then registers a receiver that registers the app again
     * each time the refresh broadcast arrives.
     */
    private void regToWx() {

        WeChatApi = WXAPIFactory.createWXAPI(this, APP_ID, true); // 第二个参数是指你应用在微信开放平台上的AppID

// 将该app注册到微信
        WeChatApi.registerApp(APP_ID);

//广播接收
        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                WeChatApi.registerApp(APP_ID);
            }
        };
        registerReceiver(br, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    private CallbackManager callbackManager;

    /**
     * Launches Google's sign-in screen; the result returns to onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * getResult(ApiException.class) throws when sign-in failed, which jumps to the catch and skips
     * the whole chain, so nothing is posted.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // The Google account id and ID token are the middle fields handed to the page.
            GoogleID = completedTask.getResult().getId();
            Token = completedTask.getResult().getIdToken();

            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                AppVar = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Date currentTime = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            String fDate = formatter.format(currentTime);


            web01.loadUrl("file:///android_asset/test.html");
            web01.setWebViewClient(new WebViewClient() {
                //使js中的方法可以獲取當前網頁widows域中被加入ExtObj（建立物件）中的responseResult方法
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Same call pattern as the Facebook chain, with the Google id and token.
                    view.loadUrl("javascript:window.ExtObj.responseResult(JSFunction1('0000000000000000sdgshareplus;;" + GoogleID + ";;" + Token + ";;" + fDate + "'))");
                    Log.e("QQQC", "sdgshareplus;;" + GoogleID + ";;" + fDate);
                }
            });

        } catch (ApiException e) {
            // a failed Google sign-in is ignored
        }
    }

    /**
     * Redraws all rows from preferences each time the screen returns, picking up changes made
     * while it was away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        OtherBind();
        try {
            // Logs out the Facebook SDK session so the next Facebook bind opens a fresh login; any
            // exception is ignored.
            LoginManager.getInstance().logOut();
        } catch (Exception e) {

        }

    }

    /**
     * The Facebook callback manager sees every result first; the Google and LINE branches then
     * need both the matching type and request code, e.g. type 3 with request 777 goes to LINE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (type == 2){
            if (requestCode == RC_SIGN_IN) {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        }else if (type == 3){
            if (requestCode == REQUEST_CODE) {
                final LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
                // Only SUCCESS starts the chain; a cancel or any other response code is just
                // logged.
                switch (result.getResponseCode()) {
                    case SUCCESS:
                        // LINE profile user id and access token string become the middle fields
                        // handed to the page.
                        LineID = result.getLineProfile().getUserId();
                        Token = result.getLineCredential().getAccessToken().getTokenString();

                        try {
                            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            AppVar = packageInfo.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        Date currentTime = new Date();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                        String fDate = formatter.format(currentTime);


                        web01.loadUrl("file:///android_asset/test.html");
                        web01.setWebViewClient(new WebViewClient() {
                            //使js中的方法可以獲取當前網頁widows域中被加入ExtObj（建立物件）中的responseResult方法
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                // Same call pattern as the other chains, with the LINE id and
                                // token.
                                view.loadUrl("javascript:window.ExtObj.responseResult(JSFunction1('0000000000000000sdgshareplus;;" + LineID + ";;" + Token + ";;" + fDate + "'))");
                                Log.e("QQQC", "sdgshareplus;;" + LineID + ";;" + fDate);
                            }
                        });
                        break;

                    case CANCEL:
                        Log.e("ERROR", "LINE Login Canceled by user.");
                        break;

                    default:
                        Log.e("ERROR", "Login FAILED!");
                        Log.e("ERROR", result.getErrorData().toString());
                }
            }
        }
    }

    /**
     * Sets both the bound and unbound look of every row from preferences; called on resume and
     * after each successful bind or unbind.
     */
    private void OtherBind() {
        IsBind_FB = sharedPreferences.getBoolean("MEMBER_IsBind_FB", false);
        if (IsBind_FB) {
            binding.fbBindTV.setText(R.string.str66);
            binding.fbBindImg.setImageDrawable(getDrawable(R.drawable.link));
        } else {
            binding.fbBindTV.setText(R.string.str161);
            binding.fbBindImg.setImageDrawable(getDrawable(R.drawable.link_un));
        }

        IsBind_Line = sharedPreferences.getBoolean("MEMBER_IsBind_Line", false);
        if (IsBind_Line) {
            binding.lineBindTv.setText(R.string.str66);
            binding.lineBindImg.setImageDrawable(getDrawable(R.drawable.link));
        } else {
            binding.lineBindTv.setText(R.string.str161);
            binding.lineBindImg.setImageDrawable(getDrawable(R.drawable.link_un));
        }

        IsBind_Google = sharedPreferences.getBoolean("MEMBER_IsBind_Google", false);
        if (IsBind_Google) {
            binding.googleBindTV.setText(R.string.str66);
            binding.googleBindImg.setImageDrawable(getDrawable(R.drawable.link));
        } else {
            binding.googleBindTV.setText(R.string.str161);
            binding.googleBindImg.setImageDrawable(getDrawable(R.drawable.link_un));
        }

        graphicalSW = sharedPreferences.getBoolean("MEMBER_IsBind_graphicalSW", false);
        if (graphicalSW) {
            binding.graphicalSW.setImageDrawable(getDrawable(R.drawable.push_on));
        } else {
            binding.graphicalSW.setImageDrawable(getDrawable(R.drawable.push_off));
        }

        fingerprintSW = sharedPreferences.getBoolean("MEMBER_IsBind_fingerprintSW", false);
        if (fingerprintSW) {
            binding.fingerprintSW.setImageDrawable(getDrawable(R.drawable.push_on));
        } else {
            binding.fingerprintSW.setImageDrawable(getDrawable(R.drawable.push_off));
        }
    }

    /**
     * Body carries the member id, auth code, current language, the shared type and the page result
     * RA.
     */
    private void OtherLoginBind() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("u_id", U_id);
            jsonBody.put("AuthCode", AuthCode);
            jsonBody.put("Lang", App.lang);
            jsonBody.put("Type", type);
            jsonBody.put("RA", RA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host comes from the stored API_HOSTNAME, falling back to App.API_HOSTNAME, with the
        // bind endpoint path appended.
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_OtherLoginBind,
                jsonBody, new IDataCallListener() {
                    @Override
                    public void start() {
                        showDialog("");
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            final JSONObject jsonObject = new JSONObject(data);
                            boolean success = jsonObject.getBoolean("success");
                            String message = jsonObject.getString("message");
                            // Expects a message of a two-character code, one separator, then text:
                            // "00 done" toasts "done". A message shorter than three characters
                            // throws, and the catch below shows the error toast instead.
                            String returnNumber = message.substring(0, 2);
                            String returnString = message.substring(3);
                            toast(returnString);
                            // Only on success are preferences changed; types 6 and 7 also store
                            // the server's BindID, type 5 changes nothing, and OtherBind then
                            // redraws every row.
                            if (success) {
                                if (type == 1) {
                                    sharedPreferences.edit().putBoolean("MEMBER_IsBind_FB", true).apply();
                                } else if (type == 2) {
                                    sharedPreferences.edit().putBoolean("MEMBER_IsBind_Google", true).apply();
                                } else if (type == 3) {
                                    sharedPreferences.edit().putBoolean("MEMBER_IsBind_Line", true).apply();
                                } else if (type == 5) {
                                } else if (type == 6) {
                                    sharedPreferences.edit().putString("MEMBER_IsBind_graphicalID",jsonObject.getString("BindID")).apply();
                                    sharedPreferences.edit().putBoolean("MEMBER_IsBind_graphicalSW", true).apply();
                                } else if (type == 7) {
                                    sharedPreferences.edit().putString("MEMBER_IsBind_fingerprintID",jsonObject.getString("BindID")).apply();
                                    sharedPreferences.edit().putBoolean("MEMBER_IsBind_fingerprintSW", true).apply();
                                }
                                OtherBind();
                            }
                        } catch (Exception e) {
                            LogUtil.e("123", e.toString());
                            toast(e.getMessage() + "網路異常");
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(String message) {
                        // Transport failure: the server message is shown with a network-error
                        // suffix and the rows keep their current state.
                        toast(message + "網路異常");
                        dismissDialog();
                    }

                    @Override
                    public void end() {

                    }
                });
    }

    /**
     * Takes the type as a parameter, so it does not depend on the shared field changing later; no
     * RA is sent.
     */
    private void OtherLoginUnBind(int Type) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("u_id", U_id);
            jsonBody.put("AuthCode", AuthCode);
            jsonBody.put("Lang", App.lang);
            jsonBody.put("Type", Type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_OtherLoginUnBind,
                jsonBody, new IDataCallListener() {
                    @Override
                    public void start() {
                        showDialog("");
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            final JSONObject jsonObject = new JSONObject(data);
                            boolean success = jsonObject.getBoolean("success");
                            String message = jsonObject.getString("message");
                            // Same message layout as in OtherLoginBind: code, one separator, then
                            // the text shown to the user.
                            String returnNumber = message.substring(0, 2);
                            String returnString = message.substring(3);
                            toast(returnString);
                            // On success the bound flag is cleared, types 6 and 7 also empty their
                            // stored bind ids, and OtherBind redraws the rows.
                            if (success) {
                                if (Type == 1) {
                                    sharedPreferences.edit().putBoolean("MEMBER_IsBind_FB", false).apply();
                                } else if (Type == 2) {
                                    sharedPreferences.edit().putBoolean("MEMBER_IsBind_Google", false).apply();
                                } else if (Type == 3) {
                                    sharedPreferences.edit().putBoolean("MEMBER_IsBind_Line", false).apply();
                                } else if (Type == 5) {
                                } else if (Type == 6) {
                                    sharedPreferences.edit().putString("MEMBER_IsBind_graphicalID","").apply();
                                    sharedPreferences.edit().putBoolean("MEMBER_IsBind_graphicalSW", false).apply();
                                } else if (Type == 7) {
                                    sharedPreferences.edit().putString("MEMBER_IsBind_fingerprintID","").apply();
                                    sharedPreferences.edit().putBoolean("MEMBER_IsBind_fingerprintSW", false).apply();
                                }
                                OtherBind();
                            }
                        } catch (Exception e) {
                            LogUtil.e("123", e.toString());
                            toast(e.getMessage() + "網路異常");
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(String message) {
                        // Closes the dialog, then shows the failure toast; the preferences stay
                        // unchanged.
                        dismissDialog();
                        toast(message + "網路異常");
                    }

                    @Override
                    public void end() {

                    }
                });
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

    }

    private class JsCallBack {
        @JavascriptInterface //參數要設定與js一致
        public void responseResult(String result) {
            RA = result;
            OtherLoginBind();
        }
    }
}
