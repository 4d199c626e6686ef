/*
 * Shows the signed-in member's point sales records for the activity and session ids held in shared
 * preferences, and lets a record be refunded through a confirmation dialog. Each resume posts a
 * TransactionRecord request and rebuilds the list that the adapter shares with this class. A send
 * in the dialog posts ReturnTransaction for the record id in preferences and, on success, returns
 * to SignUpPointsActivity. Both responses are read the same way: a "success" flag plus a message
 * whose first two characters are a status code, with codes 91 to 96 clearing the login state and
 * opening LoginActivity.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.Record.Adapter.SingUpPointSaleAdapter;
import com.galbevel.meanwellShare.Center.Record.Model.M_RecordDataList;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivitySignUpSaleRecordBinding;
import com.galbevel.meanwellShare.databinding.DialogRefundPointBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.view.DialogView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpPointsSalesRecordActivity extends BaseActivity<ActivitySignUpSaleRecordBinding> {

    private SingUpPointSaleAdapter singUpPointSaleAdapter;
    /**
     * The refund confirmation dialog is built once in initView and shown through dialogOpen. It is
     * not cancelable, so it closes only through its own buttons or the ReturnTransaction response
     * handlers.
     */
    private DialogView dialogView;
    private DialogRefundPointBinding dialogRefundPointBinding;
    private String ActId = "";
    private String SeId = "";
    private String RecordId = "";
    /**
     * The same list instance is handed to the adapter, so TransactionRecord must clear and refill
     * it in place and then notify the adapter, rather than assign a new list.
     */
    private ArrayList<M_RecordDataList> recordDataList = new ArrayList<>();

    @Override
    protected void initView(){
        dialogView = new DialogView(this);
        dialogView.setCancelable(false);
        dialogRefundPointBinding = DialogRefundPointBinding.inflate(LayoutInflater.from(this));
        dialogView.setContentView(dialogRefundPointBinding.getRoot());

        // ActId and SeId are copied from preferences only once, here, and sent with every record
        // request made while this screen lives.
        ActId = sharedPreferences.getString("ActId","");
        SeId = sharedPreferences.getString("SeId","");

        singUpPointSaleAdapter = new SingUpPointSaleAdapter(SignUpPointsSalesRecordActivity.this, recordDataList);
        binding.recordLV.setAdapter(singUpPointSaleAdapter);
        binding.backBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recordLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
        // The refund button only closes the dialog and sends nothing; the request is sent by
        // sendBtn.
        dialogRefundPointBinding.refundBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
            }
        });
        dialogRefundPointBinding.sendBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // RecordId is read when the button is tapped, not in initView, so the value stored
                // under "RecordId" when the dialog is confirmed is the one sent.
                RecordId = sharedPreferences.getString("RecordId","");
                ReturnTransaction();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initView reloads the list each time the screen comes back
        // to the foreground.
        TransactionRecord();
    }

    /**
     * Only shows the dialog, so a record id must already be stored under "RecordId" before sendBtn
     * is tapped.
     */
    public void dialogOpen(){
        dialogView.show();
    }

    private void TransactionRecord(){
        JSONObject para = new JSONObject();
        // A JSONException while filling the body is only printed, and the request is still posted
        // with whatever fields were set.
        try {
            para.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            para.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            para.put("Lang", App.lang);
            para.put("ActId", ActId);
            para.put("SeId", SeId);
            para.put("Type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_TransactionRecord, para,
                new IDataCallListener() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject data = new JSONObject(response);
                            boolean success = data.getBoolean("success");
                            String message = data.getString("message");
                            String status = "";
                            String msg = "";
                            // The message is taken as a two-character status, one separator
                            // character, then text; for "91:xxx" status becomes "91" and msg
                            // "xxx". An empty message leaves both empty, so no status below
                            // matches. A non-empty message shorter than three characters makes
                            // substring(3) throw and lands in the catch block.
                            if(!message.isEmpty()){
                                status = message.substring(0,2);
                                msg = message.substring(3);
                            }
                            if (success) {
                                // A missing Points_Personal, Points_WriteOff or RecordDataList key
                                // throws JSONException, which is handled by the catch block below.
                                String Points_Personal = data.getString("Points_Personal");
                                String Points_WriteOff = data.getString("Points_WriteOff");
                                binding.numTotleTV.setText(getString(R.string.str202)+" "+Points_WriteOff);
                                recordDataList.clear();
                                JSONArray jsonArray = data.getJSONArray("RecordDataList");
                                for (int j = 0; j < jsonArray.length(); j++){
                                    recordDataList.add(new M_RecordDataList(jsonArray.getJSONObject(j)));
                                }
                                singUpPointSaleAdapter.notifyDataSetChanged();
                            }else {
                                toast(msg);
                                // Only codes 91 to 96 get handling beyond the toast. They clear
                                // ISLOGIN and MEMBER_Uid with synchronous commit, so both values
                                // are written before LoginActivity is opened.
                                if (status.equals("91") || status.equals("92") || status.equals("93") || status.equals("94") || status.equals("95") || status.equals("96")) {
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid","").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }
                        } catch (Exception e) {
                            toast(getString(R.string.str169));
                            startActivityClearTop(SignUpPointsActivity.class);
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

    private void ReturnTransaction(){
        JSONObject para = new JSONObject();
        try {
            para.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            para.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            para.put("Lang", App.lang);
            para.put("RecordId", RecordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_ReturnTransaction, para,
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
                            // The refund dialog is dismissed explicitly in this branch and in the
                            // log-out and error branches, because it is not cancelable.
                            if (success) {
                                startActivityClearTop(SignUpPointsActivity.class);
                                dialogView.dismiss();
                            }else {
                                toast(msg);
                                if (status.equals("91") || status.equals("92") || status.equals("93") || status.equals("94") || status.equals("95") || status.equals("96")) {
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid","").commit();
                                    dialogView.dismiss();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }
                        } catch (Exception e) {
                            toast(getString(R.string.str169));
                            dialogView.dismiss();
                            startActivityClearTop(SignUpPointsActivity.class);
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
