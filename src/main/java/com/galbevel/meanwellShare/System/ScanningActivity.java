/*
 * Reads member QR codes with the camera and checks each one in to the activity given by the ActId
 * and SeId extras. initView limits the scanner view to QR codes and sets this class as its
 * delegate, and the camera runs from onStart to onStop. A non-empty decoded string stops the
 * camera and is posted by activityCheckIn as Mid. The response writes the member's name and the
 * server message onto the screen, and continueBtn starts the camera again for the next member.
 * Codes 91 through 96 instead clear the login preferences and open LoginActivity.
 */
package com.galbevel.meanwellShare.System;

import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityScanningBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanningActivity extends BaseActivity<ActivityScanningBinding> implements QRCodeView.Delegate {

    @Override
    protected void initView() {
        binding.zxingview.changeToScanQRCodeStyle();//更改为默认扫码样式
        binding.zxingview.setType(BarcodeType.ONLY_QR_CODE, null);//限定解析二维码
        binding.zxingview.startSpotAndShowRect();//显示扫描框，并开始识别
        binding.zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(false);//true 仅识别扫描框中的码
        binding.zxingview.hiddenScanRect();//隐藏扫描框
        binding.zxingview.setDelegate(this);

        // The subject is the ActSubject extra put by CheckInScanActivity for the tapped row.
        binding.subjectTv.setText(getIntent().getStringExtra("ActSubject"));

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling onStart directly reuses its camera start-up to resume scanning after a
                // result, and it also runs the base onStart again.
                onStart();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 打开后置摄像头开始预览，但是并未开始识别
        binding.zxingview.startCamera();
        binding.zxingview.startSpotAndShowRect();//显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        // 关闭摄像头预览，并且隐藏扫描框
        binding.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.zxingview.onDestroy();    // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms to signal that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e("123", "result:" + result);
        vibrate();
        // Spotting restarts before the result is checked, so an empty result simply keeps scanning
        // with the camera on.
        binding.zxingview.startSpot();
        if (result != null && !result.equals("")){
            // onStop stops the camera, and also runs the base onStop, so the same code is not
            // decoded again while the check-in request is out. continueBtn starts it again.
            onStop();
            activityCheckIn(result);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = binding.zxingview.getScanBoxView().getTipText();
        // The hint is appended after a newline and removed by cutting the tip at that newline. For
        // example, "Align\n<hint>" becomes "Align" when the light returns, and the contains checks
        // keep the hint from being added twice.
        String ambientBrightnessTip = "\n" + getString(R.string.str149);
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
        Log.e("123", "打开相机出错");
    }

    private void activityCheckIn(String scanned) {
        JSONObject object = new JSONObject();
        try {
            object.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            object.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            object.put("Lang", App.lang);
            // The decoded QR text is sent unchanged as Mid, next to the activity and session ids
            // passed in by CheckInScanActivity.
            object.put("Mid", scanned);
            object.put("ActId", getIntent().getStringExtra("ActId"));
            object.put("SeId",getIntent().getStringExtra("SeId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_ActivityCheckIn, object,
                new IDataCallListener() {
                    @Override
                    public void onSuccess(String msg) {
                        try {
                            JSONObject jObject = new JSONObject(msg);
                            boolean result = jObject.getBoolean("success");
                            String message = jObject.getString("message");

                            String errcode = "";
                            String errmsg = "";
                            // This uses the same message layout as the other screens: a code, a
                            // separator, then text. Anything under three characters throws into
                            // the catch.
                            if (!message.isEmpty()) {
                                errcode = message.substring(0, 2);
                                errmsg = message.substring(3);
                            }

                            if (result) {
                                // On success the returned Name and the message text after its code
                                // are shown side by side on the screen.
                                binding.nameTv.setText(jObject.getString("Name"));
                                binding.resultTv.setText(errmsg);
                            } else {
                                // Only codes 91 to 96 leave the screen. Any other failure text is
                                // written into resultTv, and continueBtn resumes scanning.
                                if (errcode.equals("91")||errcode.equals("92")||errcode.equals("93")||errcode.equals("94")||errcode.equals("95")||errcode.equals("96")){
                                    toast(errmsg);
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }else{
                                    binding.resultTv.setText(errmsg);
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("123", e.toString());
                            toast(e.getMessage() + "網路異常");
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
