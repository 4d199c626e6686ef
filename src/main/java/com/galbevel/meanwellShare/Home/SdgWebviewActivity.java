/*
 * Shows the page whose URL arrives in the "SdgUri" extra, inside a WebView that reuses the privacy
 * screen's layout under the str21 title. Its settings enable JavaScript, DOM storage, database
 * storage, app cache, pinch zoom without on-screen controls, and fit-to-width layout. The
 * WebViewClient keeps navigation inside the WebView, saves cookies after each page finishes and
 * resends resubmitted forms. The WebChromeClient swaps the WebView for a full-screen custom view
 * and back again, and the key listener makes Back walk the page history before the activity
 * handles it.
 */
package com.galbevel.meanwellShare.Home;

import android.annotation.TargetApi;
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

import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityPrivacyBinding;

public class SdgWebviewActivity extends BaseActivity<ActivityPrivacyBinding> {
    @Override
    protected void initView() {
        binding.titleTv.setText(getString(R.string.str21));
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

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
                // CookieManager.flush exists from API 21; older devices persist cookies through
                // CookieSyncManager.sync instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    flushCookies();
                } else {
                    CookieSyncManager.getInstance().sync();
                }
                Log.e("title", url);
            }

            // @TargetApi only silences the API-level lint check; the method is called only behind
            // the version check above.
            @TargetApi(21)
            private void flushCookies() {
                CookieManager.getInstance().flush();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("URL", url);
                // Returning false lets the WebView load every URL itself instead of handing it to
                // another app.
                return false;
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                // Sends the resubmitted form data again without asking the user.
                resend.sendToTarget();
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // A non-null myCallback marks a custom view as being on screen; both fields are
            // cleared when it is hidden again.
            private View myView = null;
            private CustomViewCallback myCallback = null;

            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // If a custom view is already showing, the new one is refused and its callback is
                // told so.
                if (myCallback != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                // The custom view takes the WebView's place in the same parent; addView appends it
                // as the parent's last child.
                ViewGroup parent = (ViewGroup) binding.webView.getParent();
                parent.removeView(binding.webView);
                parent.addView(view);
                myView = view;
                myCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                if (myView != null) {
                    if (myCallback != null) {
                        // Telling the callback lets the WebView finish leaving full-screen mode
                        // before the layout is restored.
                        myCallback.onCustomViewHidden();
                        myCallback = null;
                    }

                    ViewGroup parent = (ViewGroup) myView.getParent();
                    parent.removeView(myView);
                    // The WebView goes back into the parent that held the custom view, again
                    // appended as its last child.
                    parent.addView(binding.webView);
                    myView = null;
                }
            }
            
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Returns true without sending resultMsg, so the page gets no new window.
                return true;
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {
                // Returning false leaves the alert to the WebView's default handling.
                return false;
            }
        });
        // Loaded after both clients are set, so the first page already uses them.
        binding.webView.loadUrl(getIntent().getStringExtra("SdgUri"));
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is handled, so each press goes back one page at most.
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {  //表示按返回鍵
                        binding.webView.goBack();   //後退
//				    (执行这个后退的方法 WebView会跳转到上一个url 但是不会finish Activity)
                        return true;
                    }
                }
                // Any other key, or Back with no history left, falls through to normal handling,
                // which for Back finishes the activity.
                return false;
            }
        });
    }
}
