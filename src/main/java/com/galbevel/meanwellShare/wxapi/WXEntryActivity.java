/*
 * Finishes a WeChat login and binds the WeChat account to the app's member record. initView reads
 * the stored member id and auth code, builds an off-screen WebView bridged to JsCallBack, and
 * passes the launching intent to the WeChat SDK, which reports back through onReq or onResp. An
 * accepted authorization code is exchanged for an access token and openid, which fill WechatID and
 * Token. The bundled test page turns these into the RA string, and OtherLoginBind posts RA with
 * the member fields. A user-info lookup runs alongside and stores its raw reply in the "userInfo"
 * preferences.
 */
package com.galbevel.meanwellShare.wxapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.databinding.ActivityWxentry2Binding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends BaseActivity<ActivityWxentry2Binding>  implements IWXAPIEventHandler {
    /**
     * Created and registered in initView before handleIntent dispatches results to this handler.
     */
    private IWXAPI WeChatApi;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Sent with the authorization code in getAccessToken to exchange it for a token.
     */
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    /**
     * Never attached to a layout; it only runs the asset page's script that produces RA.
     */
    private WebView web01;
    /**
     * Shared across threads: WechatID and Token are written on the OkHttp callback thread before
     * loadTestPage reads them, and RA is written from the JavaScript bridge before OtherLoginBind
     * sends it.
     */
    String AppVar = "", U_id = "", AuthCode = "", WechatID = "", Token = "", RA;
    /**
     * Sent unchanged as the "Type" field of the bind request.
     */
    int type = 5;

    @Override
    protected void initView() {
        U_id = sharedPreferences.getString("MEMBER_Uid", "");
        AuthCode = sharedPreferences.getString("MEMBER_AUTHCODE", "");
        web01 = new WebView(WXEntryActivity.this);
        WebSettings webSettings = web01.getSettings();
        webSettings.setJavaScriptEnabled(true);
        web01.clearCache(true);
        // The page reaches JsCallBack as window.ExtObj, and this is how the result of JSFunction1
        // comes back to Java.
        web01.addJavascriptInterface(new JsCallBack(), "ExtObj");

        WeChatApi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        WeChatApi.registerApp(APP_ID);
        try {
            // handleIntent routes the WeChat message to onReq or onResp of this activity; whatever
            // it returns, a toast is shown and the activity is finished.
            boolean result = WeChatApi.handleIntent(getIntent(), this);
            if (result) {
                Log.e("Errer:", "Success");
                toast("登入成功");
                finish();
            } else {
                Log.e("Errer:", "Fail");
                toast("登入失敗");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onReq(BaseReq baseReq) {
        // Shows the openid carried by a request that WeChat sends into the app.
        Toast.makeText(this, "openid = " + baseReq.openId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("Errer:",baseResp.errCode+"");
        SendAuth.Resp response = (SendAuth.Resp) baseResp;
        Log.e("555",response.code+"");
        // Denied and cancelled authorizations close the activity, a signature mismatch (ERR_BAN)
        // only logs, and ERR_OK starts the token exchange; any other code does nothing.
        switch (baseResp.errCode){
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("Errer:","拒絕授權");
                finish();
                break;
            case BaseResp.ErrCode.ERR_BAN:
                Log.e("Errer:","簽名不匹配");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("Errer:","取消授權");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                String code = response.code;
                Log.e("code:",response.code);
                getAccessToken(code);
                Log.e("Errer:","接受授權");

                break;
        }
    }

    private void loadTestPage() {
        try {
            AppVar = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Date date = new Date();
        // fDate is the current day as eight digits in yyyyMMdd form, the last field of the string
        // handed to the page.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        String fDate = sdf1.format(date);
        web01.loadUrl("file:///android_asset/test.html");
        web01.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Calls the page's JSFunction1 on a ";;"-separated string of a fixed prefix,
                // WechatID, Token and fDate, then passes its return value to
                // ExtObj.responseResult, which lands in JsCallBack.
                view.loadUrl("javascript:window.ExtObj.responseResult(JSFunction1('" + "0000000000000000sdgshareplus;;" + WechatID + ";;" + Token + ";;" + fDate + "'))");
                Log.e("QQQC", "sdgshareplus;;" + WechatID + ";;" + Token + ";;" + fDate);
            }
        });
    }

    /**
     * WEBVIEW连接与JS交互类
     */
    private class JsCallBack {
        @JavascriptInterface
        public void responseResult(String result) {
            // WebView invokes bridge methods on its own background thread, so RA is set and the
            // bind request is started from that thread, not the UI thread.
            RA = result;
            Log.e("RA:", RA);
            OtherLoginBind();
        }
    }
    private void getAccessToken(String code) {
        Log.e("565657","123");
        // Builds the WeChat OAuth2 token-exchange URL from the app id, the secret and the
        // authorization code, with grant_type=authorization_code.
        StringBuffer sb = new StringBuffer();
        sb.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append(APP_ID)
                .append("&secret=").append(APP_SECRET)
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");

        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(sb.toString())
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        // Asynchronous: the callbacks run on an OkHttp worker thread. A network failure is only
        // logged and nothing further happens.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure1",call.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseContent = response.body().string();
                String accessToken = null;
                String openId = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseContent);
                    // getString throws when a key is absent, as in an error reply without
                    // access_token, so the method returns before any field is set or the page is
                    // loaded.
                    accessToken = jsonObject.getString("access_token");
                    openId = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // The WeChat id and token go into the bind payload that the test page builds.
                WechatID = openId;
                Token = accessToken;
                // WebView calls must run on the UI thread; the fields are assigned first so that
                // onPageFinished builds its string from them.
                runOnUiThread(WXEntryActivity.this::loadTestPage);
                // Starts the profile lookup in parallel with the page load.
                getUserInfo(accessToken, openId);
                Log.e("Errer:","123:"+openId);
                // The token itself is a credential and is not written to the log
                Log.e("Errer:","123:"+(accessToken != null ? "<access_token>" : null));
            }
        });

    }

    private void getUserInfo(String accessToken, String openId) {
        // The token and openid are appended to the userinfo URL without encoding.
        String url = "https://api.weixin.qq.com/sns/userinfo" + "?access_token=" + accessToken + "&openid=" + openId;
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure2",call.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is stored as received, whatever the HTTP status, under the key
                // "responseInfo"; commit writes synchronously before the activity finishes.
                String responseContent = response.body().string();
                Log.e("onResponse2",responseContent);
                SharedPreferences sp = getSharedPreferences("userInfo",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("responseInfo", responseContent);
                edit.commit();
                finish();
            }
        });
    }
    private void OtherLoginBind() {
        // A failed put is only printed, so the request can still go out with the fields that were
        // added before it.
        JSONObject obj = new JSONObject();
        try {
            obj.put("u_id", U_id);
            obj.put("AuthCode", AuthCode);
            obj.put("Lang", App.lang);
            obj.put("Type", type);
            obj.put("RA", RA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host comes from the API_HOSTNAME preference and falls back to App.API_HOSTNAME.
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_OtherLoginBind, obj, new IDataCallListener() {
            @Override
            public void onSuccess(String data) {
                try {

                    JSONObject response_body = new JSONObject(data);
                    boolean succ = response_body.getBoolean("success");
                    String message = response_body.getString("message");
                    // The message is split at fixed positions into the first two characters and
                    // everything after the third, so "01:Bound" gives strState "01" and msg
                    // "Bound". A message shorter than three characters throws and ends in the
                    // catch block's network-error toast.
                    String strState = message.substring(0, 2);
                    String msg = message.substring(3);
                    // The message is shown whether or not success is true; only a true success
                    // marks WeChat as bound and reopens MainActivity.
                    toast(msg);
                    if (succ) {
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_WeChat", true).apply();
                        startActivityClearTop(MainActivity.class);
                    }
                } catch (Exception e) {
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String failure) {
                toast(failure + "網路異常");
            }

            @Override
            public void start() {
                // start and end wrap the request in a progress dialog.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();

            }
        });
    }
}
