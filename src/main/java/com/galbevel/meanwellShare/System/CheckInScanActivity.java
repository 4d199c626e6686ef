/*
 * Lists the activities currently open for check-in and, when a row is tapped and the camera
 * permission is held, opens ScanningActivity for that activity. The list is fetched by
 * onTimeActivityList on every onResume, so coming back from the scanner reloads it. Each response
 * refills onTimeActData in place, and the adapter built in initView shares that same list object
 * and is told to redraw. Requests carry the stored member id and auth code. A failed response
 * whose two-character code is 91 through 96 clears the login preferences and opens LoginActivity.
 */
package com.galbevel.meanwellShare.System;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.System.Adapter.CheckInScanAdapter;
import com.galbevel.meanwellShare.System.Model.M_OnTimeActivityList;
import com.galbevel.meanwellShare.databinding.ActivitySignUpRecordBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckInScanActivity extends BaseActivity<ActivitySignUpRecordBinding>  {
    private CheckInScanAdapter checkInScanAdapter;
    /**
     * Backing list shared with checkInScanAdapter. It is only cleared and refilled, never
     * reassigned, so the adapter always sees the current rows.
     */
    ArrayList<M_OnTimeActivityList> onTimeActData = new ArrayList<>();

    @Override
    protected void initView() {
        binding.titleTv.setText(getString(R.string.str98));
        binding.searchImg.setVisibility(View.INVISIBLE);

        checkInScanAdapter = new CheckInScanAdapter(this, onTimeActData);
        binding.recordLV.setAdapter(checkInScanAdapter);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.recordLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes onTimeActData directly, because the adapter was built on that
                // same list.
                getPermissionCamera(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView reloads the list each time the screen returns to
        // the foreground, for example after a scan.
        onTimeActivityList();
    }

    private void getPermissionCamera(int position) {
        int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // Without the camera permission this branch only asks for it through the base class's
        // permissionUtil, and opening the scanner then needs another tap on the row.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            if (!permissionUtil.checkPermissionGranted(PERMISSION)) {
                permissionUtil.performCodeWithPermission(PERMISSION);
            }
        } else {
            // ScanningActivity reads these three extras back: ActSubject for its title, and ActId
            // and SeId for its check-in request.
            startActivity(new Intent(CheckInScanActivity.this, ScanningActivity.class)
                    .putExtra("ActSubject", onTimeActData.get(position).getActSubject())
                    .putExtra("ActId", onTimeActData.get(position).getActId())
                    .putExtra("SeId", onTimeActData.get(position).getSeId())
            );
        }
    }

    private void onTimeActivityList() {
        JSONObject object = new JSONObject();
        try {
            // Missing preferences fall back to empty strings, so the request is still sent and the
            // server decides the outcome.
            object.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            object.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            object.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A stored API_HOSTNAME preference takes precedence over App.API_HOSTNAME as the host for
        // this endpoint.
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_OnTimeActivityList, object,
                new IDataCallListener() {
                    @Override
                    public void onSuccess(String msg) {
                        try {
                            JSONObject jObject = new JSONObject(msg);
                            boolean result = jObject.getBoolean("success");
                            String message = jObject.getString("message");

                            String errcode = "";
                            String errmsg = "";
                            // The message is read as a two-character code, a separator, then text,
                            // e.g. "92 text" gives code "92" and text "text". A message shorter
                            // than three characters throws and lands in the catch below.
                            if (!message.isEmpty()) {
                                errcode = message.substring(0, 2);
                                errmsg = message.substring(3);
                            }

                            if (result) {
                                // Clearing before the loop makes each response replace the rows
                                // rather than append to them, so repeated onResume calls do not
                                // duplicate entries.
                                onTimeActData.clear();
                                JSONArray OnTimeActivityDataList = jObject.getJSONArray("OnTimeActivityDataList");
                                for (int p=0;p<OnTimeActivityDataList.length();p++){
                                    onTimeActData.add(new M_OnTimeActivityList(OnTimeActivityDataList.getJSONObject(p)));
                                }
                                checkInScanAdapter.notifyDataSetChanged();
                            } else {
                                toast(errmsg);
                                // Codes 91 to 96 end the session: ISLOGIN is set false, the stored
                                // member id is emptied and LoginActivity is started through
                                // startActivityClearTop. Any other code only shows the toast.
                                if (errcode.equals("91")||errcode.equals("92")||errcode.equals("93")||errcode.equals("94")||errcode.equals("95")||errcode.equals("96")){
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }
                        }catch (Exception e){
                            // Any parse error lands here and is logged and shown as a toast, so
                            // the callback does not throw. Such errors include a missing key, a
                            // too-short message or a non-JSON body.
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
                        // start and end bracket the request with the base class's progress dialog.
                        showDialog("");
                    }
                    @Override
                    public void end() {
                        dismissDialog();
                    }
                });
    }
}
