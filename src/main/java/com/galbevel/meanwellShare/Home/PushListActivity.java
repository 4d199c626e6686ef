/*
 * Lists the member's push messages fetched from the server and lets the user open one or mark
 * every message as read. pushMsgList() runs on each onResume: it posts the stored credentials,
 * refills the shared pushMsgList in place and notifies the adapter built over that same list.
 * Tapping a row, or the all-read label, first sets the AcType and mssid fields and then calls
 * pushMsgRead, which posts them and, on success, reloads the list. Both requests read a
 * two-character code from the response message and use it to send the user back to login.
 */
package com.galbevel.meanwellShare.Home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Home.Adapter.PushListAdapter;
import com.galbevel.meanwellShare.Home.Model.M_PushMsgList;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.databinding.ActivityPushListBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushListActivity extends BaseActivity<ActivityPushListBinding> {

    /**
     * Built over the same pushMsgList instance, so updates must change that list in place and then
     * call notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private PushListAdapter pushListAdapter;

    ArrayList<M_PushMsgList> pushMsgList = new ArrayList<>();
    /**
     * AcType and mssid are request parameters for pushMsgRead, set by each caller just before the
     * call: 0/0 for mark-all, or 1 with a message id for a single row.
     */
    int AcType = -1;
    int mssid = -1;
    String kind = "";
    String contentData = "";

    @Override
    protected void initView() {
        pushListAdapter = new PushListAdapter(this, pushMsgList);
        binding.pushLV.setAdapter(pushListAdapter);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.allReadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcType = 0;
                mssid = 0;
                // Passing -1 tells the success callback that no single row needs its read flag
                // set.
                pushMsgRead(-1);
            }
        });
        binding.pushLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AcType = 1;
                // The server's mssid string must be a decimal integer; otherwise parseInt throws
                // before any request is sent.
                mssid = Integer.parseInt(pushMsgList.get(position).getMssid());
                kind = pushMsgList.get(position).getKind();
                contentData = pushMsgList.get(position).getContentData();
                // The read request runs asynchronously while PushCheckActivity starts, and the
                // detail screen gets all of its data from these extras.
                pushMsgRead(position);
                startActivity(new Intent(PushListActivity.this, PushCheckActivity.class)
                        .putExtra("TitleName", pushMsgList.get(position).getTitleName())
                        .putExtra("SubTitle", pushMsgList.get(position).getSubTitle())
                        .putExtra("SendTime", pushMsgList.get(position).getSendTime())
                        .putExtra("Color", pushMsgList.get(position).getColor())
                        .putExtra("ContentData", pushMsgList.get(position).getContentData())
                        .putExtra("Kind", pushMsgList.get(position).getKind())
                );
                LogUtil.e("123", pushMsgList.get(position).getTitleName());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes read states after returning from PushCheckActivity
        // or any other screen.
        pushMsgList();
    }

    private void pushMsgList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Missing credentials are sent as empty strings; the server's reply code decides what
            // happens then.
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);
            jsonObject.put("SDateTime", "");
            jsonObject.put("EDateTime", "");
            jsonObject.put("Keywords", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The host comes from the "API_HOSTNAME" preference, falling back to App.API_HOSTNAME when
        // none is stored.
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_PushMsgList, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String results) {
                try {
                    JSONObject object = new JSONObject(results);
                    boolean success = object.getBoolean("success");
                    String message = object.getString("message");
                    // The message is expected as a two-character code, one separator, then text;
                    // for example "92 xyz" gives code "92" and msg "xyz". A message shorter than
                    // three characters throws here, and the catch below reports it.
                    String code = message.substring(0,2);
                    String msg = message.substring(3);

                    if (success) {
                        // The list is cleared only on success, so a failed reply leaves the rows
                        // already shown in place.
                        pushMsgList.clear();
                        JSONArray jsonPushArray = object.getJSONArray("PushMsgDataList");
                        for (int i = 0; i < jsonPushArray.length(); i++){
                            M_PushMsgList pushMsg = new M_PushMsgList(jsonPushArray.getJSONObject(i));
                            pushMsgList.add(pushMsg);
                            LogUtil.e("12345", ""+jsonPushArray.getJSONObject(i));
                        }
                        pushListAdapter.notifyDataSetChanged();
                    } else {
                        toast(msg);
                        // codes 91-96: session no longer valid, log out
                        if (code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")) {
                            // commit() writes synchronously, so the logged-out state is stored
                            // before the login screen is started with the back stack cleared.
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    // Catches JSON parsing errors, missing keys and the substring failures above,
                    // and shows them as a toast.
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // Called for transport-level failures; the error text gets a fixed suffix before
                // being shown.
                toast(errMsg + "網路異常");
            }

            @Override
            public void start() {
                // start and end bracket the request with a progress dialog.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }

    private void pushMsgRead(int pos) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);
            jsonObject.put("AcType", AcType);
            jsonObject.put("mssid", mssid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_PushMsgRead, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String results) {
                try {
                    JSONObject object = new JSONObject(results);
                    boolean success = object.getBoolean("success");
                    String message = object.getString("message");
                    String code = message.substring(0,2);
                    message.substring(3);

                    if (success) {
                        // pos is -1 when all messages were marked read
                        if (pos >= 0) {
                            // pos is the row index from the moment of the tap; flagging it here
                            // updates the view before the reload below replaces the rows.
                            pushMsgList.get(pos).setRead(true);
                        }
                        pushListAdapter.notifyDataSetChanged();
                        // Reloading here chains a second request, so the list shows read states as
                        // the server now reports them.
                        pushMsgList();
                    } else {
                        // Unlike the list request, a failure here shows no toast; only the session
                        // codes react, by logging out.
                        if (code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                toast(errMsg + "網路異常");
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
