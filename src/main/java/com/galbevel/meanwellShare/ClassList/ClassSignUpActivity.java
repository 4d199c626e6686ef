/*
 * Shows a sign-up form for one activity and hands the filled-in data to ClassSignUp2Activity. On
 * start, getData posts the member's id, auth code and language to the server, caches the returned
 * profile in shared preferences and prefills the form from it. The option rows act as radio
 * buttons by writing string codes into the fields below, which start empty. The next button
 * re-reads the text boxes and validates in a fixed order. On success it packs everything into JSON
 * and forwards it with extras relayed from the launching intent, while a photo picked through
 * ImageSelector comes back in onActivityResult as base64.
 */
package com.galbevel.meanwellShare.ClassList;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityClassSignUpBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.image.processImage;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassSignUpActivity extends BaseActivity<ActivityClassSignUpBinding> {
    /**
     * Document-type labels; index i matches DocType code i+1, as used by the picker dialog and by
     * getData when it maps a stored code back to a label.
     */
    String[] cardType = new String[]{};
    /**
     * Form state sent verbatim in the JSON, where an empty string means not chosen yet. Identity
     * is "0" for the custom row and "1" for staff, JoinWay "0" for direct and "1" for indirect,
     * and Sex "1" for the mSex row and "0" for fSex.
     */
    String Identity = "";
    String JoinWay = "";
    String Name = "";
    String Sex = "";
    String Mobile = "";
    String Email = "";
    String CompanyName = "";
    String JobTitle = "";
    String DocType = "";
    String DocNumber = "";
    /**
     * Picked photo encoded by onActivityResult; it stays empty until the user picks one.
     */
    String base64 = "";

    @Override
    protected void initView() {
        // Built before getData runs, so the response callback can already index into it when it
        // restores the stored document type.
        cardType = new String[]{getString(R.string.str118), getString(R.string.str119), getString(R.string.str120), getString(R.string.str121)};
        // The request is asynchronous: on success its callback overwrites Identity, Sex, DocType
        // and the text boxes, including anything the user typed before the response arrived.
        getData();

        binding.subjectTv.setText(getIntent().getStringExtra("actSubject"));
        // Both flags default to false. When exactly one is set, JoinWay is fixed and the other row
        // is hidden; if both or neither are set, both rows stay visible and JoinWay stays empty
        // until tapped.
        boolean isOnLineAct=getIntent().getBooleanExtra("isOnLineAct",false);
        boolean isOnSiteAct=getIntent().getBooleanExtra("isOnSiteAct",false);
        if (isOnLineAct && !isOnSiteAct){//線上活動預設選間接參與
            JoinWay="1";
            binding.indirectImg.setImageDrawable(getDrawable(R.drawable.radio_on));
            binding.directLL.setVisibility(View.GONE);
        }
        if (!isOnLineAct && isOnSiteAct){//實體活動預設選直接參與
            JoinWay="0";
            binding.directImg.setImageDrawable(getDrawable(R.drawable.radio_on));
            binding.indirectLL.setVisibility(View.GONE);
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Credentials are shown for custom identity because document type and number are required
        // only when Identity is "0".
        binding.customLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Identity = "0";
                binding.customImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                binding.staffImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                binding.credentialsLL.setVisibility(View.VISIBLE);
            }
        });
        // Hiding the credentials row keeps its contents: the next button still reads the document
        // number box, and DocType keeps any earlier choice.
        binding.staffLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Identity = "1";
                binding.customImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                binding.staffImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                binding.credentialsLL.setVisibility(View.GONE);
            }
        });
        binding.directLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinWay = "0";
                binding.directImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                binding.indirectImg.setImageDrawable(getDrawable(R.drawable.radio_off));
            }
        });
        binding.indirectLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinWay = "1";
                binding.directImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                binding.indirectImg.setImageDrawable(getDrawable(R.drawable.radio_on));
            }
        });
        binding.mSexLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sex = "1";
                binding.mSexImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                binding.fSexImg.setImageDrawable(getDrawable(R.drawable.radio_off));
            }
        });
        binding.fSexLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sex = "0";
                binding.mSexImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                binding.fSexImg.setImageDrawable(getDrawable(R.drawable.radio_on));
            }
        });
        binding.cardTypeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(ClassSignUpActivity.this)
                        .setTitle(getString(R.string.hint10))
                        .setItems(cardType, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is zero-based, so the third label gives DocType "3". The
                                // dialog cannot be dismissed with back or an outside tap, so it
                                // closes only when an item is picked.
                                DocType = "" + (which + 1);
                                binding.cardTypeTv.setText(cardType[which]);
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });
        binding.picUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1380 ties the picker's result to onActivityResult; single selection
                // means the result list holds one path.
                ImageSelector.preload(ClassSignUpActivity.this);
                ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(true)
                        .canPreview(true)
                        .start(ClassSignUpActivity.this, 1380);
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read on every tap so the latest edits, including prefilled profile values,
                // are what get validated and sent.
                Name = binding.nameEd.getText().toString();
                Mobile = binding.phoneEd.getText().toString();
                Email = binding.emailEd.getText().toString();
                CompanyName = binding.companyEd.getText().toString();
                JobTitle = binding.jobTitleEd.getText().toString();
                DocNumber = binding.credentialsEd.getText().toString();

                // Only the first failing check is toasted. For text fields, the box's hint doubles
                // as the error message.
                if (Identity.isEmpty()) {
                    toast(getString(R.string.hint23));
                } else if (JoinWay.isEmpty()) {
                    toast(getString(R.string.hint24));
                } else if (Name.isEmpty()) {
                    toast(binding.nameEd.getHint().toString());
                } else if (Sex.isEmpty() || Sex.equals("-1")) {
                    toast(getString(R.string.str124));
                } else if (Mobile.isEmpty()) {
                    toast(binding.phoneEd.getHint().toString());
                } else if (Email.isEmpty()) {
                    toast(binding.emailEd.getHint().toString());
                } else if (CompanyName.isEmpty()) {
                    toast(binding.companyEd.getHint().toString());
                } else if (JobTitle.isEmpty()) {
                    toast(binding.jobTitleEd.getHint().toString());
                } else if (Identity.equals("0") && DocType.isEmpty()) {
                    toast(getString(R.string.hint10));
                } else if (Identity.equals("0") && DocNumber.isEmpty()) {
                    toast(binding.credentialsEd.getHint().toString());
                } else if (sharedPreferences.getBoolean("IsCheckPic", true) &&
                        binding.picStateTv.getText().equals(getString(R.string.str117)) &&
                        Identity.equals("0") && JoinWay.equals("0")) {
                    toast(getString(R.string.str117) + getString(R.string.str51));
                } else {
                    // commit writes synchronously, so the photo value is stored before the next
                    // screen starts.
                    sharedPreferences.edit().putString("MEMBER_Pic", base64).commit();
                    JSONObject postData = new JSONObject();
                    try {
                        // ActId, like the subject, session, meal and limit extras below, comes
                        // unchanged from the intent that opened this screen.
                        postData.put("ActId", getIntent().getStringExtra("actId"));
                        postData.put("Identity", Identity);
                        postData.put("JoinWay", JoinWay);
                        postData.put("Name", Name);
                        postData.put("Sex", Sex);
                        postData.put("Mobile", Mobile);
                        postData.put("Email", Email);
                        postData.put("CompanyName", CompanyName);
                        postData.put("JobTitle", JobTitle);
                        postData.put("DocType", DocType);
                        postData.put("DocNumber", DocNumber);
                        postData.put("Pic", base64);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The form travels as the JSON string extra actInfo; the remaining extras
                    // relay the launch intent's values with the same defaults.
                    startActivity(new Intent(ClassSignUpActivity.this, ClassSignUp2Activity.class)
                            .putExtra("actInfo", postData.toString())
                            .putExtra("actSubject", getIntent().getStringExtra("actSubject"))
                            .putExtra("isSession", getIntent().getBooleanExtra("isSession", false))
                            .putExtra("isMeals", getIntent().getBooleanExtra("isMeals", false))
                            .putExtra("eMax", getIntent().getStringExtra("eMax"))
                            .putExtra("pMax", getIntent().getStringExtra("pMax"))
                            .putExtra("actSessionsData", getIntent().getSerializableExtra("actSessionsData"))
                    );
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Android delivers onActivityResult before onResume, so after a pick base64 is already set
        // here and the status can switch to the photo-present label.
        if (!base64.isEmpty()) {
            binding.picStateTv.setText(getString(R.string.str53));
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker is cancelled, so base64 keeps its previous value.
        if (requestCode == 1380 && data != null) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            // Only the first path is used, matching single selection. It is turned into a content
            // URI, decoded to a bitmap, then encoded as base64.
            Bitmap imgBitmap = processImage.getBitmapFromUri(this, processImage.getImageContentUri(this, paths.get(0)));
            base64 = processImage.bitmapToBase64(imgBitmap);
            // The picker cache is cleared after encoding because only the base64 string is kept.
            ImageSelector.clearCache(this);
        }
    }

    /**
     * Loads the member profile. The host comes from API_HOSTNAME in preferences, falling back to
     * App.API_HOSTNAME, and the start and end callbacks show and dismiss a loading dialog around
     * the request.
     */
    private void getData() {
        JSONObject postData = new JSONObject();
        try {
            postData.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            postData.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            postData.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_GetData, postData, new IDataCallListener() {
            public void onSuccess(String result) {
                try {
                    JSONObject data = new JSONObject(result);
                    boolean success = data.getBoolean("success");
                    String message = data.getString("message");
                    // The message is read as a two-character code, one separator character, then
                    // the text. For example, "91 expired" yields code "91" and message "expired".
                    // A message shorter than three characters throws and is caught below.
                    String code = message.substring(0, 2);
                    message = message.substring(3);
                    if (success) {
                        // Each value is committed separately, and a missing key makes getString or
                        // getBoolean throw. Control then jumps to the catch, leaving earlier keys
                        // saved, later ones untouched and the form not prefilled.
                        sharedPreferences.edit().putString("MEMBER_Uid", data.getString("Uid")).commit();
                        sharedPreferences.edit().putString("MEMBER_Name", data.getString("Name")).commit();
                        sharedPreferences.edit().putString("MEMBER_Sex", data.getString("Sex")).commit();
                        sharedPreferences.edit().putString("MEMBER_Birth", data.getString("Birth")).commit();
                        sharedPreferences.edit().putString("MEMBER_Mobile", data.getString("Mobile")).commit();
                        sharedPreferences.edit().putString("MEMBER_Email", data.getString("Email")).commit();
                        sharedPreferences.edit().putString("MEMBER_DocType", data.getString("DocType")).commit();
                        sharedPreferences.edit().putString("MEMBER_DocNumber", data.getString("DocNumber")).commit();
                        sharedPreferences.edit().putString("MEMBER_CompanyName", data.getString("CompanyName")).commit();
                        sharedPreferences.edit().putString("MEMBER_JobTitle", data.getString("JobTitle")).commit();
                        sharedPreferences.edit().putString("MEMBER_Pic", data.getString("Pic")).commit();
                        sharedPreferences.edit().putString("MEMBER_SDG_Points", data.getString("SDG_Points")).commit();
                        sharedPreferences.edit().putString("MEMBER_Volunteer_Hours", data.getString("Volunteer_Hours")).commit();
                        sharedPreferences.edit().putString("MEMBER_Course_Hours", data.getString("Course_Hours")).commit();
                        sharedPreferences.edit().putString("MEMBER_Lang", data.getString("Lang")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsSMS", data.getBoolean("IsSMS")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_FB", data.getBoolean("IsBind_FB")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Google", data.getBoolean("IsBind_Google")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Line", data.getBoolean("IsBind_Line")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Apple", data.getBoolean("IsBind_Apple")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_WeChat", data.getBoolean("IsBind_WeChat")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsStaff", data.getBoolean("IsStaff")).commit();

                        LogUtil.e("Pic", sharedPreferences.getBoolean("IsCheckPic", true) + "");
                        // The photo row appears only when IsCheckPic is on. Its status comes from
                        // MEMBER_Pic, which was just rewritten from the response.
                        if (sharedPreferences.getBoolean("IsCheckPic", false)) {
                            binding.picLV.setVisibility(View.VISIBLE);
                            if (sharedPreferences.getString("MEMBER_Pic", "").isEmpty()) {
                                binding.picStateTv.setText(getString(R.string.str117));
                            } else {
                                binding.picStateTv.setText(getString(R.string.str53));
                            }
                        } else {
                            binding.picLV.setVisibility(View.GONE);
                        }

                        // A successful load always resets Identity to custom, overriding any
                        // earlier tap on the staff row.
                        Identity = "0";
                        binding.customImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                        binding.staffImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                        binding.credentialsLL.setVisibility(View.VISIBLE);

                        binding.nameEd.setText(sharedPreferences.getString("MEMBER_Name", ""));
                        // Values other than "0" or "1" leave both radios as they were; an empty
                        // value then fails validation on submit.
                        Sex = sharedPreferences.getString("MEMBER_Sex", "");
                        if (Sex.equals("0")) {
                            binding.mSexImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                            binding.fSexImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                        }else if (Sex.equals("1")) {
                            binding.mSexImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                            binding.fSexImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                        }
                        binding.phoneEd.setText(sharedPreferences.getString("MEMBER_Mobile", ""));
                        binding.emailEd.setText(sharedPreferences.getString("MEMBER_Email", ""));
                        binding.companyEd.setText(sharedPreferences.getString("MEMBER_CompanyName", ""));
                        binding.jobTitleEd.setText(sharedPreferences.getString("MEMBER_JobTitle", ""));

                        // "0" means no document type. Any other value is a 1-based index, so "2"
                        // shows cardType[1]. A non-numeric or out-of-range value throws into the
                        // catch, and DocType is set only on the non-zero path.
                        if (sharedPreferences.getString("MEMBER_DocType", "").equals("0")) {
                            binding.cardTypeTv.setText("");
                        } else {
                            binding.cardTypeTv.setText(cardType[Integer.parseInt(sharedPreferences.getString("MEMBER_DocType", "")) - 1]);
                            DocType = sharedPreferences.getString("MEMBER_DocType", "");
                        }
                        binding.credentialsEd.setText(sharedPreferences.getString("MEMBER_DocNumber", ""));
                    } else {
                        toast(message);
                        // Codes 91 through 96 log the user out: the login flag and uid are cleared
                        // and LoginActivity is started with the stack cleared.
                        if (code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    // Parse errors and errors while filling the form are shown with the same
                    // network-error suffix as transport failures.
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            public void onFailure(String error) {
                // On transport failure the form stays unfilled, apart from what initView set from
                // the launching intent.
                toast(error + "網路異常");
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
