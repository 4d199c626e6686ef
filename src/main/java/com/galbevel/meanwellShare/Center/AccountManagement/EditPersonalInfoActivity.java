/*
 * Lets a signed-in member view and edit their profile. On start it fetches the profile from the
 * server, caches the returned fields in shared preferences and fills the form from that cache. Sex
 * and document type are held in fields set by tapping rows or picking from a dialog, birth date
 * comes from a date picker, and the other values are read from text fields when send is pressed.
 * Sending checks the fields in a fixed order and only then posts the whole profile, while a photo
 * picked through the image selector is base64-encoded and uploaded in its own request. In all
 * three requests, a failure whose message code is 91 to 96 clears the login state and opens the
 * login screen.
 */
package com.galbevel.meanwellShare.Center.AccountManagement;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityEditPersonalInfoBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.image.processImage;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPersonalInfoActivity extends BaseActivity<ActivityEditPersonalInfoBinding> {

    /**
     * Form values sent by updateData. Sex and DocType change only through the row handlers, the
     * document dialog and getData, while the other six are overwritten from the views on each send
     * press. Sex uses "1" for the mSex row and "0" for the fSex row. DocType holds a 1-based index
     * into cardType, and an empty value fails validation.
     */
    private String Name ="",Sex ="",Birth ="",Mobile ="",DocType ="",DocNumber ="",CompanyName ="",JobTitle ="";

    @Override
    protected void initView() {
        // Must be filled before getData, because its reply maps the stored DocType to a label by
        // indexing this array.
        cardType = new String[]{getString(R.string.str118),getString(R.string.str119),getString(R.string.str120),getString(R.string.str121)};
        getData();

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping a row both records the code and swaps the two radio images, so the view and Sex
        // stay in step; getData applies the same mapping when loading.
        binding.mSexLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sex = "1";
                binding.mSexImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                binding.fSexImg.setImageDrawable(getDrawable(R.drawable.radio_off));
            }
        });
        binding.fSexLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sex = "0";
                binding.mSexImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                binding.fSexImg.setImageDrawable(getDrawable(R.drawable.radio_on));
            }
        });
        // The picker writes its choice straight into birthTv, and the send handler reads Birth
        // back from that text, so the displayed string is what gets posted.
        binding.birthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker();
                // 隱藏鍵盤
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken() ,0);
            }
        });
        binding.cardTypeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(EditPersonalInfoActivity.this)
                        .setTitle(getString(R.string.hint10))
                        .setItems(cardType, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog's which is 0-based while DocType is 1-based: picking
                                // the third entry (which 2) stores "3" and shows cardType[2].
                                // getData undoes this with parseInt minus one.
                                DocType = String.valueOf(which+1);
                                binding.cardTypeTv.setText(cardType[which]);
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });
        binding.picUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSelector.preload(EditPersonalInfoActivity.this);
                // onActivityResult uses request code 1380 to recognise this picker's result.
                // Single mode means only the first path in the result list is used.
                ImageSelector.builder().useCamera(true).setSingle(true).canPreview(true).start(EditPersonalInfoActivity.this, 1380); // 打开相册
            }
        });
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text fields are read at press time, but Sex and DocType are not, since they have
                // no text field and their handlers keep them current.
                Name = binding.nameEd.getText().toString();
                Birth = binding.birthTv.getText().toString();
                Mobile = binding.phoneEd.getText().toString();
                DocNumber = binding.cardNumEd.getText().toString();
                CompanyName = binding.companyEd.getText().toString();
                JobTitle = binding.positionEd.getText().toString();
                // Checks stop at the first failing field, in screen order, and toast that field's
                // hint or a fixed string for sex and document type. updateData runs only when all
                // eight checks pass. A DocType of "-1" or "0" counts as empty.
                if (Name.isEmpty()) {
                    toast(binding.nameEd.getHint().toString());
                } else if (Sex.isEmpty()) {
                    toast(getString(R.string.str124));
                } else if (Birth.isEmpty()) {
                    toast(binding.birthTv.getHint().toString());
                } else if (Mobile.isEmpty()) {
                    toast(binding.phoneEd.getHint().toString());
                } else if (DocType.isEmpty()||DocType.equals("-1")||DocType.equals("0")) {
                    toast(getString(R.string.hint10));
                } else if (DocNumber.isEmpty()) {
                    toast(binding.cardNumEd.getHint().toString());
                } else if (CompanyName.isEmpty()) {
                    toast(binding.companyEd.getHint().toString());
                } else if (JobTitle.isEmpty()) {
                    toast(binding.positionEd.getHint().toString());
                } else {
                    updateData();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmapFromUri;
        // Only replies to the image selector are handled here. A null intent, as when the picker
        // returns nothing, skips the upload.
        if (requestCode == 1380) {
            if (data != null) {
                ArrayList<String> select = data.getStringArrayListExtra("select_result");
                // The first selected path is turned into a content Uri, decoded to a Bitmap,
                // base64-encoded and then sent by memberPicUpdate. The selector cache is cleared
                // only after the request call has been made.
                bitmapFromUri = processImage.getBitmapFromUri(EditPersonalInfoActivity.this, processImage.getImageContentUri(EditPersonalInfoActivity.this, select.get(0)));
                String picBase64 = processImage.bitmapToBase64(bitmapFromUri);
                memberPicUpdate(picBase64);
                ImageSelector.clearCache(EditPersonalInfoActivity.this);
            }
        }
    }

    /**
     * Starts empty and is replaced in initView with four labels. Position i matches DocType value
     * i+1.
     */
    String[] cardType = new String[0];

    /**
     * 時間選擇器
     */
    private void initTimePicker() {
        // Builds a new picker on every tap, so no picker state carries over between openings.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.birthTv.setText(getTime(date));
            }
        })
                .setCancelText(getString(R.string.str122))
                .setSubmitText(getString(R.string.str123))
                .build();
        pvTime.show();
    }
    /**
     * Formats with a four-digit year and a two-digit month and day, so 7 March 1990 becomes
     * "1990/03/07". This string is both displayed and posted as Birth.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    /**
     * Posts the member id, auth code and language to the GetData endpoint. The host is the one
     * stored in preferences, or App.API_HOSTNAME if none is stored.
     */
    private void getData() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("u_id", sharedPreferences.getString("MEMBER_Uid",""));
            jsonParams.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE",""));
            jsonParams.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_GetData, jsonParams, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    // message is split by position: the first two characters are the code, and
                    // everything from index 3 onward is shown to the user. For example, "92 text"
                    // gives code "92" and message "text". A message shorter than three characters
                    // throws here and lands in the catch below.
                    String message_code = message.substring(0, 2);
                    String message_msg = message.substring(3);
                    if (success) {
                        // Each profile field is cached in preferences first, and the form is then
                        // filled from that cache, so anything reading these MEMBER_ keys sees the
                        // same values. A missing key or a non-boolean flag throws a JSONException,
                        // which the catch turns into a toast, leaving some keys updated and the
                        // form untouched.
                        sharedPreferences.edit().putString("MEMBER_Uid", jsonObject.getString("Uid")).commit();
                        sharedPreferences.edit().putString("MEMBER_Name", jsonObject.getString("Name")).commit();
                        sharedPreferences.edit().putString("MEMBER_Sex", jsonObject.getString("Sex")).commit();
                        sharedPreferences.edit().putString("MEMBER_Birth", jsonObject.getString("Birth")).commit();
                        sharedPreferences.edit().putString("MEMBER_Mobile", jsonObject.getString("Mobile")).commit();
                        sharedPreferences.edit().putString("MEMBER_Email", jsonObject.getString("Email")).commit();
                        sharedPreferences.edit().putString("MEMBER_DocType", jsonObject.getString("DocType")).commit();
                        sharedPreferences.edit().putString("MEMBER_DocNumber", jsonObject.getString("DocNumber")).commit();
                        sharedPreferences.edit().putString("MEMBER_CompanyName", jsonObject.getString("CompanyName")).commit();
                        sharedPreferences.edit().putString("MEMBER_JobTitle", jsonObject.getString("JobTitle")).commit();
                        sharedPreferences.edit().putString("MEMBER_Pic", jsonObject.getString("Pic")).commit();
                        sharedPreferences.edit().putString("MEMBER_SDG_Points", jsonObject.getString("SDG_Points")).commit();
                        sharedPreferences.edit().putString("MEMBER_Volunteer_Hours", jsonObject.getString("Volunteer_Hours")).commit();
                        sharedPreferences.edit().putString("MEMBER_Course_Hours", jsonObject.getString("Course_Hours")).commit();
                        sharedPreferences.edit().putString("MEMBER_Lang", jsonObject.getString("Lang")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsSMS", jsonObject.getBoolean("IsSMS")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_FB", jsonObject.getBoolean("IsBind_FB")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Google", jsonObject.getBoolean("IsBind_Google")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Line", jsonObject.getBoolean("IsBind_Line")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_Apple", jsonObject.getBoolean("IsBind_Apple")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsBind_WeChat", jsonObject.getBoolean("IsBind_WeChat")).commit();
                        sharedPreferences.edit().putBoolean("MEMBER_IsStaff", jsonObject.getBoolean("IsStaff")).commit();

                        binding.nameEd.setText(sharedPreferences.getString("MEMBER_Name",""));
                        // Loading Sex and DocType into the fields means an unchanged form can be
                        // sent without picking them again. A Sex other than "0" or "1" leaves both
                        // radio images as they were.
                        Sex = sharedPreferences.getString("MEMBER_Sex","");
                        if (Sex.equals("0")) {
                            binding.mSexImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                            binding.fSexImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                        } else if (Sex.equals("1")) {
                            binding.mSexImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                            binding.fSexImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                        }
                        binding.birthTv.setText(sharedPreferences.getString("MEMBER_Birth",""));
                        binding.phoneEd.setText(sharedPreferences.getString("MEMBER_Mobile",""));
                        DocType = sharedPreferences.getString("MEMBER_DocType","");
                        // "0" or empty shows no label and will fail validation on send. Any other
                        // value maps back to a label, e.g. "2" shows cardType[1]. A value that is
                        // not a number from 1 to 4 throws, and the catch below handles it.
                        if (DocType.equals("0")|| DocType.isEmpty()) {
                            binding.cardTypeTv.setText("");
                        } else {
                            binding.cardTypeTv.setText(cardType[Integer.parseInt(DocType)-1]);
                        }
                        binding.cardNumEd.setText(sharedPreferences.getString("MEMBER_DocNumber",""));
                        binding.companyEd.setText(sharedPreferences.getString("MEMBER_CompanyName",""));
                        binding.positionEd.setText(sharedPreferences.getString("MEMBER_JobTitle",""));
                        // The photo state label only reflects whether a Pic value is stored, not
                        // what it holds.
                        if (sharedPreferences.getString("MEMBER_Pic","").isEmpty()) {
                            binding.picStateTv.setText(getString(R.string.str117));
                        } else {
                            binding.picStateTv.setText(getString(R.string.str53));
                        }
                    } else {
                        toast(message_msg);
                        // Codes 91 to 96 log the member out: ISLOGIN is cleared, the stored Uid is
                        // blanked and LoginActivity is started through startActivityClearTop.
                        // Other failures only show the message.
                        if (message_code.equals("91")||message_code.equals("92")||message_code.equals("93")||message_code.equals("94")||message_code.equals("95")||message_code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid","").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing or view updates is logged and toasted with the
                    // same suffix as a transport failure, so it does not propagate.
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String error) {
                // onFailure receives the transport error text and appends the same suffix used in
                // the parse-failure path.
                toast(error + "網路異常");
            }

            @Override
            public void start() {
                // start and end surround each request with the activity's dialog, shown with an
                // empty message.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }

    /**
     * Sends all eight form fields plus the member id, auth code and language to the UpdateData
     * endpoint. It should only be called after the send handler's checks have passed. Both
     * password fields go out as empty strings.
     */
    private void updateData() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("u_id", sharedPreferences.getString("MEMBER_Uid",""));
            jsonParams.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE",""));
            jsonParams.put("Lang", App.lang);
            jsonParams.put("Name", Name);
            jsonParams.put("Sex", Sex);
            jsonParams.put("Birth", Birth);
            jsonParams.put("Mobile", Mobile);
            jsonParams.put("DocType", DocType);
            jsonParams.put("DocNumber", DocNumber);
            jsonParams.put("CompanyName", CompanyName);
            jsonParams.put("JobTitle", JobTitle);
            jsonParams.put("OldPassword", "");
            jsonParams.put("NewPassword", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_UpdateData, jsonParams, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    String message_code = message.substring(0, 2);
                    String message_msg = message.substring(3);
                    // On success the screen closes without refreshing the cached MEMBER_
                    // preferences, which keep the values from the last getData.
                    if (success) {
                        finish();
                    } else {
                        toast(message_msg);
                        if (message_code.equals("91")||message_code.equals("92")||message_code.equals("93")||message_code.equals("94")||message_code.equals("95")||message_code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid","").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String error) {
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

    /**
     * Uploads the encoded photo separately from the send button, so the photo request is made even
     * if the profile form is never sent.
     */
    private void memberPicUpdate(String picBase64) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("u_id", sharedPreferences.getString("MEMBER_Uid",""));
            jsonParams.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE",""));
            jsonParams.put("Lang", App.lang);
            jsonParams.put("Pic", picBase64);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_MemberPicUpdate, jsonParams, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    String message_code = message.substring(0, 2);
                    String message_msg = message.substring(3);
                    // Unlike the other two replies, the server message is toasted here on both
                    // success and failure.
                    toast(message_msg);
                    if (success) {
                        // Sets the same str53 text that getData shows when a Pic is stored.
                        binding.picStateTv.setText(getString(R.string.str53));
                    } else {
                        // On a logout code the label is left unchanged because the login screen is
                        // being opened. Any other failure resets it to the str117 text that
                        // getData shows when no Pic is stored.
                        if (message_code.equals("91")||message_code.equals("92")||message_code.equals("93")||message_code.equals("94")||message_code.equals("95")||message_code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid","").commit();
                            startActivityClearTop(LoginActivity.class);
                        } else {
                            binding.picStateTv.setText(getString(R.string.str117));
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("123", e.toString());
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String error) {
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
