/*
 * Shows the signed-in member's profile: each time the screen resumes it posts the stored member
 * id, auth code and language to the data endpoint. It copies every returned field into shared
 * preferences, then fills the text views from those same preferences. The back button closes the
 * screen, and the edit button opens EditPersonalInfoActivity, whose changes appear here because
 * onResume fetches again. A failed response whose message code is 91 to 96 logs the member out and
 * opens LoginActivity, while parse errors and network failures end in a toast.
 */
package com.galbevel.meanwellShare.Center.AccountManagement;

import android.annotation.SuppressLint;
import android.view.View;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityPersonalInfoBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding> {
    /**
     * Document type labels, indexed by DocType minus one; it starts empty so it is never null, and
     * initView fills it with four localized strings.
     */
    String[] cardType = new String[0];
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Built here rather than at the field because getString needs the activity's resources;
        // position 0 matches DocType "1" and position 3 matches DocType "4".
        cardType = new String[]{getString(R.string.str118),getString(R.string.str119),getString(R.string.str120),getString(R.string.str121)};
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(EditPersonalInfoActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        // Fetching on every resume means the profile also reloads after returning from the edit
        // screen.
        super.onResume();
        getData();
    }

    private void getData() {
        JSONObject PostObject = new JSONObject();
        try {
            // The member is identified by the stored id and auth code, and a missing key is sent
            // as an empty string.
            PostObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            PostObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            PostObject.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A hostname saved under API_HOSTNAME overrides the default in App, and the endpoint path
        // is appended to it directly.
        String PostUrl = sharedPreferences.getString("API_HOSTNAME",App.API_HOSTNAME) + App.API_GetData;
        HttpClient.postJsonBody(PostUrl, PostObject, new IDataCallListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    boolean success = object.getBoolean("success");
                    String message = object.getString("message");
                    // The message is split into a two-character code, one separator character,
                    // then the text, so "91 abc" gives code "91" and text "abc"; a message shorter
                    // than three characters throws, which the catch below turns into a toast.
                    String Alert_code = message.substring(0, 2);
                    String Alert_text = message.substring(3);
                    if (success) {
                        // Every field is committed to preferences before the views are filled, so
                        // the views read back the stored values and other screens can read the
                        // same keys; a missing key throws partway through and leaves the earlier
                        // writes in place.
                        sharedPreferences.edit().putString("MEMBER_Uid", object.getString("Uid")).commit();
                        sharedPreferences.edit().putString("MEMBER_Name", object.getString("Name")).commit();
                        sharedPreferences.edit().putString("MEMBER_Sex", object.getString("Sex")).commit();
                        sharedPreferences.edit().putString("MEMBER_Birth", object.getString("Birth")).commit();
                        sharedPreferences.edit().putString("MEMBER_Mobile", object.getString("Mobile")).commit();
                        sharedPreferences.edit().putString("MEMBER_Email", object.getString("Email")).commit();
                        sharedPreferences.edit().putString("MEMBER_DocType", object.getString("DocType")).commit();
                        sharedPreferences.edit().putString("MEMBER_DocNumber", object.getString("DocNumber")).commit();
                        sharedPreferences.edit().putString("MEMBER_CompanyName", object.getString("CompanyName")).commit();
                        sharedPreferences.edit().putString("MEMBER_JobTitle", object.getString("JobTitle")).commit();
                        sharedPreferences.edit().putString("MEMBER_Pic", object.getString("Pic")).commit();
                        sharedPreferences.edit().putString("MEMBER_SDG_Points", object.getString("SDG_Points")).commit();
                        sharedPreferences.edit().putString("MEMBER_Volunteer_Hours", object.getString("Volunteer_Hours")).commit();
                        sharedPreferences.edit().putString("MEMBER_Course_Hours", object.getString("Course_Hours")).commit();
                        sharedPreferences.edit().putString("MEMBER_Lang", object.getString("Lang")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsSMS", object.getBoolean("IsSMS")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_FB", object.getBoolean("IsBind_FB")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Google", object.getBoolean("IsBind_Google")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Line", object.getBoolean("IsBind_Line")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Apple", object.getBoolean("IsBind_Apple")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_WeChat", object.getBoolean("IsBind_WeChat")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsStaff", object.getBoolean("IsStaff")).commit();

                        binding.accountTv.setText(sharedPreferences.getString("MEMBER_Uid",""));
                        binding.nameTv.setText(sharedPreferences.getString("MEMBER_Name",""));
                        // Sex "0" and "1" pick the two labels, and any other value leaves the
                        // view's previous text.
                        if(sharedPreferences.getString("MEMBER_Sex","").equals("0")){
                            binding.sexTv.setText(getString(R.string.str34));
                        }else if(sharedPreferences.getString("MEMBER_Sex","").equals("1")){
                            binding.sexTv.setText(getString(R.string.str33));
                        }
                        binding.birthTv.setText(sharedPreferences.getString("MEMBER_Birth",""));
                        binding.phoneTv.setText(sharedPreferences.getString("MEMBER_Mobile",""));
                        // DocType "0" means no document and blanks the label, while "2", for
                        // example, shows cardType[1]; a non-numeric value or one above 4 throws
                        // and is caught below.
                        if(sharedPreferences.getString("MEMBER_DocType","").equals("0")){
                            binding.cardTypeTv.setText("");
                        }else{
                            binding.cardTypeTv.setText(cardType[Integer.parseInt(sharedPreferences.getString("MEMBER_DocType",""))-1]);
                        }
                        binding.cardNumTv.setText(sharedPreferences.getString("MEMBER_DocNumber",""));
                        binding.companyTv.setText(sharedPreferences.getString("MEMBER_CompanyName",""));
                        binding.positionTv.setText(sharedPreferences.getString("MEMBER_JobTitle",""));

                        // The screen shows only whether a picture value is stored, as one of two
                        // status strings, not the picture itself.
                        if(sharedPreferences.getString("MEMBER_Pic","").isEmpty()){
                            binding.picStateTv.setText(getString(R.string.str117));
                        }else{
                            binding.picStateTv.setText(getString(R.string.str53));
                        }

                    } else {
                        toast(Alert_text);
                        // Codes 91 through 96 end the session: the login flag and member id are
                        // cleared before LoginActivity is opened through startActivityClearTop.
                        if (Alert_code.equals("91") || Alert_code.equals("92") || Alert_code.equals("93") ||
                                Alert_code.equals("94") || Alert_code.equals("95") || Alert_code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON, missing keys and out-of-range DocType values all land here,
                    // where they are logged and shown in a toast with the exception message.
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String s) {
                toast(s + "網路異常");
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
}
