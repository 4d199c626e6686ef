/*
 * Moves signup points from the signed-in member to another account, entered by hand or filled in
 * from a QR scan. The first step takes a point amount and an account. A scanned account that still
 * matches the field is accepted as is, and any other account is checked with AccountVerify; either
 * path calls Switch to show a confirmation view. The confirm button then posts PointTransfer with
 * the amount and the recipient's Mid, and success opens SignUpPointsTransferCompleteActivity with
 * the new personal balance. The "ScanPoint" preference and the intent extras ScanUid, ScanMid and
 * ScanName carry a scan result into this screen.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivitySignUpPointTransferBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpPointsTransferActivity extends BaseActivity<ActivitySignUpPointTransferBinding> {

    /**
     * point holds the raw pointEd text, set when sendBtn2 is tapped and sent unchanged by
     * PointTransfer. ScanUid, ScanMid and ScanName describe the recipient and are filled either
     * from intent extras or from the AccountVerify response.
     */
    private String point = "";
    private String ScanUid = "";
    private String ScanMid = "";
    private String ScanName = "";
    private String ActId = "";
    private String SeId = "";

    @Override
    protected void initView(){
        ActId = sharedPreferences.getString("ActId","");
        SeId = sharedPreferences.getString("SeId","");
        // The balance shown comes from the "Points_Personal" preference, not from a request made
        // by this screen.
        binding.personalTV.setText(getString(R.string.str193)+"  "+sharedPreferences.getString("Points_Personal",""));
        binding.backBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                startActivityClearTop(SignUpPointsActivity.class);
            }
        });
        binding.qrCodeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                getPermissionCamera();
            }
        });
        binding.sendBtn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                point = binding.pointEd.getText().toString();
                // An empty amount stops here with the hint30 toast; otherwise the amount is not
                // checked locally and is left to the server.
                if(point.isEmpty()){
                    toast(getString(R.string.hint30));
                } else {
                    // When ScanPoint is set, the recipient comes from the starting intent's
                    // extras. If the account field still equals the scanned Uid, verification is
                    // skipped and Switch uses the scanned Mid and name directly. For example, a
                    // scan fills "A1"; if the user types "B2" instead, the flag is cleared and
                    // "B2" goes through AccountVerify.
                    if(sharedPreferences.getBoolean("ScanPoint",false)){
                        ScanUid = getIntent().getStringExtra("ScanUid");
                        ScanMid = getIntent().getStringExtra("ScanMid");
                        ScanName = getIntent().getStringExtra("ScanName");
                        if(binding.accountEd.getText().toString().equals(ScanUid)){
                            Switch();
                        } else {
                            // Clearing the flag makes later taps and onResume treat the account as
                            // typed by hand.
                            sharedPreferences.edit().putBoolean("ScanPoint", false).apply();
                            ScanUid = binding.accountEd.getText().toString();
                            if(ScanUid.isEmpty()){
                                toast(getString(R.string.hint29));
                            } else {
                                AccountVerify();
                            }
                        }
                    } else {
                        // Without a scan, a typed account is always verified by the server before
                        // the confirmation view appears; an empty field shows hint29 instead.
                        ScanUid = binding.accountEd.getText().toString();
                        if(ScanUid.isEmpty()){
                            toast(getString(R.string.hint29));
                        } else {
                            AccountVerify();
                        }
                    }
                }
            }
        });
        binding.completeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // completeBtn is made visible only by Switch, so by the time it is tapped, point
                // and ScanMid have been set by one of the paths above.
                PointTransfer();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While ScanPoint is set, every resume refills the account field from the starting
        // intent's extras, so the scanned Uid shows in the field.
        if(sharedPreferences.getBoolean("ScanPoint",false)){
            ScanUid = getIntent().getStringExtra("ScanUid");
            ScanMid = getIntent().getStringExtra("ScanMid");
            ScanName = getIntent().getStringExtra("ScanName");
            binding.accountEd.setText(ScanUid);
        }
    }

    /**
     * Replaces the input controls with a read-only summary of recipient Uid, name and amount and
     * reveals completeBtn. Nothing here reverts it, so the screen stays in this state until it is
     * left.
     */
    private void Switch(){
        binding.accountCV.setVisibility(View.GONE);
        binding.qrCodeBtn.setVisibility(View.GONE);
        binding.pointCV.setVisibility(View.GONE);
        binding.noticeTV.setVisibility(View.GONE);
        binding.sendBtn2.setVisibility(View.GONE);
        binding.accountTV.setVisibility(View.VISIBLE);
        binding.accountNameTV.setVisibility(View.VISIBLE);
        binding.pointTV.setVisibility(View.VISIBLE);
        binding.completeBtn.setVisibility(View.VISIBLE);
        binding.accountTV.setText(ScanUid);
        binding.accountNameTV.setText(ScanName);
        binding.pointTV.setText(point);
    }

    //privillage
    private void getPermissionCamera() {
        // PointScanningActivity is opened with ScanType "Transfer" only when camera permission is
        // already granted. Otherwise permissionUtil is asked to request PERMISSION, and this call
        // starts no scan.
        if (ActivityCompat.checkSelfPermission(SignUpPointsTransferActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if(!permissionUtil.checkPermissionGranted(PERMISSION)){
                permissionUtil.performCodeWithPermission(PERMISSION);
            }
        } else{
            startActivity(new Intent(SignUpPointsTransferActivity.this, PointScanningActivity.class)
                    .putExtra("ScanType","Transfer"));
        }
    }

    private void AccountVerify(){
        JSONObject para = new JSONObject();
        try {
            para.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            para.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            para.put("Lang", App.lang);
            para.put("ActId", ActId);
            para.put("SeId", SeId);
            // Verification sends the entered Uid with an empty Mid; a successful response supplies
            // the recipient's Uid, Mid and Name.
            para.put("Uid", ScanUid);
            para.put("Mid", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_AccountVerify, para,
                new IDataCallListener() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject data = new JSONObject(response);
                            boolean success = data.getBoolean("success");
                            String message = data.getString("message");
                            String status = "";
                            String msg = "";
                            // Same status parsing as the other requests: "91:xxx" gives status
                            // "91" and msg "xxx", and a non-empty message under three characters
                            // throws into the catch block.
                            if(!message.isEmpty()){
                                status = message.substring(0,2);
                                msg = message.substring(3);
                            }
                            if (success) {
                                // optString returns an empty string for a missing key, so a
                                // success response without Mid leaves ScanMid empty for
                                // PointTransfer.
                                ScanUid = data.optString("Uid");
                                ScanMid = data.optString("Mid");
                                ScanName = data.optString("Name");
                                Switch();
                            } else {
                                toast(msg);
                                if (status.equals("91") || status.equals("92") || status.equals("93") || status.equals("94") || status.equals("95") || status.equals("96")) {
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid","").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }
                        } catch (Exception e) {
                            // In this activity a parse failure, in verification or in transfer,
                            // shows str169 and returns to MemberCenterActivity.
                            toast(getString(R.string.str169));
                            startActivityClearTop(MemberCenterActivity.class);
                        }
                    }

                    @Override
                    public void onFailure(String errorResponse) {
                        toast(errorResponse+"網路異常");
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

    private void PointTransfer(){
        JSONObject para = new JSONObject();
        try {
            para.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            para.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            para.put("Lang", App.lang);
            para.put("ActId", ActId);
            para.put("SeId", SeId);
            // The recipient is identified by ScanMid, not by the Uid shown on screen.
            para.put("Point", point);
            para.put("Mid", ScanMid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_PointTransfer, para,
                new IDataCallListener() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject data = new JSONObject(response);
                            boolean success = data.getBoolean("success");
                            String message = data.getString("message");
                            String status = "";
                            String msg = "";
                            if(!message.isEmpty()){
                                status = message.substring(0,2);
                                msg = message.substring(3);
                            }
                            if (success) {
                                // The completion screen gets the server's Points_Personal value as
                                // its "Point" extra. This screen is started without clearing and
                                // stays beneath it.
                                startActivity(new Intent(SignUpPointsTransferActivity.this, SignUpPointsTransferCompleteActivity.class)
                                        .putExtra("Point",data.optString("Points_Personal")));
                            }else {
                                toast(msg);
                                if (status.equals("91") || status.equals("92") || status.equals("93") || status.equals("94") || status.equals("95") || status.equals("96")) {
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid","").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }
                        } catch (Exception e) {
                            toast(getString(R.string.str169));
                            startActivityClearTop(MemberCenterActivity.class);
                        }
                    }

                    @Override
                    public void onFailure(String errorResponse) {
                        toast(errorResponse+"網路異常");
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
