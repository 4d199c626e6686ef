/*
 * Shows a member's check-in screen for one activity application: it renders the stored member id
 * as a QR code, loads the activity details for the ApplyId passed in the intent, and sends a
 * check-in request when the send button is tapped. actCheckInData runs first from initView and
 * fills the ActId and SeId fields from its reply, and memberActCheckIn later posts those same
 * fields. If send is tapped before that reply arrives, the empty initial values are sent. Both
 * requests handle replies the same way: a progress dialog around the call, a two-character code at
 * the start of message, and a return to login on codes 91 to 96.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.databinding.ActivitySignUpQrcodeBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpQRcodeActivity extends BaseActivity<ActivitySignUpQrcodeBinding> {
    /**
     * Activity and session ids taken from the ActCheckInData reply. They stay empty until that
     * reply succeeds, and memberActCheckIn posts them unchanged.
     */
    private String ActId = "";
    private String SeId = "";

    @Override
    protected void initView() {
        actCheckInData();
        // The QR content is whatever is stored under MEMBER_Mid. qrCodeImg returns null when
        // encoding fails, and setting a null bitmap leaves the image view blank.
        binding.memberIdImg.setImageBitmap(qrCodeImg(sharedPreferences.getString("MEMBER_Mid", "")));

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                memberActCheckIn();
            }
        });
        // Lets the seat text scroll on its own; the touch listener below stops an enclosing parent
        // from taking over the drag.
        binding.seatTV.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.seatTV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down or moving, the parent is told not to intercept, so the
                // seat text gets the vertical drag. On ACTION_UP interception is allowed again.
                // Returning false lets the scrolling movement method still handle each event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if ((event.getAction() == MotionEvent.ACTION_MOVE)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    /**
     * Encodes qrData as a 500 by 500 QR code using UTF-8 text and error-correction level H, then
     * copies each matrix cell into an ARGB_8888 bitmap pixel by pixel: set cells become black and
     * clear cells become white. On WriterException the stack trace is printed and null is
     * returned.
     */
    private Bitmap qrCodeImg(String qrData) {
        Bitmap bitmap = null;
        final int IMAGE_WIDTH = 500;
        final int IMAGE_HEIGHT = 500;
        Map<EncodeHintType, Object> hintMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            // Passing the target size to encode yields a matrix of that size, so x and y below
            // index it directly without any scaling step.
            BitMatrix bitMatrix = multiFormatWriter.encode(qrData, BarcodeFormat.QR_CODE, IMAGE_WIDTH, IMAGE_HEIGHT, hintMap);
            bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < IMAGE_HEIGHT; y++) {
                for (int x = 0; x < IMAGE_WIDTH; x++) {
                    if (bitMatrix.get(x,y))
                        bitmap.setPixel(x, y, Color.BLACK);
                    else
                        bitmap.setPixel(x, y, Color.WHITE);

                }
            }

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Posts the user id, auth code, language and the intent's ApplyId to the ActCheckInData
     * endpoint. The host is the stored API_HOSTNAME, or App.API_HOSTNAME when none is stored.
     */
    private void actCheckInData() {
        JSONObject object = new JSONObject();
        try {
            object.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            object.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            object.put("Lang", App.lang);
            object.put("ApplyId", getIntent().getStringExtra("ApplyId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_ActCheckInData, object,
                new IDataCallListener() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            boolean success = obj.getBoolean("success");

                            String message = obj.getString("message");
                            String errorCode = "";
                            String errorMessage = "";
                            // The message is split into a code and text. For "91:text", errorCode
                            // is "91" and errorMessage is "text", and the character at index 2 is
                            // skipped. A non-empty message shorter than three characters throws
                            // here and is reported by the catch block below.
                            if (!message.isEmpty()) {
                                errorCode = message.substring(0, 2);
                                errorMessage = message.substring(3);
                            }
                            if (success) {

                                // Storing ActId and SeId here is what gives memberActCheckIn a
                                // pair to send. A missing key in the reply throws, and the catch
                                // below reports it.
                                ActId = obj.getString("ActId");
                                SeId = obj.getString("SeId");
                                binding.actTitleTv.setText(obj.getString("ActSubject"));
                                binding.noticeTv.setText(obj.getString("Notice"));
                                binding.seatTV.setText(obj.getString("Seat"));
                                LogUtil.e("123", obj.getString("Seat"));
                            } else {

                                toast(errorMessage);

                                // For codes 91 to 96 the login flag and the stored user id are
                                // cleared with commit, so both are written synchronously before
                                // startActivityClearTop opens LoginActivity.
                                if (errorCode.equals("91") || errorCode.equals("92") || errorCode.equals("93") || errorCode.equals("94") || errorCode.equals("95") || errorCode.equals("96")) {
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }
                        } catch (Exception exception) {
                            LogUtil.e("123", exception.toString());
                            // Any parse or key error in the reply, including the short-message
                            // case above, shows the exception message followed by the same fixed
                            // suffix used for network failures.
                            toast(exception.getMessage() + "\u7db2\u8def\u7570\u5e38");
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        toast(error + "\u7db2\u8def\u7570\u5e38");
                    }

                    // start and end wrap the request in a progress dialog, shown before the call
                    // and dismissed after it.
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
     * Posts the stored ActId and SeId with the user's credentials to the MemberActCheckIn
     * endpoint. Unlike actCheckInData, it shows the reply text in a toast on success as well as on
     * failure.
     */
    private void memberActCheckIn() {
        JSONObject object = new JSONObject();
        try {
            object.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            object.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            object.put("Lang", App.lang);
            object.put("ActId", ActId);
            object.put("SeId", SeId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_MemberActCheckIn, object,
                new IDataCallListener() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            boolean success = obj.getBoolean("success");

                            String message = obj.getString("message");
                            String errorCode = "";
                            String errorMessage = "";
                            if (!message.isEmpty()) {
                                errorCode = message.substring(0, 2);
                                errorMessage = message.substring(3);
                            }
                            // Runs before success is checked. When message is empty, errorMessage
                            // stays empty and the toast is blank.
                            toast(errorMessage);
                            if (success) {
                                // isCompleted is written synchronously with commit before the
                                // activity closes.
                                sharedPreferences.edit().putBoolean("isCompleted", true).commit();

                                finish();
                            } else {


                                // Same handling as in actCheckInData: codes 91 to 96 clear the
                                // login state and reopen LoginActivity.
                                if (errorCode.equals("91") || errorCode.equals("92") || errorCode.equals("93") || errorCode.equals("94") || errorCode.equals("95") || errorCode.equals("96")) {
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }
                        } catch (Exception exception) {
                            LogUtil.e("123", exception.toString());
                            toast(exception.getMessage() + "\u7db2\u8def\u7570\u5e38");
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        toast(error + "\u7db2\u8def\u7570\u5e38");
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
