/*
 * Runs the login screen, where the user signs in with the account and password fields, through the
 * Facebook, Google or LINE SDKs, or with a device-credential or biometric prompt. Each path
 * records its kind in type, builds a ten-digit random code and a yyyyMMdd date stamp, and loads a
 * local HTML asset into a WebView. When that page finishes loading, the code injects a call to the
 * page's JSFunction1 with a ";;"-joined string and hands the result back through the ExtObj
 * bridge. The bridge stores that result in RA and calls Login for type 0 or OtherLogin for any
 * other type. On a successful server reply, the member data is copied into shared preferences and
 * the member center is opened.
 */
package com.galbevel.meanwellShare.Login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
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
import com.facebook.login.LoginResult;
import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.ForgotPwd.ForgotPwdActivity;
import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.Register.RegisterActivity;
import com.galbevel.meanwellShare.databinding.ActivityLoginBinding;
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

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登入頁面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * account is sent as u_id by Login and is also reloaded from member_uid on every activity
     * result. authcodeNum holds the ten-digit code of the latest attempt and is stored as
     * MEMBER_AUTHCODE on success. FbID, GoogleID, LineID and Token carry the provider's user id
     * and token into the injected JavaScript string.
     */
    String account ="",pwd="",AppVar="",authcodeNum,FbID="",GoogleID="",LineID="",Token="" , graphicalID = "" ;
    /**
     * fingerprintID is read from preferences once in initView. BindID is the id that the biometric
     * success callback puts into the JavaScript string, and it is set by whichever biometric
     * button was pressed last.
     */
    String fingerprintID="";
    String BindID = "";
    private GoogleSignInClient mGoogleSignInClient;
    private CallbackManager callbackManager;
    /**
     * This request code lets onActivityResult recognise the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 123;
    /**
     * This request code lets onActivityResult recognise the LINE login result.
     */
    private static final int REQUEST_CODE = 777;//line
    /**
     * One shared generator supplies every digit of each attempt's authcodeNum.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Beyond the listed meanings, type chooses the branch taken in onActivityResult and the
     * endpoint called from responseResult, and OtherLogin sends it as "type". It keeps its value
     * after a cancelled or failed sign-in.
     */
    private int type = 0 ; //0:一般、1:Facebook、2:google、3:line、6:圖形辨識、7:指紋辨識
    /**
     * RA holds the string returned by the page's JSFunction1 through the bridge. Both request
     * builders send it as RA+"", which becomes "null" if the bridge has not yet fired.
     */
    private String RA ;
    /**
     * This WebView is created in initView and is not added to the layout in this code; it only
     * runs the local asset's script.
     */
    private WebView web01 ;
    /**
     * isCheck mirrors the "rememberMe" preference so that the checkbox image and the stored flag
     * stay in step.
     */
    private boolean isCheck = false ;


    /**
     * IsBind_fingerprint is read from preferences once in initView. It decides whether
     * fingerprintID or "0" becomes BindID.
     */
    private boolean IsBind_fingerprint;
    private Executor executor; //執行緒
    private BiometricPrompt biometricPrompt; //生物識別提示
    /**
     * Both prompt infos are built only when the SDK is above 29 and stay null otherwise; the
     * biometrics row is hidden in that case instead.
     */
    private BiometricPrompt.PromptInfo fingerprint, graphical;

    /**
     * IsBind_graphical is read once in initView and decides whether graphicalID or "0" becomes
     * BindID.
     */
    private boolean IsBind_graphical;

    @Override
    protected void initView() {

        // Restores the remember-me state. When it is on, the account field is prefilled from
        // member_uid, which onPause writes.
        isCheck = sharedPreferences.getBoolean("rememberMe", false);
        if(isCheck){
            binding.checkImg.setImageDrawable(  getDrawable(R.drawable.checkbox_on));
            binding.accountEd.setText(sharedPreferences.getString("member_uid","") );
        }

        // JavaScript must be enabled, because every login path drives this view with javascript:
        // URLs.
        web01 = new WebView(this);
        web01.getSettings().setJavaScriptEnabled(true);
        web01.clearCache(true);
        // The name "ExtObj" must match the window.ExtObj that each injected script calls, or
        // responseResult never runs.
        web01.addJavascriptInterface(new JsCallBack(), "ExtObj");

        //=============================回上頁================================
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to MainActivity through the base class's clear-top start.
                startActivityClearTop(MainActivity.class);
            }
        });

        //==============================忘記密碼===============================
        binding.forgotPwdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ForgotPwdActivity.class);
            }
        });

        //================================記住我==============================
        binding.rememberLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips isCheck and swaps the checkbox image to match. commit writes
                // synchronously, so the onPause check in this activity already sees the new value.
                if(isCheck){
                    isCheck = false;
                    binding.checkImg.setImageDrawable(  getDrawable(R.drawable.checkbox_off));
                }else {
                    isCheck = true;
                    binding.checkImg.setImageDrawable( getDrawable(R.drawable.checkbox_on));
                }
                sharedPreferences.edit().putBoolean("rememberMe",isCheck).commit();
            }
        });



        //=============================一般登入===============================
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // type is set first so that responseResult later routes this attempt to Login
                // rather than OtherLogin.
                type = 0 ;

                account = binding.accountEd.getText().toString();
                pwd = binding.pwdEd.getText().toString();

                // Only exactly empty input is rejected here; a value made only of spaces passes
                // through.
                if(account.equals("")){
                    toast("請輸入帳號");
                }else if (pwd.equals("")){
                    toast("請輸入密碼");
                }else {

                    try {
                        // If the package lookup fails, AppVar keeps its previous value, which is
                        // "" on the first attempt.
                        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        AppVar = pInfo.versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    authcodeNum = "";
                    // Appends ten digits. nextInt(9) yields 0 to 8, so each digit is 1 to 9 and
                    // zero never appears; for example, draws of 3 then 0 give "41…".
                    for (int i = 0; i < 10; i++) {
                        int number = RANDOM.nextInt(9) + 1 ;
                        authcodeNum = String.format("%s%d",authcodeNum,number);
                    }

                    Date date = new Date();
                    // The stamp is eight digits, year then month then day, taken from the device
                    // clock and time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    String Date = simpleDateFormat.format(date);

                    // The page is loaded before the client is replaced. This works because loading
                    // is asynchronous and the new client is in place before onPageFinished fires.
                    // Replacing the client on each attempt means only the latest attempt's values
                    // are injected.
                    web01.loadUrl("file:///android_asset/test.html");
                    web01.setWebViewClient(new WebViewClient(){
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // The password goes through jsEscape so that a quote or backslash
                            // cannot end the single-quoted literal early. The code and date are
                            // digits only, and whatever JSFunction1 returns is passed to
                            // responseResult.
                            view.loadUrl("javascript:" + "window.ExtObj.responseResult(JSFunction1('0000000000000000sdgshareplus;;"+jsEscape(pwd)+";;"+authcodeNum +";;"+Date+"'))");
                            Log.e("QQQA","sdgshareplus;;"+authcodeNum +";;"+Date);
                        }
                    });



                }
            }
        });


        //==============================註冊===================================
        binding.registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(RegisterActivity.class);
            }
        });


        //================================Facebook 登入================================
        callbackManager = CallbackManager.Factory.create();
        binding.facebookLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1 ;
                // The visible facebookLogin view sets type 1 and then triggers the SDK's fbBtn,
                // which starts the actual login.
                binding.fbBtn.performClick();
            }
        });
        // The login requests only the email read permission.
        binding.fbBtn.setReadPermissions("email");
        binding.fbBtn.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.e("FBS", "Facebook getApplicationId: "+loginResult.getAccessToken().getApplicationId());
                //驗證用id
                FbID = loginResult.getAccessToken().getUserId();
                Token = loginResult. getAccessToken().getToken();

                try {
                    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    AppVar = pInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                authcodeNum = "";
                for (int i = 0; i < 10; i++) {
                    int number = RANDOM.nextInt(9) + 1 ;
                    authcodeNum = String.format("%s%d",authcodeNum,number);
                }

                Date date = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                String Date = simpleDateFormat.format(date);

                web01.loadUrl("file:///android_asset/test.html");
                web01.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // For this path the string has the prefix with FbID, then the code, the
                        // date and the token, separated by ";;".
                        view.loadUrl("javascript:" + "window.ExtObj.responseResult(JSFunction1('0000000000000000sdgshareplus;;"+FbID+";;"+authcodeNum +";;"+Date+";;"+Token+"'))");
                        Log.e("QQQA","sdgshareplus;;"+FbID+";;"+authcodeNum +";;"+Date);
                    }
                });


            }

            @Override
            public void onCancel() {
                // A cancel only logs; no request is sent and type stays 1.
                Log.e("123","fb關閉");
            }

            @Override
            public void onError(FacebookException exception) {
                // An error only logs; the user sees no message.
                Log.e("FBS","fb錯誤"+exception);
            }
        });


        //====================================google登入====================================
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // The client asks for the default sign-in plus email, and signIn launches its intent.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        binding.googleLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type 2 must be set before signIn, because onActivityResult checks type before it
                // checks the request code.
                type = 2 ;
                signIn();
            }
        });

        //====================================line登入====================================
        binding.lineLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3 ;
                try {
                    // Builds the LINE login intent with only the PROFILE scope. The result returns
                    // through REQUEST_CODE, and any exception is only logged.
                    Intent loginIntent = LineLoginApi.getLoginIntent(
                            view.getContext(),
                            "YOUR_LINE_CHANNEL_ID",
                            new LineAuthenticationParams.Builder()
                                    .scopes(Arrays.asList(Scope.PROFILE))
                                    .build());
                    startActivityForResult(loginIntent, REQUEST_CODE);
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
            }
        });


        //================================生物辨識登入==============================
        executor = ContextCompat.getMainExecutor(this);

        biometricPrompt = new BiometricPrompt(LoginActivity.this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                // Any authentication error, including the user dismissing the prompt, shows the
                // same str171 message.
                toast(getString(R.string.str171));

            }

            @Override
            public void onAuthenticationSucceeded(
                    BiometricPrompt.AuthenticationResult result) {
                // The success path reuses the same code and date steps. BindID, chosen by the
                // button that opened the prompt, takes the id slot and a literal 0 fills the fifth
                // slot.
                super.onAuthenticationSucceeded(result);



                try {
                    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    AppVar = pInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                authcodeNum = "";
                for (int i = 0; i < 10; i++) {
                    int number = RANDOM.nextInt(9) + 1 ;
                    authcodeNum = String.format("%s%d",authcodeNum,number);
                }

                Date date = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                String Date = simpleDateFormat.format(date);

                web01.loadUrl("file:///android_asset/test.html");
                web01.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // If the chosen method is not bound, BindID is "0", so the string reads
                        // "…sdgshareplus;;0;;<code>;;<date>;;0".
                        view.loadUrl("javascript:" + "window.ExtObj.responseResult(JSFunction1('0000000000000000sdgshareplus;;"+BindID+";;"+authcodeNum +";;"+Date+";;"+0+"'))");
                    }
                });
            }

            @Override
            public void onAuthenticationFailed() {
                // This fires for a single rejected attempt while the prompt stays open, so it only
                // shows a short toast.
                super.onAuthenticationFailed();
                Toast.makeText(getApplicationContext(), "Authentication failed",
                        Toast.LENGTH_SHORT).show();
            }
        });



        // Only API 30 and later build the prompts, since the androidx library rejects these
        // authenticator sets on older versions. Because DEVICE_CREDENTIAL is allowed, no negative
        // button text is needed.
        if (Build.VERSION.SDK_INT > 29) {
            graphical = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(" ")           //提示中显示的标题
                    .setSubtitle(" ")        //标题下显示的提示性消息
                    .setAllowedAuthenticators( BiometricManager.Authenticators.DEVICE_CREDENTIAL)  //允许的验证方式
                    .build();
            fingerprint = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(" ")           //提示中显示的标题
                    .setSubtitle(" ")        //标题下显示的提示性消息
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    .build();
        }else
            binding.biometricsLL.setVisibility(View.GONE);





        //============================圖形辨識=========================
        IsBind_graphical = sharedPreferences.getBoolean("MEMBER_IsBind_graphicalSW",false);
        // Reads the stored graphical binding flag and id, which are used on each click.
        graphicalID = sharedPreferences.getString("MEMBER_IsBind_graphicalID","");
        binding.graphicalLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 6 ;

                // BindID must be set before authenticate, because the success callback reads it
                // later.
                if(IsBind_graphical)
                    BindID = graphicalID;
                else
                    BindID = "0";
                biometricPrompt.authenticate(graphical);
            }
        });



        //============================指紋辨識=========================
        IsBind_fingerprint = sharedPreferences.getBoolean("MEMBER_IsBind_fingerprintSW",false);
        // Reads the stored fingerprint binding flag and id, which are used on each click.
        fingerprintID = sharedPreferences.getString("MEMBER_IsBind_fingerprintID","");
        Log.e("BindID",fingerprintID);
        binding.fingerprintLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 7 ;
                // Same rule as the graphical path: a bound id or "0" goes into BindID before the
                // prompt opens.
                if(IsBind_fingerprint)
                    BindID = fingerprintID;
                else
                    BindID = "0";
                biometricPrompt.authenticate(fingerprint);
            }
        });


    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String jsEscape(String value) {
        // Backslashes are doubled first so that the backslashes added for quotes are not doubled
        // again; for example, it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    private void signIn() {
        // Launches the Google account picker, and its result is matched by RC_SIGN_IN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the Facebook callback manager first, since the fbBtn
        // callback depends on it whatever type is.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // account is overwritten from member_uid on every result. Only Login sends it, and
        // OtherLogin does not.
        account = sharedPreferences.getString("member_uid","");
        // type picks the branch, and the request code then confirms that the result belongs to it.
        if(type == 2){
            if (requestCode == RC_SIGN_IN) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        }else if (type == 3){
            if (requestCode == REQUEST_CODE) {
                LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
                // SUCCESS reads the profile user id and the access token and then runs the same
                // code, date and injection steps as the other paths.
                switch (result.getResponseCode()) {
                    case SUCCESS:
                        LineID = result.getLineProfile().getUserId();
                        Token = result.getLineCredential().getAccessToken().getTokenString();
                        try {
                            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            AppVar = pInfo.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        authcodeNum = "";
                        for (int i = 0; i < 10; i++) {
                            int number = RANDOM.nextInt(9) + 1 ;
                            authcodeNum = String.format("%s%d",authcodeNum,number);
                            Log.e("RA:",LineID);
                        }

                        Date date = new Date();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                        String Date = simpleDateFormat.format(date);

                        web01.loadUrl("file:///android_asset/test.html");
                        web01.setWebViewClient(new WebViewClient(){
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                view.loadUrl("javascript:" + "window.ExtObj.responseResult(JSFunction1('0000000000000000sdgshareplus;;"+LineID+";;"+authcodeNum +";;"+Date+";;"+Token+"'))");
                                Log.e("QQQA","sdgshareplus;;"+LineID+";;"+authcodeNum +";;"+Date);
                                Log.e("RA:",Date);
                            }
                        });



                        break;
                    // A cancelled or failed LINE login only logs, so no request is sent.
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
     * getResult(ApiException.class) throws when sign-in failed. The catch then does nothing, so
     * the attempt ends silently.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // The account id and ID token from the result become the id and fifth parts of the
            // injected string.
            GoogleID = completedTask.getResult().getId() ;
            Token = completedTask.getResult().getIdToken() ;

            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                AppVar = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            authcodeNum = "";
            for (int i = 0; i < 10; i++) {
                int number = RANDOM.nextInt(9) + 1 ;
                authcodeNum = String.format("%s%d",authcodeNum,number);
            }

            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            String Date = simpleDateFormat.format(date);

            web01.loadUrl("file:///android_asset/test.html");
            web01.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    view.loadUrl("javascript:" + "window.ExtObj.responseResult(JSFunction1('0000000000000000sdgshareplus;;"+GoogleID+";;"+authcodeNum +";;"+Date+";;"+Token+"'))");
                    Log.e("QQQA","sdgshareplus;;"+GoogleID+";;"+authcodeNum +";;"+Date);
                }
            });



        } catch (ApiException e) {

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // When remember-me is on, the current account text is saved as member_uid for initView to
        // prefill next time.
        if(sharedPreferences.getBoolean("rememberMe",false))
            sharedPreferences.edit().putString("member_uid",binding.accountEd.getText().toString()).commit();
    }

    /**
     * Login sends the account-login request, with device details, u_id and the bridge result RA.
     * It persists the member profile on success.
     */
    private void Login(){

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(size);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Pixels divided by dpi give inches per axis, and the result is the diagonal. For example,
        // 1080 by 2340 px at 400 dpi gives 2.7 and 5.85, so sqrt(7.29 + 34.22) is about 6.44.
        double x = Math.pow(size.x/dm.xdpi, 2);
        double y = Math.pow(size.y/dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y); //螢幕尺寸

        // A diagonal above 50 is divided by ten, so 64.4 is sent as 6.44.
        if (screenInches > 50.0) {
            screenInches = screenInches / 10;
        }

        String version = "" ;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName ;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // ANDROID_ID is sent as mpDeviceID.
        String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        JSONObject req = new JSONObject();
        try {
            req.put("os","Android");
            req.put("mpPhoneType",android.os.Build.MODEL);
            req.put("mpPhoneSize",screenInches+"");
            req.put("Vers", Build.VERSION.SDK_INT+"");
            req.put("AppVers", version);
            req.put("mpDeviceID", android_id);
            req.put("mpFCMID", sharedPreferences.getString("mpFCMID",""));
            req.put("u_id", account);
            req.put("RA", RA+"");
            req.put("Lang",App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The host comes from the API_HOSTNAME preference, with App.API_HOSTNAME as the fallback.
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME",App.API_HOSTNAME)+ App.API_LOGIN, req, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jb = new JSONObject(response);
                    boolean success = jb.getBoolean("success");
                    String message = jb.getString("message");
                    // message is expected to hold a two-character code, one separator and then the
                    // text; for example, "00:OK" gives msg "OK". Shorter messages throw and end up
                    // in the catch.
                    String code = message.substring(0,2);
                    String msg = message.substring(3) ;

                    // The server text is toasted whether success is true or false.
                    toast(msg);
                    if(success){
                        // The opt getters fall back to "", 0 or false for missing keys, so a
                        // partial reply still logs the user in. Each edit is applied
                        // asynchronously.
                        sharedPreferences.edit().putBoolean("ISLOGIN",true).apply();
                        // The stored PASSWORD preference is emptied once the login succeeds.
                        sharedPreferences.edit().putString("PASSWORD","").apply();

                        sharedPreferences.edit().putString("MEMBER_AUTHCODE",authcodeNum).apply();
                        sharedPreferences.edit().putString("MEMBER_Uid",jb.optString("Uid")).apply();
                        sharedPreferences.edit().putString("MEMBER_Mid",jb.optString("Mid")).apply();
                        sharedPreferences.edit().putString("MEMBER_Name",jb.optString("Name")).apply();
                        sharedPreferences.edit().putString("MEMBER_Sex",jb.optString("Sex")).apply();
                        sharedPreferences.edit().putString("MEMBER_Birth",jb.optString("Birth")).apply();
                        sharedPreferences.edit().putString("MEMBER_Mobile",jb.optString("Mobile")).apply();
                        sharedPreferences.edit().putString("MEMBER_Email",jb.optString("Email")).apply();
                        sharedPreferences.edit().putString("MEMBER_DocType",jb.optString("DocType")).apply();
                        sharedPreferences.edit().putString("MEMBER_DocNumber",jb.optString("DocNumber")).apply();
                        sharedPreferences.edit().putString("MEMBER_CompanyName",jb.optString("CompanyName")).apply();
                        sharedPreferences.edit().putString("MEMBER_JobTitle",jb.optString("JobTitle")).apply();
                        sharedPreferences.edit().putString("MEMBER_Pic",jb.optString("Pic")).apply();
                        sharedPreferences.edit().putString("MEMBER_MemberCard",jb.optString("MemberCard")).apply();
                        sharedPreferences.edit().putString("MEMBER_SDG_Points",String.valueOf(jb.optInt("SDG_Points"))).apply();
                        sharedPreferences.edit().putString("MEMBER_Volunteer_Hours",String.valueOf(jb.optInt("Volunteer_Hours"))).apply();
                        sharedPreferences.edit().putString("MEMBER_Course_Hours",String.valueOf(jb.optInt("Course_Hours"))).apply();
                        sharedPreferences.edit().putString("MEMBER_Lang",jb.optString("Lang")).apply();
                        sharedPreferences.edit().putBoolean("MEMBER_IsSMS",jb.optBoolean("IsSMS")).apply();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_FB",jb.optBoolean("IsBind_FB")).apply();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Google",jb.optBoolean("IsBind_Google")).apply();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Line",jb.optBoolean("IsBind_Line")).apply();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Apple",jb.optBoolean("IsBind_Apple")).apply();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_WeChat",jb.optBoolean("IsBind_WeChat")).apply();
                        sharedPreferences.edit().putBoolean("MEMBER_IsStaff",jb.optBoolean("IsStaff")).apply();
                        sharedPreferences.edit().putString("MEMBER_Comp",jb.optString("Comp")).apply();

                        startActivityClearTop(MemberCenterActivity.class);


                    }

                }catch (Exception e){
                    // Any parse failure is logged and shown with the network-error suffix, and the
                    // activity stays open.
                    LogUtil.e("123",e.toString());
                    toast(e.getMessage()+"網路異常");
                }
            }

            @Override
            public void onFailure(String e) {
                // A transport failure shows the error text with the same network-error suffix.
                toast(e+"網路異常");
            }

            @Override
            public void start() {
                // start and end bracket the request with the progress dialog.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }

    /**
     * OtherLogin is the request used for every non-password type. It sends type instead of u_id
     * and posts to API_OtherLogin.
     */
    private void OtherLogin(){

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(size);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        double x = Math.pow(size.x/dm.xdpi, 2);
        double y = Math.pow(size.y/dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y); //螢幕尺寸

        if (screenInches > 50.0) {
            screenInches = screenInches / 10;
        }

        String version = "" ;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName ;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        JSONObject req = new JSONObject();
        try {
            req.put("os","Android");
            req.put("type",type);
            req.put("mpPhoneType",android.os.Build.MODEL);
            req.put("mpPhoneSize",screenInches+"");
            req.put("Vers", Build.VERSION.SDK_INT+"");
            req.put("AppVers", version);
            req.put("mpDeviceID", android_id);
            req.put("mpFCMID", sharedPreferences.getString("mpFCMID",""));
            req.put("RA", RA+"");
            req.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME",App.API_HOSTNAME)+ App.API_OtherLogin, req, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jb = new JSONObject(response);
                    boolean success = jb.getBoolean("success");
                    String message = jb.getString("message");
                    String code = message.substring(0,2);
                    String msg = message.substring(3) ;

                    toast(msg);
                    if(success){
                        // Here the strict getters throw on a missing key, so later keys are not
                        // written while earlier ones, including ISLOGIN, stay set. The catch then
                        // shows the error.
                        sharedPreferences.edit().putBoolean("ISLOGIN",true).commit();

                        sharedPreferences.edit().putString("MEMBER_AUTHCODE",authcodeNum).commit();
                        sharedPreferences.edit().putString("MEMBER_Uid",jb.getString("Uid")).commit();
                        sharedPreferences.edit().putString("MEMBER_Mid",jb.getString("Mid")).commit();
                        sharedPreferences.edit().putString("MEMBER_Name",jb.getString("Name")).commit();
                        sharedPreferences.edit().putString("MEMBER_Sex",jb.getString("Sex")).commit();
                        sharedPreferences.edit().putString("MEMBER_Birth",jb.getString("Birth")).commit();
                        sharedPreferences.edit().putString("MEMBER_Mobile",jb.getString("Mobile")).commit();
                        sharedPreferences.edit().putString("MEMBER_Email",jb.getString("Email")).commit();
                        sharedPreferences.edit().putString("MEMBER_DocType",jb.getString("DocType")).commit();
                        sharedPreferences.edit().putString("MEMBER_DocNumber",jb.getString("DocNumber")).commit();
                        sharedPreferences.edit().putString("MEMBER_CompanyName",jb.getString("CompanyName")).commit();
                        sharedPreferences.edit().putString("MEMBER_JobTitle",jb.getString("JobTitle")).commit();
                        sharedPreferences.edit().putString("MEMBER_Pic",jb.getString("Pic")).commit();
                        sharedPreferences.edit().putString("MEMBER_MemberCard",jb.getString("MemberCard")).commit();
                        // The numeric counters are stored as strings, which is how the Login path
                        // stores them too.
                        sharedPreferences.edit().putString("MEMBER_SDG_Points",String.valueOf(jb.getInt("SDG_Points"))).commit();
                        sharedPreferences.edit().putString("MEMBER_Volunteer_Hours",String.valueOf(jb.getInt("Volunteer_Hours"))).commit();
                        sharedPreferences.edit().putString("MEMBER_Course_Hours",String.valueOf(jb.getInt("Course_Hours"))).commit();
                        sharedPreferences.edit().putString("MEMBER_Lang",jb.getString("Lang")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsSMS",jb.getBoolean("IsSMS")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_FB",jb.getBoolean("IsBind_FB")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Google",jb.getBoolean("IsBind_Google")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Line",jb.getBoolean("IsBind_Line")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Apple",jb.getBoolean("IsBind_Apple")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_WeChat",jb.getBoolean("IsBind_WeChat")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsStaff",jb.getBoolean("IsStaff")).commit();

                        // After all the commits, the member center opens with the back stack
                        // cleared.
                        startActivityClearTop(MemberCenterActivity.class);

                    }

                }catch (Exception e){
                    LogUtil.e("123",e.toString());
                    toast(e.getMessage()+"網路異常");
                }
            }

            @Override
            public void onFailure(String e) {
                toast(e+"網路異常");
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
     * JsCallBack is the object exposed to the page as ExtObj. Its one annotated method is the only
     * way the page's result gets back into the activity.
     */
    private class JsCallBack {
        @JavascriptInterface
        public void responseResult(String result) {
            // RA must be stored before dispatch, because Login and OtherLogin read the field
            // rather than a parameter.
            RA = result;
            Log.e("RA:",RA);
            // Type 0 goes to Login, and types 1, 2, 3, 6 and 7 all go to OtherLogin.
            if(type == 0){
                Login();
            }else
                OtherLogin();

            Log.e("1999",type+"");
        }

    }



}
