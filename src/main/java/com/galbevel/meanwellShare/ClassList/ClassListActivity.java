/*
 * Shows a themed list of activities with a banner carousel, a keyword and date search and, for
 * group members, a company filter, and links each row to a detail screen and the bottom menu to
 * other screens. initView applies the theme chosen by the stored modClass, sizes the banner and
 * wires every control, and onResume then loads the list through activityList, whose success path
 * may call compList to fill the filter. The search values and selected company IDs are kept in
 * fields and sent with the next activityList request. All three network methods read a success
 * flag plus a message whose first two characters are a status code, and codes 91 to 96 clear the
 * stored login and open the login screen.
 */
package com.galbevel.meanwellShare.ClassList;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.ClassList.Adapter.ActivityListAdapter;
import com.galbevel.meanwellShare.ClassList.Adapter.CompListAdapter;
import com.galbevel.meanwellShare.ClassList.Model.M_ActivityList;
import com.galbevel.meanwellShare.ClassList.Model.M_BannerList;
import com.galbevel.meanwellShare.ClassList.Model.M_CompList;
import com.galbevel.meanwellShare.ClassList.Model.S_ActBannerList;
import com.galbevel.meanwellShare.ClassList.Model.S_ActSessions;
import com.galbevel.meanwellShare.ClassList.Model.S_DownloadList;
import com.galbevel.meanwellShare.ClassList.Model.S_RelatedList;
import com.galbevel.meanwellShare.Home.CalendarActivity;
import com.galbevel.meanwellShare.Home.MainActivity;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.System.SysSettingActivity;
import com.galbevel.meanwellShare.databinding.ActivityClassListBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;
import com.galbevel.meanwellShare.tools.view.DialogView;
import com.galbevel.meanwellShare.tools.view.GlideImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassListActivity extends BaseActivity<ActivityClassListBinding> {
    /**
     * Filled from the reply's BannerList on each successful load; the carousel itself is fed the
     * parallel banList of picture links, and this list only decides whether the banner is shown.
     */
    ArrayList<M_BannerList> bannerList = new ArrayList<>();
    /**
     * Backs activityListAdapter and is cleared and refilled in place, with notifyDataSetChanged
     * after each change. Row clicks index into it by position, so it must match what the adapter
     * shows.
     */
    ArrayList<M_ActivityList> activityList = new ArrayList<>();
    /**
     * Backs the company filter list; each entry's touch flag records whether that company is
     * selected.
     */
    ArrayList<M_CompList> compList = new ArrayList<>();
    private ActivityListAdapter activityListAdapter;
    private CompListAdapter compListAdapter;
    /**
     * Company IDs picked in the filter, sent as CompList. It is rebuilt by searchBtn and reset to
     * empty after every successful load, so a selection applies to one request only.
     */
    JSONArray jsonComp = new JSONArray();
    /**
     * Read from preferences; "1", "2" and "3" pick a theme, and any other value leaves the
     * layout's own drawables. It is also sent as ModClass on every list request.
     */
    String modClass = "";
    /**
     * Keywords and the two date bounds start empty and keep their last searched values, so later
     * reloads from onResume repeat the same search.
     */
    String Keywords = "";
    String SDateTime = "";
    String EDateTime = "";
    private DialogView dialogView;
    String title = "";


    @Override
    protected void initView() {
        // The same title is forwarded to the detail screen under the "title" extra.
        title = getIntent().getStringExtra("titleTv");
        binding.titleTv.setText(title);
        modClass = sharedPreferences.getString("modClass", "");
        if (modClass.equals("1")) {
            binding.bgLL.setBackground(getDrawable(R.drawable.bg04_1));
            binding.homeImg.setImageDrawable(getDrawable(R.drawable.home_icon11_2));
            binding.bottomLL.setBackground(getDrawable(R.drawable.menu_bg_02));
        } else if (modClass.equals("2")) {
            binding.bgLL.setBackground(getDrawable(R.drawable.bg04_2));
            binding.homeImg.setImageDrawable(getDrawable(R.drawable.home_icon11_3));
            binding.bottomLL.setBackground(getDrawable(R.drawable.menu_bg_03));
        } else if (modClass.equals("3")) {
            binding.bgLL.setBackground(getDrawable(R.drawable.bg04_3));
            binding.homeImg.setImageDrawable(getDrawable(R.drawable.home_icon11_4));
            binding.bottomLL.setBackground(getDrawable(R.drawable.menu_bg_04));

        }
        // The banner fills the screen width with a height of three fifths of it. Integer division
        // runs first, so a width of 1082 gives 1082 / 5 = 216, times 3 = 648.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (width / 5) * 3);
        binding.banner.setLayoutParams(params);
        // Both adapters are given the field lists, which later loads clear and refill in place.
        activityListAdapter = new ActivityListAdapter(ClassListActivity.this, activityList);
        binding.activityLV.setAdapter(activityListAdapter);
        compListAdapter = new CompListAdapter(ClassListActivity.this, compList);
        binding.companyLV.setAdapter(compListAdapter);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassListActivity.this.finish();
            }
        });
        binding.searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle clears the keyword box. The keyword row and the date row are always
                // shown or hidden together.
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
            public void onClick(View v) {
                // A new picker is built on every tap. The soft keyboard is hidden so that it does
                // not cover the picker.
                initTimePicker();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        binding.searchOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the start and the end bound take the same picked date text, and empty text
                // sends empty bounds. The input fields are cleared, but the stored values stay for
                // later reloads.
                Keywords = binding.keywordEd.getText().toString();
                SDateTime = binding.dateTv.getText().toString();
                EDateTime = binding.dateTv.getText().toString();
                binding.keywordEd.setText("");
                binding.dateTv.setText("");
                activityList();
            }
        });
        // A listener that does nothing still makes the overlay clickable, so taps on it are
        // consumed and do not reach the views beneath.
        binding.filterRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.filterRL.setVisibility(View.VISIBLE);
            }
        });
        binding.cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.filterRL.setVisibility(View.GONE);
            }
        });
        // Clearing only deselects rows; jsonComp and the list stay unchanged until searchBtn runs
        // a new search.
        binding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < compList.size(); i++) {
                    compList.get(i).setTouch(false);
                }
                compListAdapter.notifyDataSetChanged();
            }
        });
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the IDs of the selected companies in list order, then reloads the list
                // and closes the overlay. With nothing selected, an empty array is sent.
                jsonComp = new JSONArray();
                for (int i = 0; i < compList.size(); i++) {
                    if (compList.get(i).isTouch()) {
                        jsonComp.put(compList.get(i).getCompID());
                    }
                }
                activityList();
                binding.filterRL.setVisibility(View.GONE);
            }
        });
        binding.companyLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row flips its selected state; the adapter redraws to show the change.
                if (compList.get(position).isTouch()) {
                    compList.get(position).setTouch(false);
                } else {
                    compList.get(position).setTouch(true);

                }
                compListAdapter.notifyDataSetChanged();
            }
        });
        binding.activityLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies every field of the tapped activity into extras for the detail screen.
                String actId = activityList.get(position).getActId();
                String actSubject = activityList.get(position).getActSubject();
                String actDes = activityList.get(position).getActDes();
                String actPlace = activityList.get(position).getActPlace();
                String actSDateTime = activityList.get(position).getActSDateTime();
                String actNotice = activityList.get(position).getActNotice();
                boolean isShowSingUp = activityList.get(position).isShowSingUp();
                boolean session = activityList.get(position).isSession();
                boolean isSignUp = activityList.get(position).isSignUp();
                boolean isOpenSignUp = activityList.get(position).isOpenSignUp();
                boolean isMeals = activityList.get(position).isMeals();
                boolean isOnLineAct = activityList.get(position).isOnLineAct();
                boolean isOnSiteAct = activityList.get(position).isOnSiteAct();
                boolean isCheckPic = activityList.get(position).isCheckPic();
                // The picture-check flag is written synchronously before launch, besides being
                // passed as an extra.
                sharedPreferences.edit().putBoolean("IsCheckPic",isCheckPic).commit();
                String eMax = activityList.get(position).getTicket_E_Max();
                String pMax = activityList.get(position).getTicket_P_Max();
                String actOrganiser = activityList.get(position).getActOrganiser();
                ArrayList<S_ActBannerList> actBannerListData = activityList.get(position).getActBannerListData();
                ArrayList<S_ActSessions> actSessionsData = activityList.get(position).getActSessionsData();
                ArrayList<S_RelatedList> actRelatedListData = activityList.get(position).getActRelatedListData();
                ArrayList<S_DownloadList> actDownloadListData = activityList.get(position).getActDownloadListData();
                // The ArrayList extras go through the Serializable overload of putExtra, so their
                // elements must be serializable for the launch to succeed.
                startActivity(new Intent(ClassListActivity.this, ClassDetailActivity.class)
                        .putExtra("actId",actId)
                        .putExtra("actSubject",actSubject)
                        .putExtra("actDes",actDes)
                        .putExtra("actPlace",actPlace)
                        .putExtra("actTime",actSDateTime)
                        .putExtra("actNotice",actNotice)
                        .putExtra("isShowSingUp",isShowSingUp)
                        .putExtra("isSession",session)
                        .putExtra("isSignUp",isSignUp)
                        .putExtra("isOpenSignUp",isOpenSignUp)
                        .putExtra("isMeals",isMeals)
                        .putExtra("isOnLineAct",isOnLineAct)
                        .putExtra("isOnSiteAct",isOnSiteAct)
                        .putExtra("eMax",eMax)
                        .putExtra("pMax",pMax)
                        .putExtra("isCheckPic",isCheckPic)
                        .putExtra("actBannerListData",actBannerListData)
                        .putExtra("actSessionsData",actSessionsData)
                        .putExtra("downloadData",actDownloadListData)
                        .putExtra("relatedListData",actRelatedListData)
                        .putExtra("actOrganiser",actOrganiser)
                        .putExtra("title",title)
                );
            }
        });
        //會員中心
        binding.memberCenterLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the stored ISLOGIN flag; a logged-out user is sent to the login screen
                // instead.
                if (sharedPreferences.getBoolean("ISLOGIN", false)) {
                    startActivityClearTop(MemberCenterActivity.class);
                } else {
                    startActivityClearTop(LoginActivity.class);
                }
            }
        });
        //行事曆
        binding.calendarLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreferences.getBoolean("ISLOGIN", false)) {
                    startActivityClearTop(CalendarActivity.class);
                } else {
                    startActivityClearTop(LoginActivity.class);
                }
            }
        });
        //禮品兌換
        binding.giftLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreferences.getBoolean("ISLOGIN", false)) {
                    // When logged in, the gift option first asks the server for a code
                    // (sdgAuthCode) and then opens the browser.
                    sdgAuthCode();
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });
        //首頁
        binding.homeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityClearTop(MainActivity.class);
            }
        });
        //系統設定
        binding.settingLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SysSettingActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including the first show after initView, using
        // the current search fields and jsonComp.
        activityList();
    }

    private void initTimePicker() {

        // Picking a date only fills dateTv; no search runs until searchOkBtn is pressed.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.dateTv.setText(getTime(date));
            }
        })
                .setCancelText(getString(R.string.str122))//取消按钮文字
                .setSubmitText(getString(R.string.str123))//确认按钮文字
                .build();
        pvTime.show();

    }

    private String getTime(Date date) {
        // Formats the date as a four-digit year, a two-digit month and a two-digit day separated
        // by slashes, and this text is sent as both date bounds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }


    //取得企業列表
    private void compList() {
        // The request carries the stored member ID, auth code and language; a JSONException here
        // only prints and still sends what was put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host comes from preferences and falls back to App.API_HOSTNAME, with the endpoint
        // path appended.
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_CompList, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.getBoolean("success");
                    String apiMessage = jsonObject.getString("message");
                    String code = "";
                    String message = "";
                    // message begins with a two-digit status code, the text follows after one separator
                    if (!apiMessage.isEmpty()) {
                        code = apiMessage.substring(0, 2);
                        message = apiMessage.substring(3);
                    }

                    if (success) {
                        // Replaces the whole list with every company from DataList, each starting
                        // unselected, so earlier selections are lost on each reload. Each entry
                        // must be a string; a missing array or a non-string entry throws, and the
                        // catch below shows it as a toast.
                        compList.clear();
                        JSONArray dataList = jsonObject.optJSONArray("DataList");
                        for (int i = 0; i < dataList.length(); i++) {
                            compList.add(new M_CompList((String) dataList.get(i), false));
                        }
                        compListAdapter.notifyDataSetChanged();
                    } else {
                        toast(message);
                        // Codes 91 to 96 clear ISLOGIN and the member ID, then open the login
                        // screen.
                        if (code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).apply();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").apply();
                            startActivityClearTop(LoginActivity.class);
                        }
                        if (code.equals("90")) {
                            bannerList.clear();
                            activityListAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // Any parse or format error in the reply, including a missing key or a message
                    // shorter than three characters, ends up here.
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
                // start and end wrap each request with the loading dialog.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }

    //取得活動列表
    private void activityList() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);
            jsonObject.put("ModClass", modClass);
            // Empty search fields are sent as empty strings rather than left out.
            jsonObject.put("SDateTime", SDateTime);
            jsonObject.put("EDateTime", EDateTime);
            jsonObject.put("Keywords", Keywords);
            jsonObject.put("CompList", jsonComp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_ActivityList, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.getBoolean("success");
                    String apiMessage = jsonObject.getString("message");
                    String code = "";
                    String message = "";
                    if (!apiMessage.isEmpty()) {
                        code = apiMessage.substring(0, 2);
                        message = apiMessage.substring(3);
                    }
                    if (success) {
                        // On success both lists are cleared before refilling, and jsonComp is
                        // reset, so the next request has no company filter unless searchBtn builds
                        // a new one.
                        bannerList.clear();
                        activityList.clear();
                        jsonComp = new JSONArray();
                        ArrayList<String> banList = new ArrayList<>();
                        // Both arrays are required; getJSONArray throws if either is missing, and
                        // the catch turns that into a toast.
                        JSONArray BannerList = jsonObject.getJSONArray("BannerList");
                        JSONArray ActivityDataList = jsonObject.getJSONArray("ActivityDataList");
                        // Each banner object feeds two lists: its PicLink string for the carousel
                        // and the full model for bannerList.
                        for (int i = 0; i < BannerList.length(); i++) {
                            banList.add(BannerList.getJSONObject(i).getString("PicLink"));
                            bannerList.add(new M_BannerList(BannerList.getJSONObject(i)));
                        }
                        for (int i = 0; i < ActivityDataList.length(); i++) {
                            activityList.add(new M_ActivityList(ActivityDataList.getJSONObject(i)));
                        }
                        activityListAdapter.notifyDataSetChanged();

                        // An empty banner list hides the carousel; otherwise it is restarted with
                        // the new links on each load.
                        if (bannerList.isEmpty()) {
                            binding.banner.setVisibility(View.GONE);
                        } else {
                            binding.banner.setVisibility(View.VISIBLE);
                            binding.banner.setImages(banList).setImageLoader(new GlideImageLoader()).start();
                        }
                        // Only a logged-in member whose stored company is "GROUP" gets the filter
                        // button, and the company list is fetched on every successful load.
                        // INVISIBLE keeps the button's space in the layout.
                        if (sharedPreferences.getBoolean("ISLOGIN", false)) {
                            if (sharedPreferences.getString("MEMBER_Comp", "").equals("GROUP")) {
                                compList();
                                binding.filterBtn.setVisibility(View.VISIBLE);
                            } else {
                                binding.filterBtn.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            binding.filterBtn.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        toast(message);
                        // Codes 91 to 96 clear ISLOGIN and the member ID, then open the login
                        // screen.
                        if (code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).apply();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").apply();
                            startActivityClearTop(LoginActivity.class);
                        }
                        // Code 90 empties both lists so the screen shows no activities.
                        if (code.equals("90")) {
                            bannerList.clear();
                            activityList.clear();
                            activityListAdapter.notifyDataSetChanged();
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

    //簽發認證碼
    private void sdgAuthCode() {
        // Asks the server for a one-time value used to open the gift page in the browser.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_SDGAuthCode, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.getBoolean("success");
                    String apiMessage = jsonObject.getString("message");
                    // An empty or short message gives an empty code or text.
                    String code = apiMessage.length() >= 2 ? apiMessage.substring(0, 2) : "";
                    // For example, a two-character message gives that code and empty text, since
                    // the text needs at least three characters.
                    String message = apiMessage.length() >= 3 ? apiMessage.substring(3) : "";
                    if (success) {
                        // Both salt and domain are required on success; a missing key throws and
                        // is reported by the catch.
                        String salt = jsonObject.getString("salt");
                        String domain = jsonObject.getString("domain");
                        // The page address is the returned domain plus App.GiftChange, with the
                        // member ID as vid and the returned salt as vcode.
                        String url = domain + App.GiftChange + "?vid=" + sharedPreferences.getString("MEMBER_Uid", "") + "&vcode=" + salt;
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        toast(message);
                        if (code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")) {
                            // Here the logout values are written synchronously with commit, before
                            // the login screen is opened.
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
