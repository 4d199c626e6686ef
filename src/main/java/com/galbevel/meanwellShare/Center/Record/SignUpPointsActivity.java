/*
 * Shows the member's point balance and transaction record for the activity and session whose ids
 * are stored in shared preferences, and links to the transfer, sale and sales-record screens.
 * TransactionRecord posts the member's credentials and these ids. On success it fills in the
 * balance, subject and list, and shows or hides the gift and shop views according to flags in the
 * reply. It runs on every resume and on swipe-to-refresh. Tapping the QR image asks setBright for
 * write-settings access, raises screen brightness and opens a dialog showing the member id as a QR
 * code. Closing that dialog restores the saved brightness and mode when the brightBool flag says
 * they were changed.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.Record.Adapter.SingUpPointAdapter;
import com.galbevel.meanwellShare.Center.Record.Model.M_RecordDataList;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivitySignUpPointBinding;
import com.galbevel.meanwellShare.databinding.DialogMemberQrcodeBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.view.DialogView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpPointsActivity extends BaseActivity<ActivitySignUpPointBinding> {
    private SingUpPointAdapter singUpPointAdapter;
    private DialogMemberQrcodeBinding dialogMemberQrcodeBinding;
    private DialogView dialog;
    /**
     * Brightness level and brightness mode are read just before the QR dialog opens, and the close
     * button writes them back.
     */
    private int light;
    private int lightMode;

    /**
     * ActId, SeId and ActPoints come from preferences in initView; the others are filled from each
     * successful TransactionRecord reply and reused by the button handlers.
     */
    private String ActId = "", SeId = "", Points_Personal = "", ActSubject = "", ActPoints = "";
    private String ShopNo = "";
    private boolean IsShop = false, EnableTransferPoints = false;

    /**
     * Shared by reference with singUpPointAdapter, so it is cleared and refilled in place and
     * never replaced.
     */
    private ArrayList<M_RecordDataList> recordDataList = new ArrayList<>();

    @Override
    protected void initView() {
        dialog = new DialogView(this);
        // Not cancelable, so back and outside taps do not close it; the close image is the way
        // out, and its handler restores brightness.
        dialog.setCancelable(false);
        dialogMemberQrcodeBinding = DialogMemberQrcodeBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(dialogMemberQrcodeBinding.getRoot());

        // The QR bitmap is built once here from MEMBER_Mid; if encoding fails, qrCodeImg returns
        // null and the image stays empty.
        dialogMemberQrcodeBinding.memberIdImg.setImageBitmap(qrCodeImg(sharedPreferences.getString("MEMBER_Mid", "")));

        singUpPointAdapter = new SingUpPointAdapter(this, recordDataList);
        binding.recordLV.setAdapter(singUpPointAdapter);

        // These are read once at setup, so later changes to these preferences reach the request
        // only when the screen is set up again.
        ActId = sharedPreferences.getString("ActId", "");
        SeId = sharedPreferences.getString("SeId", "");
        ActPoints = sharedPreferences.getString("ActPoints", "");

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.sign.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off in the request's end callback, not here.
                TransactionRecord();
            }
        });

        binding.qrCodeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When write permission is missing, setBright only shows its request dialog and
                // returns false, and this handler neither changes brightness nor opens the QR
                // dialog.
                if (setBright(SignUpPointsActivity.this)) {
                    try {
                        // Manual mode first, because in automatic mode the brightness value
                        // written next would be overridden. The previous mode is kept in lightMode.
                        lightMode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                        light = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 10000);
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }
                    dialog.show();
                }
            }
        });

        dialogMemberQrcodeBinding.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // brightBool was written by setBright on the last open, so brightness and mode are
                // put back only if write permission was held then.
                if (sharedPreferences.getBoolean("brightBool", false)){
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, light);
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, lightMode);
                }
                dialog.dismiss();
            }
        });

        binding.giftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Points_Personal from the last successful fetch is passed on through preferences;
                // apply updates the in-memory copy at once, so the value is already there when the
                // started screen runs.
                startActivity(SignUpPointsTransferActivity.class);
                sharedPreferences.edit().putString("Points_Personal", Points_Personal).apply();
            }
        });

        binding.saleTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SignUpPointsDetailActivity reads ShopNo in its onResume to prefill its name
                // field, so ShopNo is saved before that screen starts.
                sharedPreferences.edit().putString("ShopNo", ShopNo).apply();
                startActivity(SignUpPointsDetailActivity.class);
            }
        });

        binding.salesRecordTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SignUpPointsSalesRecordActivity.class);
            }
        });

        binding.recordLV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Refresh is enabled only while the list sits at its very top, so a downward swipe
                // inside the list scrolls it instead of refreshing; with no rows shown, enable
                // stays false and swipe-to-refresh is off.
                boolean enable = false;
                if (binding.recordLV != null && binding.recordLV.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = binding.recordLV.getFirstVisiblePosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = binding.recordLV.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                binding.sign.setEnabled(enable);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the screen returns to the foreground, so the balance and list reflect
        // transfers or sales made in screens started from here.
        TransactionRecord();
    }

    //MARK: 產生QRcode圖片
    private Bitmap qrCodeImg(String data) {
        // The hints ask for UTF-8 text and level H error correction, the highest level, so the
        // code can still be read if part of it is covered or blurred.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatWriter mWriter = new MultiFormatWriter();
        Bitmap mBitmap = null;
        try {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // The size is requested as 500 by 500, but the bitmap is sized from the returned
            // matrix, and each matrix cell becomes one black or white pixel.
            BitMatrix mMatrix = mWriter.encode(data, BarcodeFormat.QR_CODE, 500, 500, hints);
            int width = mMatrix.getWidth();
            int height = mMatrix.getHeight();
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (mMatrix.get(x, y)) {
                        mBitmap.setPixel(x, y, Color.BLACK);
                    } else {
                        mBitmap.setPixel(x, y, Color.WHITE);
                    }
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Null when encoding throws WriterException.
        return mBitmap;
    }

    private boolean setBright(Activity App) {
        if (Build.VERSION.SDK_INT >= 23) {
            //6.0 才用动态权限
            if (!Settings.System.canWrite(App)) {
                // The dialog only opens the system screen that grants this package write-settings
                // access; the result is not awaited, so the user must tap the QR image again after
                // granting it.
                new AlertDialog.Builder(App)
                        .setTitle("請開啟權限")
                        .setMessage("掃條碼需要將螢幕亮度調至最高亮度，\n須取得權限")
                        .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + App.getPackageName()));
                                App.startActivity(intent);
                            }
                        })
                        .show();
                // commit writes synchronously, so the flag is current when the close handler reads
                // it.
                sharedPreferences.edit().putBoolean("brightBool", false).commit();
                return false;
            }else {
                sharedPreferences.edit().putBoolean("brightBool", true).commit();
                return true;
            }
        }
        // Below 6.0 the permission is granted at install.
        sharedPreferences.edit().putBoolean("brightBool", true).commit();
        return true;
    }

    //MARK: 交易紀錄
    private void TransactionRecord() {
        // The request carries the member id, AuthCode, language, and the activity and session ids
        // read in initView, with Type fixed to the string 1.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);
            jsonObject.put("ActId", ActId);
            jsonObject.put("SeId", SeId);
            jsonObject.put("Type", "1");
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        // The host comes from preferences under API_HOSTNAME and falls back to App.API_HOSTNAME;
        // start shows the progress dialog, and end hides it and stops the refresh spinner.
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_TransactionRecord, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject responseData = new JSONObject(data);
                    boolean success = responseData.getBoolean("success");
                    String message = responseData.getString("message");
                    String error_code = "";
                    String error_msg = "";
                    // message is split into a two-character code, one skipped character, then the
                    // text: "AB xyz" gives code AB and text xyz. A message of one or two
                    // characters makes substring throw into the catch below, and an empty message
                    // leaves both values empty.
                    if (!message.isEmpty()) {
                        error_code = message.substring(0, 2);
                        error_msg = message.substring(3);
                    }
                    if (success) {
                        Points_Personal = responseData.optString("Points_Personal");
                        String Points_WriteOff = responseData.optString("Points_WriteOff");
                        IsShop = responseData.optBoolean("IsShop");
                        ActSubject = responseData.optString("ActSubject");
                        ShopNo = responseData.optString("ShopNo");
                        EnableTransferPoints = responseData.optBoolean("EnableTransferPoints");
                        Log.e("1234",ShopNo);
                        binding.pointTV.setText(Points_Personal);
                        // INVISIBLE keeps the gift button's space in the layout, while the shop
                        // views below use GONE and collapse.
                        if (EnableTransferPoints) {
                            binding.giftBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.giftBtn.setVisibility(View.INVISIBLE);
                        }
                        // A language other than these three keeps the image set in the layout.
                        if (App.lang.equals("tw")) {
                            binding.giftBtn.setImageDrawable(getDrawable(R.drawable.gift_point_tw));
                        } else if (App.lang.equals("cn")) {
                            binding.giftBtn.setImageDrawable(getDrawable(R.drawable.gift_point_sm));
                        } else if (App.lang.equals("en")) {
                            binding.giftBtn.setImageDrawable(getDrawable(R.drawable.gift_point_en));
                        }

                        if (IsShop) {
                            binding.saleTV.setVisibility(View.VISIBLE);
                            binding.salesRecordTV.setVisibility(View.VISIBLE);
                        } else {
                            binding.saleTV.setVisibility(View.GONE);
                            binding.salesRecordTV.setVisibility(View.GONE);
                        }

                        binding.nameTv.setText(ActSubject);
                        // The list is emptied and refilled in place because the adapter holds this
                        // same instance; if RecordDataList is absent, optJSONArray returns null
                        // and the loop throws into the catch below, after the header views have
                        // already been updated.
                        recordDataList.clear();
                        JSONArray jsonArray = responseData.optJSONArray("RecordDataList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            recordDataList.add(new M_RecordDataList(jsonArray.optJSONObject(i)));
                        }
                        singUpPointAdapter.notifyDataSetChanged();

                    } else {
                        toast(error_msg);
                        // Codes 91 through 96 clear ISLOGIN and MEMBER_Uid and send the user to
                        // the login screen; any other code only shows the toast.
                        if (error_code.equals("91") || error_code.equals("92") || error_code.equals("93")
                                || error_code.equals("94") || error_code.equals("95") || error_code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    // Any parse or runtime error in the reply shows a generic message and leaves
                    // for the member center.
                    toast(getString(R.string.str169));
                    startActivityClearTop(MemberCenterActivity.class);
                }
            }

            @Override
            public void onFailure(String failMessage) {
                // A network failure only shows a toast, and the list keeps its previous contents.
                toast(failMessage + "網路異常");
            }

            @Override
            public void start() {
                showDialog("");
            }

            @Override
            public void end() {
                binding.sign.setRefreshing(false);
                dismissDialog();
            }
        });
    }
}
