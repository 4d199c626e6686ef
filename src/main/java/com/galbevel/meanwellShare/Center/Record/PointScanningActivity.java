/*
 * Scans a QR code and sends its text, as Mid, to one of two endpoints chosen by the ScanType
 * extra: "Point" posts a write-off and "Transfer" posts an account check. Activity, session and
 * point details come from sharedPreferences in initView and go into each request body. The camera
 * starts in onStart, stops in onStop and is released in onDestroy; a usable scan calls onStop
 * itself so the camera is off while the request runs, and network failures and account-check
 * rejections call startScan to scan again. Both replies carry a success flag and a message whose
 * first two characters are an error code, with 91 to 96 logging the member out.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityPointScanningBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PointScanningActivity extends BaseActivity<ActivityPointScanningBinding> implements QRCodeView.Delegate {
    /**
     * ScanType picks the request made after a scan; the other four default to empty and are loaded
     * from preferences.
     */
    private String Point = "", ActId = "", SeId = "", ProductName = "", ScanType = "";

    @Override
    protected void initView() {
        // Only "Point" and "Transfer" trigger a request; with any other value a scan still stops
        // the camera but sends nothing.
        ScanType = getIntent().getStringExtra("ScanType");
        // Each preference falls back to an empty string when missing, and that empty value is sent
        // as is.
        Point = sharedPreferences.getString("Point", "");
        ActId = sharedPreferences.getString("ActId", "");
        SeId = sharedPreferences.getString("SeId", "");
        ProductName = sharedPreferences.getString("ProductName", "");

        binding.zxingview.changeToScanQRCodeStyle();// 切換成掃描二維碼視圖，如果當前已經是掃描二維碼視圖，不會重複切換
        binding.zxingview.setType(BarcodeType.ONLY_QR_CODE, null);// 只識別某一種碼
        binding.zxingview.startSpotAndShowRect();
        // Decode codes anywhere in the preview rather than only inside the scan box, which is
        // hidden next.
        binding.zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(false);
        binding.zxingview.hiddenScanRect();//隱藏掃描框
        binding.zxingview.setDelegate(this);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running startScan here restarts the camera each time the screen comes back to the
        // foreground, such as on returning from a screen opened after a scan.
        startScan();
    }

    /** Starts the camera preview and spotting, with the scan box shown. */
    private void startScan() {
        binding.zxingview.startCamera();
        binding.zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Stops the camera before the superclass call; onScanQRCodeSuccess also calls this
        // directly to pause scanning.
        binding.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanning view's resources when the activity is destroyed.
        binding.zxingview.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms buzz confirms that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e("123", "result:" + result);
        vibrate();
        // Spotting resumes first, so a null or empty result simply keeps scanning; a usable result
        // then stops the camera through onStop.
        binding.zxingview.startSpot();
        if (result != null && !result.equals("")) {
            onStop();
            if (ScanType.equals("Point")){
                WriteOff(result);
            }else if(ScanType.equals("Transfer")){
                AccountVerify(result);
            }
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = binding.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n" + getString(R.string.str149);
        // The dark tip is appended on its own line at most once, and when light returns the text
        // is cut where it starts, so "Scan" becomes "Scan" plus a newline and the tip, then "Scan"
        // again.
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                binding.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logs the camera error; no retry or message is shown.
        Log.e("123", "打开相机出错");
    }

    private void WriteOff(String Mid) {

        // Session id and auth code identify the member; the rest describes the activity, points
        // and product, sent together with the scanned Mid.
        JSONObject pJson = new JSONObject();
        try {
            pJson.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            pJson.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            pJson.put("Lang", App.lang);
            pJson.put("ActId", ActId);
            pJson.put("SeId", SeId);
            pJson.put("Point", Point);
            pJson.put("ProductName", ProductName);
            pJson.put("Mid", Mid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A host saved under API_HOSTNAME overrides the built-in default, and the endpoint path is
        // appended to it.
        String Url = sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_WriteOff;
        HttpClient.postJsonBody(Url, pJson, new IDataCallListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonobj = new JSONObject(data);
                    boolean success = jsonobj.getBoolean("success");
                    String message = jsonobj.getString("message");
                    String errorCode = "";
                    String errorMsg = "";

                    // The message is read as a two-character code, a separator and text: "91 Login
                    // expired" gives code "91" and text "Login expired". A non-empty message under
                    // three characters throws here and ends in the catch below.
                    if (!message.isEmpty()) {
                        errorCode = message.substring(0, 2);
                        errorMsg = message.substring(3);
                    }
                    if (success) {
                        // The completion screen receives the points value; this scanner is not
                        // finished and stays beneath it.
                        startActivity(new Intent(PointScanningActivity.this, SignUpPointsCompleteActivity.class)
                                .putExtra("Point", Point));
                    } else {
                        toast(errorMsg);
                        // Codes 91 through 96 end the session: login state and member id are
                        // cleared with commit, which writes synchronously, before the login screen
                        // opens.
                        if (errorCode.equals("91") || errorCode.equals("92") || errorCode.equals
                                ("93") ||
                                errorCode.equals("94") || errorCode.equals("95") || errorCode.equals
                                ("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        // After any other failure the user is sent back to the screen matching the
                        // scan type.
                        } else if (ScanType.equals("Point")){
                            startActivity(SignUpPointsActivity.class);
                        }else if(ScanType.equals("Transfer")){
                            startActivity(SignUpPointsTransferActivity.class);
                        }
                    }
                } catch (Exception e) {
                    // Any unreadable reply, missing key or too-short message lands here and
                    // returns the member to the member center.
                    toast(getString(R.string.str169));
                    startActivityClearTop(MemberCenterActivity.class);
                }
            }

            @Override
            public void onFailure(String data) {
                toast(data + "網路異常");
                // On network failure the camera, stopped by the scan, is restarted so the member
                // can scan again.
                startScan();
            }

            @Override
            public void start() {
                // A progress dialog covers the request from start to end.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }

    /**
     * Unlike WriteOff, the body carries an empty Uid and no points or product; the reply supplies
     * the matched member's details.
     */
    private void AccountVerify(String Mid) {

        JSONObject pJson = new JSONObject();
        try {
            pJson.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            pJson.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            pJson.put("Lang", App.lang);
            pJson.put("ActId", ActId);
            pJson.put("SeId", SeId);
            pJson.put("Uid", "");
            pJson.put("Mid", Mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String Url = sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_AccountVerify;
        HttpClient.postJsonBody(Url, pJson, new IDataCallListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonobj = new JSONObject(data);
                    boolean success = jsonobj.getBoolean("success");
                    String message = jsonobj.getString("message");
                    String errorCode = "";
                    String errorMsg = "";

                    if (!message.isEmpty()) {
                        errorCode = message.substring(0, 2);
                        errorMsg = message.substring(3);
                    }
                    if (success) {
                        // Sets the ScanPoint preference with apply, which writes asynchronously,
                        // then hands the reply's Uid, Mid and Name to the transfer screen;
                        // optString yields an empty string for any missing key.
                        sharedPreferences.edit().putBoolean("ScanPoint", true).apply();
                        startActivity(new Intent(PointScanningActivity.this, SignUpPointsTransferActivity.class)
                                .putExtra("ScanUid", jsonobj.optString("Uid"))
                                .putExtra("ScanMid", jsonobj.optString("Mid"))
                                .putExtra("ScanName", jsonobj.optString("Name")));
                    } else {
                        toast(errorMsg);
                        if (errorCode.equals("91") || errorCode.equals("92") || errorCode.equals
                                ("93") ||
                                errorCode.equals("94") || errorCode.equals("95") || errorCode.equals
                                ("96")) {
                            // Same session-ending codes and handling as in WriteOff.
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        } else {
                            // Any other failure restarts the camera that the scan stopped.
                            startScan();
                        }
                    }
                } catch (Exception e) {
                    toast(getString(R.string.str169));
                    // Parse errors here likewise return to the member center.
                    startActivityClearTop(MemberCenterActivity.class);
                }
            }

            @Override
            public void onFailure(String data) {
                toast(data + "網路異常");
                // Network failure restarts the camera for another scan.
                startScan();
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
