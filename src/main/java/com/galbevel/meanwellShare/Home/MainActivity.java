/*
 * Builds and refreshes the home screen. initView sizes the header, connects the grid and the three
 * list views to adapters over this activity's own lists, and attaches click handlers that route to
 * other screens, most of them gated on the stored ISLOGIN flag. onResume runs an update check,
 * handles any notification extras, picks images for the current language and fetches the push
 * message, news and sale lists again. Each fetch refills its list and then notifies that list's
 * adapter. The inherited SharedPreferences hold the shared state (login flag, member id, auth
 * code, API host and first-run flags), which these methods read and write.
 */
package com.galbevel.meanwellShare.Home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.login.LoginManager;
import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.ClassList.ClassListActivity;
import com.galbevel.meanwellShare.Home.Adapter.HomeGiftAdapter;
import com.galbevel.meanwellShare.Home.Adapter.HomeMsgAdapter;
import com.galbevel.meanwellShare.Home.Adapter.HomeNewsAdapter;
import com.galbevel.meanwellShare.Home.Adapter.HomeRecyclerAdapter;
import com.galbevel.meanwellShare.Home.Model.M_NewSaleList;
import com.galbevel.meanwellShare.Home.Model.M_NewsList;
import com.galbevel.meanwellShare.Home.Model.M_PushMsgList;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.System.PrivacyActivity;
import com.galbevel.meanwellShare.System.SysSettingActivity;
import com.galbevel.meanwellShare.databinding.ActivityMainBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.DensityUtil;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import java.util.ArrayList;
import java.util.Locale;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound to ActivityMainBinding through BaseActivity; the binding and sharedPreferences fields used
 * throughout are not declared here and come from that base class.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Time in ms of the last back press that did not exit. It starts at 0, so the first press is
     * always more than 2000 ms later and only shows the toast.
     */
    long mExitTime;
    /**
     * Kept so onKeyDown can tell whether the agreement dialog is still up. It stays null when the
     * agreement was already accepted before.
     */
    private AlertDialog provisionDialog;
    /**
     * Holds only the unread subset of the push messages. Only its size is used, for the on-screen
     * count, the stored FCM_badge value and the launcher badge.
     */
    ArrayList<M_PushMsgList> pushMsgList = new ArrayList<>();
    /**
     * Refilled in place by newsList(). initView hands this same list object to its adapter, so it
     * is cleared and added to rather than reassigned.
     */
    ArrayList<M_NewsList> newsList = new ArrayList<>();
    /**
     * Refilled in place by newSaleList() and given to the gift adapter in initView, in the same
     * way as newsList.
     */
    ArrayList<M_NewSaleList> newSaleList = new ArrayList<>();
    /**
     * Every push message from the last successful fetch, in server order. It backs the message
     * list adapter, and the item click handler indexes into it by position.
     */
    ArrayList<M_PushMsgList> allPushMsgList = new ArrayList<>();

    private HomeRecyclerAdapter homeRecyclerAdapter;
    private HomeMsgAdapter homeMsgAdapter;
    private HomeNewsAdapter homeNewsAdapter;
    private HomeGiftAdapter homeGiftAdapter;

    @Override
    protected void initView() {

        // Runs before the rest of setup. The dialog cannot be cancelled, so the screen under it
        // stays unreachable until the user accepts or declines.
        provision();

        // Written with apply each time initView runs, so after the home screen is created the
        // stored firstTime is "0".
        sharedPreferences.edit().putString("firstTime", "0").apply();

        // Non-Chinese locales hide the main title and enlarge the sub titles
        if (!Locale.getDefault().getLanguage().equals("zh")) {
            binding.titleTv.setVisibility(View.GONE);
            // The 8 dp size is converted to pixels and set with COMPLEX_UNIT_PX, so it is not
            // scaled a second time as sp.
            binding.title02Tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(this, 8));
            binding.title03Tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(this, 8));
        }

        // Screen width in pixels. It sets the header height below and is also passed to the grid
        // adapter.
        int W = getWindowManager().getDefaultDisplay().getWidth();

        // Header height is about half the width, rounded down to a multiple of 5 by integer
        // division. Width 1080 gives 1080/5=216, then /2=108, then *5=540. Width 1083 also ends at
        // 540.
        LinearLayout.LayoutParams parameter = new LinearLayout.LayoutParams(W, W/5/2*5);
        binding.topRL.setLayoutParams(parameter);

        // Three columns that scroll vertically, not in reverse order.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        homeRecyclerAdapter = new HomeRecyclerAdapter(this, W);
        binding.recyclerView.setAdapter(homeRecyclerAdapter);

        // Login state is read here only once. The message list gets an adapter only when logged
        // in; otherwise the push icon and the message area are hidden.
        if(sharedPreferences.getBoolean("ISLOGIN", false)){
            homeMsgAdapter = new HomeMsgAdapter(this, allPushMsgList);
            binding.msgLV.setAdapter(homeMsgAdapter);
        }else{
            binding.pushImg.setVisibility(View.INVISIBLE);
            binding.msgLL.setVisibility(View.GONE);
        }
        binding.msgLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                LogUtil.e("12300", allPushMsgList.get(position).getTitleName());

                // Each field of the tapped message goes in as its own extra. The position matches
                // allPushMsgList because that list is the one behind the message adapter.
                startActivity(new Intent(MainActivity.this, PushCheckActivity.class)
                        .putExtra("TitleName", allPushMsgList.get(position).getTitleName())
                        .putExtra("SubTitle", allPushMsgList.get(position).getSubTitle())
                        .putExtra("SendTime", allPushMsgList.get(position).getSendTime())
                        .putExtra("Color", allPushMsgList.get(position).getColor())
                        .putExtra("ContentData", allPushMsgList.get(position).getContentData())
                        .putExtra("Kind", allPushMsgList.get(position).getKind())
                );
            }
        });

        homeNewsAdapter = new HomeNewsAdapter(this, newsList);
        binding.newsLV.setAdapter(homeNewsAdapter);

        homeGiftAdapter = new HomeGiftAdapter(this, newSaleList);
        binding.giftLV.setAdapter(homeGiftAdapter);


        binding.pushImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PushListActivity.class);
            }
        });

        binding.memberCenterLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A logged-in user moves to the member center with no transition: the flag and
                // overridePendingTransition(0,0) both turn animation off, and finish() takes this
                // screen off the back stack. Anyone else goes to login, and this screen stays.
                if(sharedPreferences.getBoolean("ISLOGIN", false)){

                    startActivity(new Intent(MainActivity.this, MemberCenterActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    );
                    overridePendingTransition(0,0);

                    finish();
                }else{
                    startActivity(LoginActivity.class);
                }

            }
        });

        binding.calendarLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The calendar needs a login; without one the login screen opens instead.
                if(sharedPreferences.getBoolean("ISLOGIN", false)){
                    startActivity(CalendarActivity.class);
                }else{
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.giftLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gift page needs a fresh auth salt from the server, so the tap goes through
                // sdgAuthCode instead of opening the page directly.
                if(sharedPreferences.getBoolean("ISLOGIN", false)){
                    sdgAuthCode();
                }else{
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.settingLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings open whether or not the user is logged in.
                startActivity(SysSettingActivity.class);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Logs out any Facebook login session on every resume. Exceptions from the SDK are
            // swallowed.
            LoginManager.getInstance().logOut();
        }catch (Exception e){

        }

        // The update check starts first; its end callback may also call IsLogin.
        getsys();

        // Handle extras passed in from an FCM notification
        Bundle b = this.getIntent().getExtras();
        // The extras are only present when the intent carried them. If fcmtype is missing, equals
        // throws and the empty catch skips the handling, but the extras are still cleared below.
        if (b != null) {

            try {
                String fcmMsg = b.getString("fcmmsg");
                String fcmtitle = b.getString("fcmtitle");
                String fcmtype = b.getString("fcmtype");
                String fcmText = b.getString("fcmtext");

                // Type 0: open the message as a link
                if(fcmtype.equals("0")){

                    // An empty message opens nothing. A non-empty one is parsed as a URI and
                    // handed to whichever app handles ACTION_VIEW.
                    if (!fcmMsg.isEmpty()) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(fcmMsg));
                        startActivity(i);
                    }

                }
                // Type 1: show the message in a dialog
                else if(fcmtype.equals("1")){

                    if (!fcmMsg.isEmpty()) {
                        // If the message contains "homepage" in any letter case, no dialog is
                        // shown and the user just lands here. The dialog shows fcmtitle and
                        // fcmtext, not fcmMsg.
                        if(!fcmMsg.toLowerCase().contains("homepage")){
                            new AlertDialog.Builder(MainActivity.this)
                                    .setTitle(fcmtitle)
                                    .setMessage(fcmText)
                                    .setPositiveButton("\u78ba\u8a8d", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                }
            } catch (Exception e) {

            }

            // Clearing both the bundle and the intent's extras stops the same notification from
            // being handled again on the next onResume, which reads this same intent.
            b.clear();
            this.getIntent().removeExtra("fcmtype");
            this.getIntent().removeExtra("fcmmsg");
            this.getIntent().removeExtra("fcmtitle");
            this.getIntent().removeExtra("fcmtext");
        }

        // The section header images follow App.lang: "tw" and "cn" each get their own drawables,
        // and any other value gets the _en set.
        if (App.lang.equals("tw")) {
            binding.msgImg.setImageDrawable(getDrawable(R.drawable.message_03_tw));
            binding.newsImg.setImageDrawable(getDrawable(R.drawable.new_03_tw));
            binding.giftImg.setImageDrawable(getDrawable(R.drawable.shop_03_tw));
        } else if (App.lang.equals("cn")) {
            binding.msgImg.setImageDrawable(getDrawable(R.drawable.message_03_cn));
            binding.newsImg.setImageDrawable(getDrawable(R.drawable.new_03_cn));
            binding.giftImg.setImageDrawable(getDrawable(R.drawable.shop_03_cn));
        } else {
            binding.msgImg.setImageDrawable(getDrawable(R.drawable.message_03_en));
            binding.newsImg.setImageDrawable(getDrawable(R.drawable.new_03_en));
            binding.giftImg.setImageDrawable(getDrawable(R.drawable.shop_03_en));
        }


        // Push messages send the member id and auth code, so they load only when logged in. News
        // and sales are requested on every resume.
        if(sharedPreferences.getBoolean("ISLOGIN", false)){
            pushMsgList();
        }
        newsList();
        newSaleList();
    }

    // Shows the privacy / terms agreement dialog until the user accepts it
    private void provision() {
        // Both spans open PrivacyActivity with isTerm false. This one passes termType "p"; the
        // second passes "u".
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(MainActivity.this, PrivacyActivity.class).putExtra("isTerm", false).putExtra("termType", "p"));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(MainActivity.this, PrivacyActivity.class).putExtra("isTerm", false).putExtra("termType", "u"));
            }
        };
        SpannableString spString = new SpannableString(getResources().getString(R.string.str01));
        // The span offsets are character indices into R.string.str01, with exclusive ends, and
        // must match its text in each locale: zh uses 3-8 and 9-13, others use 16-30 and 35-51. If
        // the string is edited without moving these, the clickable range shifts, and an end past
        // the string length makes setSpan throw.
        if (Locale.getDefault().getLanguage().equals("zh")) {
            spString.setSpan(clickableSpan, 3, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spString.setSpan(clickableSpan2, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spString.setSpan(clickableSpan, 16, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spString.setSpan(clickableSpan2, 35, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        // The dialog appears only while isFirstProvision is false or unset. In this class, only
        // the accept button below sets it to true.
        if (!sharedPreferences.getBoolean("isFirstProvision", false)) {

            sharedPreferences.edit().putBoolean("isFirstProvision", false).apply();
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(spString)
                    .setPositiveButton(getResources().getString(R.string.str03),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Accepting saves the flag, closes the dialog and then runs
                                    // IsLogin, so the first-open redirect happens only after the
                                    // user agrees.
                                    sharedPreferences.edit().putBoolean("isFirstProvision", true).apply();
                                    dialog.dismiss();
                                    IsLogin();
                                }
                            }
                    ).setNegativeButton(getResources().getString(R.string.str02),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining ends the whole process, not just this activity.
                                    System.exit(0);
                                }
                            });
            alertDialog.setCancelable(false);
            provisionDialog = alertDialog.create();
            // The dialog is shown before the message view is looked up below, because AlertDialog
            // sets up its content views when it is first shown.
            provisionDialog.show();

            // Make the spans in the dialog message clickable
            ((TextView) provisionDialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Maps grid position 0, 1 or 2 to the title strings str17, str18 or str19, and stores modClass
     * "1", "2" or "3" for ClassListActivity. Any other num sends an empty title and leaves
     * modClass as it was.
     */
    public void GoClassList(int num){

        String titleTv = "";

        if(num == 0){
            titleTv = getString(R.string.str17);
            sharedPreferences.edit().putString("modClass", "1").apply();
        }
        if(num == 1){
            titleTv = getString(R.string.str18);
            sharedPreferences.edit().putString("modClass", "2").apply();
        }
        if(num == 2){
            titleTv = getString(R.string.str19);
            sharedPreferences.edit().putString("modClass", "3").apply();
        }
        startActivity(new Intent(this, ClassListActivity.class).putExtra("titleTv", titleTv));
    }

    /**
     * The dialog cannot be dismissed with back or an outside touch. Its only button opens this
     * package's store page through ACTION_VIEW.
     */
    private void updateAppDialog(){

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

        builder.setTitle("\u66f4\u65b0\u63d0\u793a");
        builder.setMessage("\u6709\u66f4\u65b0\u7248\u672c");
        builder.setNeutralButton("\u78ba\u8a8d", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String url ="http://play.google.com/store/apps/details?id=" + getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the agreement dialog is up, the activity does not handle any key itself.
        if (provisionDialog != null && provisionDialog.isShowing())
            return false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms exit the app. A first press, or one after a longer
            // gap, flushes and clears WebView cookies, shows a toast and records the time; a
            // second press inside the window calls System.exit(0). Presses at 10000 and 11500 ms
            // exit; presses at 10000 and 12500 ms each only toast.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                CookieManager.getInstance().flush();
                removeCookie(this);
                Toast.makeText(this, "\u518d\u6309\u4e00\u6b21\u9000\u51faAPP", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();

            } else {
                System.exit(0);
            }
            // Back is always consumed here, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void removeCookie(Context context) {
        // createInstance must come before CookieSyncManager.getInstance, which throws if no
        // instance exists. sync then pushes the cookie removal through.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Opens the member center only when the user is logged in and isOpenFirst is true or unset. It
     * then stores isOpenFirst as false, so the redirect happens at most once until something sets
     * that flag true again.
     */
    private void IsLogin() {

        Log.e("123456", "" + sharedPreferences.getBoolean("ISLOGIN", false));

        boolean islogin = sharedPreferences.getBoolean("ISLOGIN", false);
        boolean isOpenFirst = sharedPreferences.getBoolean("isOpenFirst", true);

        // On first open while logged in, go straight to the member center
        if(islogin && isOpenFirst){
            startActivity(MemberCenterActivity.class);
        }

        sharedPreferences.edit().putBoolean("isOpenFirst", false).apply();
    }

    /**
     * Requests every push message for the member with an empty date range and no keywords. It
     * splits them into all and unread, then updates the badges and the message list.
     */
    private void pushMsgList() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);
            jsonObject.put("SDateTime", "");
            jsonObject.put("EDateTime", "");
            jsonObject.put("Keywords", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The URL is the stored API_HOSTNAME, or App.API_HOSTNAME if none is stored, plus the
        // endpoint path. Each request in this class builds its URL the same way.
        HttpClient.postJsonBody(
                sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_PushMsgList,
                jsonObject,
                new IDataCallListener() {

                    @Override
                    public void start() {
                        showDialog("");
                    }

                    @Override
                    public void onSuccess(String data) {

                        try {
                            JSONObject obj = new JSONObject(data);
                            boolean success = obj.getBoolean("success");
                            String meg = obj.getString("message");
                            // The first two characters of message are the status code, and the
                            // text starts at index 3, after one separator character: "91 Expired"
                            // gives code "91" and msg "Expired". A message shorter than three
                            // characters throws here and ends up in the catch below.
                            String code = meg.substring(0,2);
                            String msg = meg.substring(3);
                            if (success) {
                                // Both lists are cleared before refilling, so a reload replaces
                                // the old contents instead of appending to them.
                                pushMsgList.clear();
                                allPushMsgList.clear();
                                JSONArray jarr = obj.getJSONArray("PushMsgDataList");
                                for (int i = 0; i < jarr.length(); i++) {
                                    allPushMsgList.add(new M_PushMsgList(jarr.getJSONObject(i)));

                                    // An unread item is parsed into two separate models, one for
                                    // each list. IsRead must be present, or getBoolean throws and
                                    // the refresh stops part way in the catch.
                                    if (!jarr.getJSONObject(i).getBoolean("IsRead")) {
                                        pushMsgList.add(new M_PushMsgList(jarr.getJSONObject(i)));
                                    }
                                }
                                // Unread badge, capped at 99
                                if(pushMsgList.size() > 0){
                                    binding.redImg.setVisibility(View.VISIBLE);
                                    binding.pushTV.setVisibility(View.VISIBLE);
                                    binding.pushTV.setText("" + pushMsgList.size());
                                    // The count on screen is capped: 120 unread shows "99", while
                                    // FCM_badge and the launcher badge below still get 120.
                                    if(pushMsgList.size() > 99){
                                        binding.pushTV.setText("99");
                                    }

                                }else{
                                    binding.redImg.setVisibility(View.GONE);
                                    binding.pushTV.setVisibility(View.GONE);
                                }

                                // Stored as a string. The launcher badge gets the same uncapped
                                // number, including 0 when nothing is unread.
                                sharedPreferences.edit().putString("FCM_badge", "" + pushMsgList.size()).apply();

                                ShortcutBadger.applyCount(MainActivity.this, pushMsgList.size());

                                homeMsgAdapter.notifyDataSetChanged();

                            } else {
                                toast(msg);
                                // Codes 91-96 mean the login is no longer valid
                                if(code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")){
                                    // commit writes synchronously, so the cleared login flag and
                                    // member id are saved before startActivityClearTop opens
                                    // LoginActivity.
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }

                        } catch (Exception e) {
                            LogUtil.e("123", e.toString());
                            // A parse or missing-field error shows a toast with the exception
                            // message plus a fixed suffix. The lists keep whatever state they had
                            // reached.
                            toast(e.getMessage() + "\u7db2\u8def\u7570\u5e38");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed request only shows a toast; the lists and the badge keep their
                        // previous contents.
                        toast(msg + "\u7db2\u8def\u7570\u5e38");
                    }

                    @Override
                    public void end() {
                        // Closes the loading dialog that start opened.
                        dismissDialog();
                    }
                });
    }

    /**
     * Fetches news for this member and language, and replaces the contents of newsList with the
     * DataList entries.
     */
    private void newsList() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJsonBody(
                sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_NewsList,
                jsonObject,
                new IDataCallListener() {

                    @Override
                    public void start() {
                        showDialog("");
                    }

                    @Override
                    public void onSuccess(String data) {

                        try {
                            JSONObject obj = new JSONObject(data);
                            boolean success = obj.getBoolean("success");
                            String meg = obj.getString("message");
                            String code = meg.substring(0,2);
                            String msg = meg.substring(3);
                            if (success) {

                                newsList.clear();

                                JSONArray jarr = obj.getJSONArray("DataList");
                                for (int i = 0; i < jarr.length(); i++) {
                                    newsList.add(new M_NewsList(jarr.getJSONObject(i)));
                                }

                                // Notifies the news adapter only after the whole array has been
                                // added, so the list redraws once per fetch.
                                homeNewsAdapter.notifyDataSetChanged();

                            } else {
                                toast(msg);
                                // Codes 91-96 mean the login is no longer valid
                                if(code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")){
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }

                        } catch (Exception e) {
                            LogUtil.e("123", e.toString());
                            toast(e.getMessage() + "\u7db2\u8def\u7570\u5e38");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg + "\u7db2\u8def\u7570\u5e38");
                    }

                    @Override
                    public void end() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Sends the same request body as newsList to API_NewSaleList. DataList fills newSaleList,
     * which backs the gift list.
     */
    private void newSaleList() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJsonBody(
                sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_NewSaleList,
                jsonObject,
                new IDataCallListener() {

                    @Override
                    public void start() {
                        showDialog("");
                    }

                    @Override
                    public void onSuccess(String data) {

                        try {
                            JSONObject obj = new JSONObject(data);
                            boolean success = obj.getBoolean("success");
                            String meg = obj.getString("message");
                            String code = meg.substring(0,2);
                            String msg = meg.substring(3);
                            if (success) {

                                newSaleList.clear();
                                JSONArray jarr = obj.getJSONArray("DataList");
                                for (int i = 0; i < jarr.length(); i++) {
                                    newSaleList.add(new M_NewSaleList(jarr.getJSONObject(i)));
                                }

                                // Notifies the gift adapter after the refill is complete.
                                homeGiftAdapter.notifyDataSetChanged();

                            } else {
                                toast(msg);
                                // Codes 91-96 mean the login is no longer valid
                                if(code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")){
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }

                        } catch (Exception e) {
                            LogUtil.e("123", e.toString());
                            toast(e.getMessage() + "\u7db2\u8def\u7570\u5e38");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg + "\u7db2\u8def\u7570\u5e38");
                    }

                    @Override
                    public void end() {
                        dismissDialog();
                    }
                });
    }

    // Requests an auth salt and opens the gift exchange page with it
    private void sdgAuthCode() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJsonBody(
                sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_SDGAuthCode,
                jsonObject,
                new IDataCallListener() {

                    @Override
                    public void start() {
                        showDialog("");
                    }

                    @Override
                    public void onSuccess(String data) {

                        try {
                            JSONObject obj = new JSONObject(data);
                            boolean success = obj.getBoolean("success");
                            String meg = obj.getString("message");
                            String code = meg.substring(0,2);
                            String msg = meg.substring(3);
                            if (success) {

                                // salt and domain come from the response. The page URL is domain
                                // plus App.GiftChange, with the member id as vid, the salt as
                                // vcode and isapp=Y; member 42 and salt abc give
                                // ...?vid=42&vcode=abc&isapp=Y.
                                String salt = obj.getString("salt");
                                String host = obj.getString("domain");
                                String SdgUri = host + App.GiftChange + "?vid=" + sharedPreferences.getString("MEMBER_Uid", "") + "&vcode=" + salt + "&isapp=Y";

                                // A new salt is requested on each tap, so every page that opens
                                // carries the salt from its own request.
                                startActivity(new Intent(MainActivity.this, SdgWebviewActivity.class).putExtra("SdgUri", SdgUri));

                            } else {
                                toast(msg);
                                // Codes 91-96 mean the login is no longer valid
                                if(code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")){
                                    sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                                    sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                                    startActivityClearTop(LoginActivity.class);
                                }
                            }

                        } catch (Exception e) {
                            LogUtil.e("123", e.toString());
                            toast(e.getMessage() + "\u7db2\u8def\u7570\u5e38");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg + "\u7db2\u8def\u7570\u5e38");
                    }

                    @Override
                    public void end() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Fetches the app system info and prompts for an update when the server version is newer.
     */
    private void getsys() {
        // appName depends on which known host is set: the test host, the formal host, or an empty
        // name for any other host.
        String appName;
        String API_HOSTNAME = sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME);

        if (API_HOSTNAME.equals(App.testHostname)) {
            appName = "test_sdgshare";
        } else if (API_HOSTNAME.equals(App.formalHostname)) {
            appName = "sdgshare";
        } else {
            appName = "";
        }

        // Sent as key-value pairs through HttpClient.post instead of as a JSON body.
        String[][] keyvalue = {
                {"os", "Android"},
                {"AppName", appName}
        };

        // start does nothing and onFailure is empty, so this background check shows no loading
        // dialog and no error.
        HttpClient.post(API_HOSTNAME + App.API_App_Sys, keyvalue, new IDataCallListener() {

                            @Override
                            public void start() {

                            }

                            @Override
                            public void onSuccess(String data) {
                                try {
                                    JSONObject json = new JSONObject(data);
                                    if (json.getBoolean("success")) {

                                        // currentVersion stays empty if the package lookup fails.
                                        // Parsing below then throws and ends in the catch, so no
                                        // update prompt appears.
                                        String currentVersion = "", lastVersion;

                                        try {
                                            PackageManager manager = getPackageManager();
                                            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
                                            currentVersion = info.versionName;
                                        } catch (PackageManager.NameNotFoundException e) {
                                            e.printStackTrace();
                                        }

                                        lastVersion = json.optString("AppVersion");

                                        // Both versions need at least three dot-separated numeric
                                        // parts. "2.3" fails on the index and "2.3.0-beta" fails
                                        // in parseInt; both are caught below, with no prompt.
                                        String[] latestParts = lastVersion.split("\\.");
                                        String[] currentParts = currentVersion.split("\\.");

                                        int latestMajor = Integer.parseInt(latestParts[0]);
                                        int latestMinor = Integer.parseInt(latestParts[1]);
                                        int latestPatch = Integer.parseInt(latestParts[2]);

                                        int currentMajor = Integer.parseInt(currentParts[0]);
                                        int currentMinor = Integer.parseInt(currentParts[1]);
                                        int currentPatch = Integer.parseInt(currentParts[2]);

                                        // Equal strings skip the comparison. Otherwise the prompt
                                        // appears only if the server version is higher, comparing
                                        // major, then minor, then patch. Server 2.3.0 against
                                        // installed 2.2.9 prompts (minor 3 > 2). Server 2.1.5
                                        // against 2.2.0 does not (minor 1 < 2). Server 2.2.1
                                        // against 2.2.0 prompts on the patch number.
                                        if (!lastVersion.equals(currentVersion)) {

                                            // The dialog is built inside runOnUiThread, so it is
                                            // created on the UI thread whichever thread delivers
                                            // this callback.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // A lower server major version gets no prompt, and
                                                    // neither does a lower minor version under the same
                                                    // major.
                                                    if (latestMajor >= currentMajor) {
                                                        if (latestMajor == currentMajor) {// same major, compare minor
                                                            if (latestMinor >= currentMinor) {
                                                                if (latestMinor == currentMinor) {// same minor, compare patch
                                                                    if (latestPatch > currentPatch) {
                                                                        updateAppDialog();
                                                                    }
                                                                } else {
                                                                    updateAppDialog();
                                                                }
                                                            }
                                                        } else {
                                                            updateAppDialog();
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                            @Override
                            public void end() {
                                // IsLogin treats a missing isOpenFirst as true, but this check
                                // reads it with a default of false. So IsLogin runs from here only
                                // when the flag is stored as true.
                                if(sharedPreferences.getBoolean("isOpenFirst", false)){
                                    IsLogin();
                                }
                            }
                        }
        );
    }
}
