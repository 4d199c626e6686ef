/*
 * Lets the member cancel an application by choosing a reason and adding optional text, then posts
 * the cancellation. The application id, reason list and subject come from Intent extras, and the
 * reasons are flattened into two parallel arrays whose shared index links a title to its id.
 * Picking a title in the dialog sets ReasonId, and sending is refused while it is empty. The
 * reply's message is toasted; success returns to the member center and codes 91 to 96 log the
 * member out.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.Record.Model.S_CancelReasonList;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.databinding.ActivitySignUpCancelBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpCancelActivity extends BaseActivity<ActivitySignUpCancelBinding> {
    /**
     * ReasonId stays empty until a reason is picked, which is what blocks sending.
     */
    String ApplyId = "", ReasonId = "", OtherCancelDesc = "";
    /**
     * Empty until filled from the reason list; if the list is empty they stay empty and the dialog
     * shows no items.
     */
    String[] reasonIdArr = {}, reasonTitleArr = {};

    @Override
    protected void initView() {
        ApplyId = getIntent().getStringExtra("ApplyId");
        ArrayList<S_CancelReasonList> cancelReasonListData = (ArrayList<S_CancelReasonList>) getIntent().getSerializableExtra("cancelReasonListData");
        binding.subjectTv.setText(getIntent().getStringExtra("actSubject"));

        // 製作下拉式選單資料
        if (!cancelReasonListData.isEmpty()) {
            // Both arrays match the list's size, so index i in each refers to the same reason.
            reasonIdArr = new String[cancelReasonListData.size()];
            reasonTitleArr = new String[cancelReasonListData.size()];
            for (int i = 0; i < cancelReasonListData.size(); i++) {
                reasonIdArr[i] = cancelReasonListData.get(i).getReasonId();
                reasonTitleArr[i] = cancelReasonListData.get(i).getReasonTitle();
            }
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 選擇取消原因
        binding.reasonLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not cancelable, so back or an outside touch won't close it; only an item or the
                // cancel button does.
                new AlertDialog.Builder(SignUpCancelActivity.this).setCancelable(false).setTitle(
                        binding.reasonTv.getHint().toString())
                        .setItems(reasonTitleArr, new DialogInterface.OnClickListener() {// which：點的是第幾個(從上開始算0.1.2.3...)
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // which indexes both parallel arrays, so the stored id and the
                                // shown title belong to the same reason.
                                ReasonId = reasonIdArr[which];
                                binding.reasonTv.setText(reasonTitleArr[which]);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        }).show();
            }
        });

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The free text is read at send time and may be empty; it is sent either way.
                OtherCancelDesc = binding.otherEd.getText().toString();
                if (ReasonId.isEmpty()) {
                    // The reason field's hint doubles as the prompt when no reason is chosen.
                    toast(binding.reasonTv.getHint().toString());
                } else {
                    cancelApply();
                }
            }
        });
    }

    private void cancelApply() {
        JSONObject pJson = new JSONObject();
        try {
            pJson.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            pJson.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            pJson.put("Lang", App.lang);
            pJson.put("ApplyId", ApplyId);
            pJson.put("ReasonId", ReasonId);
            pJson.put("OtherCancelDesc", OtherCancelDesc);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String Url = sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_CancelApply;
        HttpClient.postJsonBody(Url, pJson, new IDataCallListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonobj = new JSONObject(data);
                    boolean success = jsonobj.getBoolean("success");
                    String message = jsonobj.getString("message");
                    String errorCode = "";
                    String errorMsg = "";

                    // The first two characters are the code and the text starts at index 3, so "91
                    // Login expired" gives "91" and "Login expired"; a non-empty message shorter
                    // than three characters throws into the catch.
                    if (!message.isEmpty()) {
                        errorCode = message.substring(0, 2);
                        errorMsg = message.substring(3);
                    }

                    // The text is toasted for success and failure alike, and is empty when the
                    // message is.
                    toast(errorMsg);
                    if (success) {
                        // After success the member center is opened, this screen is finished and
                        // slideOut is called.
                        startActivityClearTop(MemberCenterActivity.class);
                        finish();
                        slideOut();
                    } else if (errorCode.equals("91") || errorCode.equals("92") || errorCode.equals
                            ("93") ||
                            errorCode.equals("94") || errorCode.equals("95") || errorCode.equals
                            ("96")) {
                        sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                        sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                        startActivityClearTop(LoginActivity.class);
                    }
                } catch (Exception e) {
                    // A parse error logs and toasts the exception message, and the member stays on
                    // this screen.
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String data) {
                // Network failure only toasts; ReasonId is kept, so sending again needs no new
                // pick.
                toast(data + "網路異常");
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
