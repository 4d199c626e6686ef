/*
 * Lists the member's activity applications for one status, passed in the myActStatus intent extra,
 * with an optional keyword and date filter. onResume reloads the list each time the screen becomes
 * visible, and the search button reruns the same request with the filter fields. Tapping a row
 * opens SignUpRecordDetailActivity with that row's ApplyId. The shared Intent preference is set to
 * "1" on a row tap and reset to "0" after each successful load.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.Record.Adapter.SingUpRecordAdapter;
import com.galbevel.meanwellShare.Center.Record.Model.M_MyActivityList;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivitySignUpRecordBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpRecordActivity extends BaseActivity<ActivitySignUpRecordBinding> {
    private ArrayList<M_MyActivityList> activityList = new ArrayList<>();
    private SingUpRecordAdapter singUpRecordAdapter;
    /**
     * Filter values sent by myActivityList. They start empty and change only when the search OK
     * button is tapped, then keep those values for later reloads from onResume.
     */
    private String Keywords = "", SDateTime = "", EDateTime = "", myActStatus = "", ApplyId = "", titleName = "";

    @Override
    protected void initView() {

        // Status "1", "2" or "3" picks the title string; any other value leaves the layout's title
        // text. titleName then copies that title for the detail screen.
        myActStatus = getIntent().getStringExtra("myActStatus");
        if (myActStatus.equals("1")) {
            binding.titleTv.setText(getString(R.string.str08));
        } else if (myActStatus.equals("2")) {
            binding.titleTv.setText(getString(R.string.str09));
        } else if (myActStatus.equals("3")) {
            binding.titleTv.setText(getString(R.string.str10));
        }
        titleName = binding.titleTv.getText().toString();
        // activityList is passed to the adapter and later cleared and refilled in place rather
        // than replaced, followed by notifyDataSetChanged.
        singUpRecordAdapter = new SingUpRecordAdapter(this, activityList);
        binding.recordLV.setAdapter(singUpRecordAdapter);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.recordLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes activityList directly. The Intent preference becomes "1"
                // before the detail screen opens and returns to "0" on the next successful list
                // load.
                ApplyId = activityList.get(i).getApplyId();
                sharedPreferences.edit().putString("Intent", "1").apply();
                startActivity(new Intent(SignUpRecordActivity.this, SignUpRecordDetailActivity.class).putExtra("MyActivity", "MyActivityList").putExtra("TitleName", titleName).putExtra("MyActStatus", myActStatus).putExtra("ApplyId", ApplyId));
            }

        });
        binding.searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap clears the keyword box and shows or hides the keyword and date rows
                // together.
                binding.keywordEd.setText("");
                if (binding.searchView.getVisibility() == View.VISIBLE) {
                    binding.searchView.setVisibility(View.GONE);
                    binding.dateSearchView.setVisibility(View.GONE);

                } else {
                    binding.searchView.setVisibility(View.VISIBLE);
                    binding.dateSearchView.setVisibility(View.VISIBLE);

                }

            }
        });
        binding.dateSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTimePicker();
                // Hides the soft keyboard so it does not cover the picker opened just above.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(SignUpRecordActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        binding.searchOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start and end bounds both take the single date shown in dateTv, in
                // yyyy/MM/dd form, or empty if none was picked. The inputs are cleared only after
                // their values are copied, and then the list is reloaded.
                Keywords = binding.keywordEd.getText().toString();
                SDateTime = binding.dateTv.getText().toString();
                EDateTime = binding.dateTv.getText().toString();

                binding.keywordEd.setText("");
                binding.dateTv.setText("");
                myActivityList();
            }
        });
    }

    //時間選擇器(年、月、日)
    private void initTimePicker() {
        // A new picker is built on every tap. The chosen date is written into dateTv as text,
        // where the search OK button reads it.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                binding.dateTv.setText(getTime(date));
            }
        }).setCancelText(getString(R.string.str122)).setSubmitText(getString(R.string.str123)).build();
        pvTime.show();
    }

    //格式化時間
    private String getTime(Date date) {
        // Month and day are zero-padded to two digits, so the ninth day of March becomes 03/09
        // after the four-digit year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after returning from the detail screen.
        myActivityList();
    }

    private void myActivityList() {
        JSONObject object = new JSONObject();
        try {
            object.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            object.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            object.put("Lang", App.lang);
            // The status is read from the intent again, so it matches the value initView used for
            // the title.
            object.put("MyActStatus", getIntent().getStringExtra("myActStatus"));
            object.put("SDateTime", SDateTime);
            object.put("EDateTime", EDateTime);
            object.put("Keywords", Keywords);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_MyActivityList, object, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    boolean success = obj.getBoolean("success");

                    String message = obj.getString("message");
                    String errorCode = "";
                    String errorMessage = "";
                    // Same split as in the check-in screen: "91:text" gives code "91" and text
                    // "text". Non-empty messages shorter than three characters throw into the
                    // catch below.
                    if (!message.isEmpty()) {
                        errorCode = message.substring(0, 2);
                        errorMessage = message.substring(3);
                    }
                    if (success) {
                        // The list is cleared only on success, so a failed reload keeps the
                        // earlier rows on screen.
                        activityList.clear();
                        JSONArray list = obj.getJSONArray("MyActivityDataList");
                        for (int i = 0; i < list.length(); i++) {
                            activityList.add(new M_MyActivityList(list.getJSONObject(i)));
                        }
                        // Resets the Intent flag that a row tap sets to "1".
                        sharedPreferences.edit().putString("Intent", "0").apply();
                        singUpRecordAdapter.notifyDataSetChanged();

                    } else {

                        toast(errorMessage);

                        // Codes 91 to 96 clear the login flag and user id synchronously, then
                        // reopen LoginActivity through startActivityClearTop.
                        if (errorCode.equals("91") || errorCode.equals("92") || errorCode.equals("93") || errorCode.equals("94") || errorCode.equals("95") || errorCode.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception exception) {
                    LogUtil.e("123", exception.toString());
                    // Parse errors, missing keys and short messages all end here, showing the
                    // exception text plus the fixed suffix.
                    toast(exception.getMessage() + "\u7db2\u8def\u7570\u5e38");
                }

            }

            @Override
            public void onFailure(String error) {
                toast(error + "\u7db2\u8def\u7570\u5e38");
            }

            // The progress dialog is shown when the request starts and dismissed in end.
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
