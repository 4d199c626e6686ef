/*
 * Runs the member center screen. It shows the stored member's name, card number, points and hours,
 * a member QR code in a dialog, and one of two lists of the member's activities. It also sends
 * taps on to account, settings, calendar and web-view pages. initView wires the listeners and
 * builds the QR bitmap once. onResume calls getData; when that succeeds it stores the member
 * fields in sharedPreferences, updates the labels and then calls myActivityList. myActivityList
 * posts the current myActStatus and fills recordLV, or activityLV when the status is "4". The
 * gift, point, order and ticket entries call sdgAuthCode, which gets a salt and a domain and opens
 * SdgWebviewActivity at the address built from them.
 */
package com.galbevel.meanwellShare.Center;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.AccountManagement.ChangePwdActivity;
import com.galbevel.meanwellShare.Center.AccountManagement.LoginSettingActivity;
import com.galbevel.meanwellShare.Center.AccountManagement.PersonalInfoActivity;
import com.galbevel.meanwellShare.Center.MyActivity.TicketActivity;
import com.galbevel.meanwellShare.Center.Record.Adapter.SingUpRecordAdapter;
import com.galbevel.meanwellShare.Center.Record.Model.M_MyActivityList;
import com.galbevel.meanwellShare.Center.Record.SignUpRecordDetailActivity;
import com.galbevel.meanwellShare.ClassList.Adapter.ActivityListAdapter;
import com.galbevel.meanwellShare.ClassList.ClassDetailActivity;
import com.galbevel.meanwellShare.ClassList.Model.M_ActivityList;
import com.galbevel.meanwellShare.ClassList.Model.S_ActBannerList;
import com.galbevel.meanwellShare.ClassList.Model.S_ActSessions;
import com.galbevel.meanwellShare.ClassList.Model.S_DownloadList;
import com.galbevel.meanwellShare.ClassList.Model.S_RelatedList;
import com.galbevel.meanwellShare.Home.CalendarActivity;
import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.Home.SdgWebviewActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.System.PrivacyActivity;
import com.galbevel.meanwellShare.System.SysSettingActivity;
import com.galbevel.meanwellShare.databinding.ActivityMemberCenterBinding;
import com.galbevel.meanwellShare.databinding.DialogMemberQrcodeBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.DensityUtil;
import com.galbevel.meanwellShare.tools.utils.LogUtil;
import com.galbevel.meanwellShare.tools.view.DialogView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * binding and sharedPreferences are not declared in this class and come from the superclass; every
 * handler below reads login and member state from that sharedPreferences.
 */
public class MemberCenterActivity extends BaseActivity<ActivityMemberCenterBinding> {


    /**
     * Adapter for recordLV, built in initView over activityList.
     */
    private SingUpRecordAdapter singUpRecordAdapter;
    /**
     * Backs recordLV for every status other than "4". It is cleared and refilled in place rather
     * than replaced, and notifyDataSetChanged is then called on the adapter built from it.
     */
    private ArrayList<M_MyActivityList> activityList = new ArrayList<>();
    private ActivityListAdapter activityListAdapter;
    /**
     * Backs activityLV for status "4" and is cleared and refilled in place the same way. Item
     * clicks index into it by list position.
     */
    private ArrayList<M_ActivityList> activityDataList = new ArrayList<>();
    /**
     * Keywords, SDateTime and EDateTime are sent as filters by myActivityList; nothing in this
     * class sets them to anything but empty.
     */
    private String Keywords = "";
    private String SDateTime = "";
    private String EDateTime = "";
    /**
     * myActStatus is the tab sent as MyActStatus: "1" from processingRL, "2" from endRL, "4" from
     * signRL. ApplyId and titleName are filled just before SignUpRecordDetailActivity opens.
     */
    private String myActStatus = "", ApplyId = "", titleName = "";
    private String FirstTime;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always counts as the first of a pair.
     */
    long mExitTime;
    private DialogView dialog;
    private DialogMemberQrcodeBinding dialogMemberQrcodeBinding;
    /**
     * light and lightMode hold the brightness level and mode read just before the QR dialog raises
     * the brightness; closeImg writes them back.
     */
    private int light;
    private int lightMode;
    /**
     * Class of the last tapped activityLV item, also stored under the modClass preference before
     * ClassDetailActivity opens.
     */
    private String modClass = "";

    @Override
    protected void initView() {
//根據不同語言顯示不同title長度
        if (!Locale.getDefault().getLanguage().equals("zh")) {
            binding.titleTv.setVisibility(View.GONE);
            binding.title02Tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(this, 8));
            binding.title03Tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(this, 8));
        }
        //參加人名字與會員編號
        binding.nameTv.setText(sharedPreferences.getString("MEMBER_Name", "") + getString(R.string.str126));
        // These labels show what an earlier getData stored. getData updates only the point and
        // hour labels, so a new name or card number appears the next time initView runs.
        binding.gradeTv.setText(sharedPreferences.getString("MEMBER_MemberCard", "") + getString(R.string.str127));
        dialog = new DialogView(this);
        // The dialog is made non-cancelable so that it closes through closeImg, the handler that
        // restores brightness.
        dialog.setCancelable(false);
        dialogMemberQrcodeBinding = DialogMemberQrcodeBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(dialogMemberQrcodeBinding.getRoot());
        // The QR bitmap is built once from MEMBER_Mid. A later change to that preference is not
        // redrawn while this activity lives.
        dialogMemberQrcodeBinding.memberIdImg.setImageBitmap(qrCodeImg(sharedPreferences.getString("MEMBER_Mid", "")));
        binding.qrCodeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setBright returns false when the write-settings permission is missing. Then no
                // setting is touched and the dialog stays closed, so the member taps again after
                // granting the permission.
                if (setBright(MemberCenterActivity.this)) {
                    try {
                        // Manual mode is set first so the brightness value written next is not
                        // overridden by automatic brightness. The previous mode and level are saved
                        // in lightMode and light so closing the dialog can restore them.
                        lightMode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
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
            public void onClick(View view) {
                // Brightness is restored only if setBright last recorded the permission as
                // granted, so light and lightMode hold values read by the click handler.
                if (sharedPreferences.getBoolean("brightBool", false)) {
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, light);
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, lightMode);
                }
                dialog.dismiss();
            }
        });
        //個人資料使用方式
        binding.methodTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens PrivacyActivity with isTerm false and termType "m".
                startActivity(new Intent(MemberCenterActivity.this, PrivacyActivity.class).putExtra("isTerm", false).putExtra("termType", "m"));
            }
        });
        //點數換贈品
        binding.giftChangeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of these entries checks ISLOGIN first; a logged-out member is sent to
                // LoginActivity and no auth request is made. "G" selects App.GiftChange in
                // sdgAuthCode.
                if (sharedPreferences.getBoolean("ISLOGIN", false))
                    sdgAuthCode("G");
                else
                    startActivity(LoginActivity.class);

            }
        });
        //累計點數
        binding.pointLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "P" selects App.Point in sdgAuthCode.
                if (sharedPreferences.getBoolean("ISLOGIN", false))
                    sdgAuthCode("P");
                else
                    startActivity(LoginActivity.class);
            }
        });
        //訂單查詢
        binding.orderSearchLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "O" selects App.OrderSearch in sdgAuthCode.
                if (sharedPreferences.getBoolean("ISLOGIN", false))
                    sdgAuthCode("O");
                else
                    startActivity(LoginActivity.class);
            }
        });
        //T台幣購票
        binding.tTicketLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "T" selects App.T_Ticket in sdgAuthCode.
                if (sharedPreferences.getBoolean("ISLOGIN", false))
                    sdgAuthCode("T");
                else
                    startActivity(LoginActivity.class);
            }
        });
        //報名紀錄ListView
        singUpRecordAdapter = new SingUpRecordAdapter(this, activityList);
        // Both lists are created empty here and filled only when myActivityList succeeds.
        binding.recordLV.setAdapter(singUpRecordAdapter);
        //我的活動列表ListView
        activityListAdapter = new ActivityListAdapter(this, activityDataList);
        binding.activityLV.setAdapter(activityListAdapter);
        //首次進入顯示"報名中"，否則顯示最後觀看的列表

        FirstTime = sharedPreferences.getString("firstTime", "");
        if (FirstTime.equals("0")) {
            myActStatus = "1";
            sharedPreferences.edit().putString("firstTime", "1").apply();
        } else myActStatus = sharedPreferences.getString("ActNumber", "");
        //報名中
        binding.processingRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab clicks only set the status and reload. The tab images and list visibility
                // switch after the response succeeds, so a failed load leaves the previous tab on
                // screen.
                myActStatus = "1";
                myActivityList();
            }
        });
        //已結束
        binding.endRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myActStatus = "2";
                myActivityList();
            }
        });
        //已報名
        binding.signRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other tabs, this one stores modClass "1" before the list loads.
                sharedPreferences.edit().putString("modClass", "1").apply();
                myActStatus = "4";
                myActivityList();
            }
        });
        //取得票卷
        binding.ticketRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ticket tab opens TicketActivity and does not change myActStatus.
                startActivity(TicketActivity.class);
            }
        });
        //報名紀錄item點下
        binding.recordLV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Asks the scrolling parent not to intercept this gesture so the nested ListView
                // can scroll itself. Returning false lets the ListView still handle the touch, so
                // item clicks keep working.
                binding.recordLV.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        binding.recordLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes activityList, the list given to singUpRecordAdapter. The
                // Intent preference set to "1" here is reset to "0" by each record-list load.
                ApplyId = activityList.get(i).getApplyId();
                sharedPreferences.edit().putString("Intent", "1").apply();
                // Status "3" gets the same title as "2". For any other status titleName keeps its
                // previous value, which starts as "".
                if (myActStatus.equals("1")) titleName = getString(R.string.str08);
                else if (myActStatus.equals("2")) titleName = getString(R.string.str10);
                else if (myActStatus.equals("3")) titleName = getString(R.string.str10);
                startActivity(new Intent(MemberCenterActivity.this, SignUpRecordDetailActivity.class).putExtra("MyActivity", "MyActivityList").putExtra("TitleName", titleName).putExtra("MyActStatus", myActStatus).putExtra("ApplyId", ApplyId));

            }
        });
        //已報名item點下
        binding.activityLV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Same parent-intercept handling as recordLV, so activityLV scrolls inside its
                // parent.
                binding.activityLV.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        binding.activityLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every field of the tapped M_ActivityList is copied into extras for
                // ClassDetailActivity. The ArrayList extras go through the Serializable overload
                // of putExtra, so their elements must serialize when the intent is delivered.
                String actId = activityDataList.get(i).getActId();
                String actSubject = activityDataList.get(i).getActSubject();
                String actDes = activityDataList.get(i).getActDes();
                String actPlace = activityDataList.get(i).getActPlace();
                String actTime = activityDataList.get(i).getActSDateTime();
                String actNotice = activityDataList.get(i).getActNotice();
                boolean isShowSignUp = activityDataList.get(i).isShowSingUp();
                boolean isSession = activityDataList.get(i).isSession();
                boolean isSignUp = activityDataList.get(i).isSignUp();
                boolean isOpenSignUp = activityDataList.get(i).isOpenSignUp();
                boolean isMeals = activityDataList.get(i).isMeals();
                boolean isOnLineAct = activityDataList.get(i).isOnLineAct();
                boolean isOnSiteAct = activityDataList.get(i).isOnSiteAct();
                boolean isCheckPic = activityDataList.get(i).isCheckPic();
                // IsCheckPic is committed synchronously before the next screen starts, and it is
                // also passed as the isCheckPic extra.
                sharedPreferences.edit().putBoolean("IsCheckPic", isCheckPic).commit();
                String ticket_E_Max = activityDataList.get(i).getTicket_E_Max();
                String ticket_P_Max = activityDataList.get(i).getTicket_P_Max();
                ArrayList<S_ActBannerList> actBannerListData = activityDataList.get(i).getActBannerListData();
                ArrayList<S_ActSessions> actSessionsData = activityDataList.get(i).getActSessionsData();
                ArrayList<S_RelatedList> actRelatedListData = activityDataList.get(i).getActRelatedListData();
                ArrayList<S_DownloadList> actDownloadListData = activityDataList.get(i).getActDownloadListData();
                modClass = activityDataList.get(i).getModClass();
                String actOrganiser = activityDataList.get(i).getActOrganiser();
                String title = "";
                // modClass "1", "2" and "3" map to str17, str18 and str19; any other value,
                // including "", leaves the title empty.
                if (modClass.equals("1")) {
                    title = getString(R.string.str17);
                } else if (modClass.equals("2")) {
                    title = getString(R.string.str18);
                } else if (modClass.equals("3")) {
                    title = getString(R.string.str19);
                }
                // modClass is saved in preferences as well as in the field, overwriting the "1"
                // that signRL stored.
                sharedPreferences.edit().putString("modClass", modClass).apply();
                startActivity(new Intent(MemberCenterActivity.this, ClassDetailActivity.class)
                        .putExtra("actId", actId)
                        .putExtra("actSubject", actSubject)
                        .putExtra("actDes", actDes)
                        .putExtra("actPlace", actPlace)
                        .putExtra("actTime", actTime)
                        .putExtra("actNotice", actNotice)
                        .putExtra("isShowSingUp", isShowSignUp)
                        .putExtra("isSession", isSession)
                        .putExtra("isSignUp", isSignUp)
                        .putExtra("isOpenSignUp", isOpenSignUp)
                        .putExtra("isMeals", isMeals)
                        .putExtra("isOnLineAct", isOnLineAct)
                        .putExtra("isOnSiteAct", isOnSiteAct)
                        .putExtra("eMax", ticket_E_Max)
                        .putExtra("pMax", ticket_P_Max)
                        .putExtra("isCheckPic", isCheckPic)
                        .putExtra("actBannerListData", actBannerListData)
                        .putExtra("actSessionsData", actSessionsData)
                        .putExtra("downloadData", actDownloadListData)
                        .putExtra("relatedListData", actRelatedListData)
                        .putExtra("actOrganiser", actOrganiser)
                        .putExtra("title",title));
            }
        });
        //個人資訊
        binding.personalLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(PersonalInfoActivity.class);
            }
        });
        //登入設定
        binding.loginSettingLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(LoginSettingActivity.class);
            }
        });
        //更改密碼
        binding.changePwdLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ChangePwdActivity.class);
            }
        });
        //登出
        binding.logoutLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes synchronously, so ISLOGIN false and an empty MEMBER_Uid are stored
                // before the login screen opens.
                sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                sharedPreferences.edit().putString("MEMBER_Uid", "").commit();

                startActivityClearTop(LoginActivity.class);
            }
        });
        //行事曆
        binding.calendarLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar needs a login, like the sdgAuthCode entries.
                if (sharedPreferences.getBoolean("ISLOGIN", false))
                    startActivity(CalendarActivity.class);
                else startActivity(LoginActivity.class);
            }
        });
        //首頁
        binding.homeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_NO_ANIMATION and overridePendingTransition(0, 0) make the switch
                // to MainActivity instant, and finish removes this screen from the back stack.
                startActivity(new Intent(MemberCenterActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                overridePendingTransition(0, 0);
                finish();

            }
        });
        //點數換贈品
        binding.giftLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same request as giftChangeLL, except that the logged-out path also finishes this
                // screen.
                if (sharedPreferences.getBoolean("ISLOGIN", false))
                    sdgAuthCode("G");
                else {
                    startActivity(LoginActivity.class);
                    finish();
                }
            }
        });
        //系統設定
        binding.settingLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SysSettingActivity.class);
            }
        });
    }

    //取得螢幕亮度權限
    private boolean setBright(Activity activity) {
        // From API 23 the write-settings grant is decided by the user at runtime, and
        // Settings.System.canWrite reports whether this app holds it.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(activity)) {
                // The dialog's button opens the system page that manages write-settings access for
                // this package. The method returns false at once and does not wait for the user's
                // choice.
                new AlertDialog.Builder(activity)
                        .setTitle("請開啟權限")
                        .setMessage("掃條碼需要將螢幕亮度調至最高亮度，\n須取得權限")
                        .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                activity.startActivity(intent);
                            }
                        })
                        .show();
                // brightBool false makes closeImg and onKeyDown skip the restore, because light
                // and lightMode were not read on this path.
                sharedPreferences.edit().putBoolean("brightBool", false).commit();
                return false;
            } else {
                // Recorded on every successful check; the restore paths test this flag.
                sharedPreferences.edit().putBoolean("brightBool", true).commit();
                return true;
            }
        } else {
            // Below 6.0 the permission is granted at install.
            sharedPreferences.edit().putBoolean("brightBool", true).commit();
            return true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so member figures and the current
        // list reload after any page opened from here closes.
        getData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double back press to exit. With mExitTime 0, a press at time t is far more than 2000
            // ms later, so the toast shows and mExitTime becomes t. A second press at t + 1500 is
            // within 2000 ms, so exitApp runs. A second press at t + 2500 only shows the toast
            // again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                //清空cookies
                CookieManager.getInstance().flush();
                // Cookies are cleared on every first press of a pair, even when the second press
                // never comes.
                removeCookie(this);
                Toast.makeText(this, "再按一次退出APP", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                exitApp();
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        // For keys other than back, the saved brightness level is written back when brightBool is
        // true; only the level is restored, not the mode. The key then goes to the default
        // handling.
        if (sharedPreferences.getBoolean("brightBool", false)) {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, light);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void removeCookie(Context context) {
        // createInstance has to come before CookieSyncManager.getInstance, which throws
        // IllegalStateException otherwise. sync then pushes the removal to storage.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    //QRCode
    private Bitmap qrCodeImg(String str) {
        // Hints for zxing: UTF-8 lets non-ASCII member ids be encoded.
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bmp = null;
        try {
            // Level H is the highest QR error-correction level, which helps a scan succeed when
            // the image is partly covered or glared.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // The 500 by 500 size is passed to zxing, which scales the modules to fill the matrix,
            // and it is reused below for the bitmap.
            BitMatrix matrix = writer.encode(str, BarcodeFormat.QR_CODE, 500, 500, hints);
            bmp = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            // i walks rows and j walks columns. Both matrix.get and setPixel take (x, y), so both
            // are called with (j, i).
            for (int i = 0; i < 500; i++) {
                for (int j = 0; j < 500; j++) {
                    bmp.setPixel(j, i, matrix.get(j, i) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            // On WriterException bmp stays null and null is returned, so memberIdImg is set with
            // no bitmap.
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * SDGAuthCode 取得SDG子系統自動登入加密訊息
     */
    private void sdgAuthCode(String sdgType) {
        // The body carries the stored u_id and AuthCode plus App.lang. A JSONException here is
        // only printed, and the request still goes out.
        JSONObject obj = new JSONObject();
        try {
            obj.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            obj.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            obj.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host comes from the API_HOSTNAME preference and falls back to App.API_HOSTNAME when
        // that is unset.
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_SDGAuthCode, obj, new IDataCallListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    boolean success = object.getBoolean("success");
                    String message = object.getString("message");
                    // message is read as a two-character code, one separator character, then text:
                    // "91:abc" gives code "91" and msg "abc". A message shorter than three
                    // characters throws in substring, and the catch below turns that into a toast.
                    String code = message.substring(0, 2);
                    String msg = message.substring(3);
                    if (success) {
                        String salt = object.getString("salt");
                        String domain = object.getString("domain");
                        String sdgUri = "";
                        // The four types map to their App paths; any other type leaves sdgUri as
                        // "", so only the domain and the query would remain.
                        if (sdgType.equals("G"))
                            sdgUri = App.GiftChange;
                        else if (sdgType.equals("P"))
                            sdgUri = App.Point;
                        else if (sdgType.equals("O"))
                            sdgUri = App.OrderSearch;
                        else if (sdgType.equals("T"))
                            sdgUri = App.T_Ticket;
                        // With domain D, path P, uid U and salt S the address becomes D + P +
                        // "?vid=U&vcode=S&isapp=Y", which SdgWebviewActivity receives as SdgUri.
                        sdgUri = domain + sdgUri + "?vid=" + sharedPreferences.getString("MEMBER_Uid", "") + "&vcode=" + salt + "&isapp=Y";
                        startActivity(new Intent(MemberCenterActivity.this, SdgWebviewActivity.class).putExtra("SdgUri", sdgUri));
                    } else {
                        toast(msg);
                        // On a failed response, any code from 91 to 96 clears the login state the
                        // way logoutLL does and reopens login; other codes only show the message.
                        if (code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    // Any parse error, including a missing key, ends here as a toast, so the
                    // screen stays where it was.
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
                // start and end show and hide the loading dialog around the request.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }

    /**
     * GetData 取得MENU上的會員資料
     */
    private void getData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            obj.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            obj.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same host lookup as the other requests.
        String host = sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME);
        // Only logged. The request itself posts obj to host + App.API_GetData.
        Log.e("123", host + "/API_App/MemberData/GetData?u_id=" + sharedPreferences.getString("MEMBER_Uid", "") + "Lang=" + App.lang);
        HttpClient.postJsonBody(host + App.API_GetData, obj, new IDataCallListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    boolean success = object.getBoolean("success");
                    String message = object.getString("message");
                    String code = message.substring(0, 2);
                    String msg = message.substring(3);
                    if (success) {
                        // Each value is committed and then read back below for the labels, with an
                        // empty string shown as 0. SDG_Points "" gives "0 P", and Volunteer_Hours
                        // "12" gives "12 H". MEMBER_Uid is replaced by the Uid the server returns.
                        sharedPreferences.edit().putString("MEMBER_Uid", object.getString("Uid")).commit();
                        sharedPreferences.edit().putString("MEMBER_Lang", object.getString("Lang")).commit();
                        sharedPreferences.edit().putString("MEMBER_MemberCard", object.getString("MemberCard")).commit();
                        sharedPreferences.edit().putString("MEMBER_Name", object.getString("Name")).commit();
                        sharedPreferences.edit().putString("MEMBER_SDG_Points", object.getString("SDG_Points")).commit();
                        sharedPreferences.edit().putString("MEMBER_Volunteer_Hours", object.getString("Volunteer_Hours")).commit();
                        sharedPreferences.edit().putString("MEMBER_Course_Hours", object.getString("Course_Hours")).commit();
                        //累計點數
                        binding.pointTv.setText((sharedPreferences.getString("MEMBER_SDG_Points", "").isEmpty() ? "0" : sharedPreferences.getString("MEMBER_SDG_Points", "")) + " P");
                        //工作時數
                        binding.workHrTv.setText((sharedPreferences.getString("MEMBER_Volunteer_Hours", "").isEmpty() ? "0" : sharedPreferences.getString("MEMBER_Volunteer_Hours", "")) + " H");
                        //課程時數
                        binding.classHrTv.setText((sharedPreferences.getString("MEMBER_Course_Hours", "").isEmpty() ? "0" : sharedPreferences.getString("MEMBER_Course_Hours", "")) + " H");
                        // The tab images follow App.lang: "tw" and "cn" have their own drawables,
                        // and any other value uses the en set.
                        if (App.lang.equals("tw")) {
                            binding.processingImg.setImageDrawable(getDrawable(R.drawable.processing_tw));
                            binding.signImg.setImageDrawable(getDrawable(R.drawable.sign_up_tw));
                            binding.endImg.setImageDrawable(getDrawable(R.drawable.ended_tw));
                            binding.ticketImg.setImageDrawable(getDrawable(R.drawable.get_voucher_tw));
                        } else if (App.lang.equals("cn")) {
                            binding.processingImg.setImageDrawable(getDrawable(R.drawable.processing_cn));
                            binding.signImg.setImageDrawable(getDrawable(R.drawable.sign_up_cn));
                            binding.endImg.setImageDrawable(getDrawable(R.drawable.ended_cn));
                            binding.ticketImg.setImageDrawable(getDrawable(R.drawable.get_voucher_cn));
                        } else {
                            binding.processingImg.setImageDrawable(getDrawable(R.drawable.processing_en));
                            binding.signImg.setImageDrawable(getDrawable(R.drawable.sign_up_en));
                            binding.endImg.setImageDrawable(getDrawable(R.drawable.ended_en));
                            binding.ticketImg.setImageDrawable(getDrawable(R.drawable.get_voucher_en));
                        }
                        // The list loads only after member data succeeds, so its request uses the
                        // Uid just stored.
                        myActivityList();
                    } else {
                        toast(msg);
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
            public void onFailure(String s) {
                toast(s + "網路異常");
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
     * MyActivityList 取得會員下的活動類型列表
     */
    private void myActivityList() {
        // Besides the member credentials, the body carries the current tab and the three filter
        // strings.
        JSONObject obj = new JSONObject();
        try {
            obj.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            obj.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            obj.put("Lang", App.lang);
            obj.put("MyActStatus", myActStatus);
            obj.put("SDateTime", SDateTime);
            obj.put("EDateTime", EDateTime);
            obj.put("Keywords", Keywords);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_MyActivityList, obj, new IDataCallListener() {
            @Override
            public void onSuccess(String s) {

                try {
                    JSONObject object = new JSONObject(s);
                    boolean success = object.getBoolean("success");
                    String message = object.getString("message");
                    // Unlike the other two requests, an empty message is allowed here. code and
                    // msg stay "", so the logout check below cannot match.
                    String code = "", msg = "";
                    if (!message.isEmpty()) {
                        code = message.substring(0, 2);
                        msg = message.substring(3);
                    }
                    if (success) {
                        // Only the image of the chosen tab stays visible. An empty or unknown
                        // status changes none of these images.
                        if (myActStatus.equals("1")) {
                            binding.processingImg.setVisibility(View.VISIBLE);
                            binding.signImg.setVisibility(View.GONE);
                            binding.endImg.setVisibility(View.GONE);
                        } else if (myActStatus.equals("2")) {
                            binding.endImg.setVisibility(View.VISIBLE);
                            binding.processingImg.setVisibility(View.GONE);
                            binding.signImg.setVisibility(View.GONE);
                        } else if (myActStatus.equals("4")) {
                            binding.signImg.setVisibility(View.VISIBLE);
                            binding.processingImg.setVisibility(View.GONE);
                            binding.endImg.setVisibility(View.GONE);
                        }
                        // Status "4" parses ActivityDataList into activityDataList for activityLV.
                        // Every other status parses MyActivityDataList into activityList for
                        // recordLV, and the other ListView is hidden.
                        if (myActStatus.equals("4")) {
                            binding.activityLV.setVisibility(View.VISIBLE);
                            binding.recordLV.setVisibility(View.GONE);
                            activityDataList.clear();
                            JSONArray array = object.getJSONArray("ActivityDataList");
                            for (int i = 0; i < array.length(); i++) {
                                activityDataList.add(new M_ActivityList(array.getJSONObject(i)));
                            }
                            activityListAdapter.notifyDataSetChanged();
                        } else {
                            binding.activityLV.setVisibility(View.GONE);
                            binding.recordLV.setVisibility(View.VISIBLE);
                            activityList.clear();
                            JSONArray array = object.getJSONArray("MyActivityDataList");
                            for (int i = 0; i < array.length(); i++) {
                                activityList.add(new M_MyActivityList(array.getJSONObject(i)));
                            }
                            // The Intent preference is reset to "0" on each record-list load; a
                            // record item click sets it to "1".
                            sharedPreferences.edit().putString("Intent", "0").apply();
                            singUpRecordAdapter.notifyDataSetChanged();
                        }
                        // ActNumber is saved only after a successful load, so the next visit
                        // returns to the last tab that loaded.
                        sharedPreferences.edit().putString("ActNumber", myActStatus).apply();
                    } else {
                        toast(msg);
                        // Same session-code logout as in getData and sdgAuthCode.
                        if (code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    Log.e("456213","123");
                    LogUtil.e("123", e.toString());
                    // A missing array or a bad item lands here as a toast. The lists may already
                    // have been cleared by then.
                    toast(e.getMessage() + "網路異常");
                }
            }

            @Override
            public void onFailure(String s) {
                toast(s + "網路異常");
            }

            @Override
            public void start() {
                showDialog("");
            }

            @Override
            public void end() {
                // Same loading-dialog bracketing as the other two requests.
                dismissDialog();
            }
        });
    }
}
