/*
 * Shows the details of one event sign-up record for the logged-in member. initView picks where the
 * record's identifiers come from (intent extras or shared preferences) and wires the collapsible
 * sections and navigation taps. It then calls myActivityList, which posts the member's activity
 * query and finds the matching entry in the response. The match is by ApplyId, or by ActId plus
 * SeId when the lookup mode from preferences is "MyActivityListV2". The matched entry fills the
 * fields, sets which rows are visible, and builds the list adapters that the click handlers index
 * into.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.Center.Record.Adapter.RelatedAdapter;
import com.galbevel.meanwellShare.Center.Record.Adapter.SeatAdapter;
import com.galbevel.meanwellShare.Center.Record.Adapter.UrlAdapter;
import com.galbevel.meanwellShare.Center.Record.Model.M_MyActivityList;
import com.galbevel.meanwellShare.Center.Record.Model.S_ActBannerList;
import com.galbevel.meanwellShare.Center.Record.Model.S_CancelReasonList;
import com.galbevel.meanwellShare.Center.Record.Model.S_DownloadList;
import com.galbevel.meanwellShare.Center.Record.Model.S_RelatedList;
import com.galbevel.meanwellShare.Center.Record.Model.S_TicketDataList;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.System.PrivacyActivity;
import com.galbevel.meanwellShare.databinding.ActivitySignUpRecordDetailBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.view.GlideImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpRecordDetailActivity extends BaseActivity<ActivitySignUpRecordDetailBinding> {

    /**
     * Filled from the matched record once loading succeeds; unlike the empty-string fields below,
     * these start null, apart from SeId, which the preferences path of initView sets first.
     */
    String Sex, DocType, Meals, Traffic;
    String Ticket_E_Apply, Ticket_P_Apply;
    String Identity, JoinWay;
    String ActOrganiser, ModClass, SeId;
    /**
     * Expanded state of the info, ticket and other sections; each starts true, so the first tap on
     * a header collapses its section and the next tap opens it again.
     */
    boolean isOpen01 = true;
    boolean isOpen02 = true;
    boolean isOpen03 = true;
    private RelatedAdapter relatedAdapter;
    private SeatAdapter seatAdapter;
    private UrlAdapter urlAdapter;
    /**
     * Each list is replaced wholesale by the matched record's list, and the adapters are built
     * from those same lists, so the positions the item-click handlers use line up with the rows
     * shown.
     */
    private ArrayList<S_ActBannerList> bannerListData = new ArrayList<>();
    private ArrayList<S_DownloadList> downloadData = new ArrayList<>();
    private ArrayList<S_RelatedList> relatedData = new ArrayList<>();
    private ArrayList<S_TicketDataList> ticketData = new ArrayList<>();
    private ArrayList<S_CancelReasonList> cancelReasonListData = new ArrayList<>();
    /**
     * Chooses how the loaded list is searched: "MyActivityList" matches on ApplyId,
     * "MyActivityListV2" on ActId and SeId; any other value matches no entry.
     */
    String MyActivity = "";

    /**
     * Display values copied from the matched record; they stay empty strings until a match is
     * found.
     */
    String titleName = "";
    String myActStatus = "";
    String ApplyId = "";
    String ActId = "";
    String ActSubject = "";
    String ActSDateTime = "";
    String SeSDateTime = "";
    String SeEDateTime = "";
    String ActPlace = "";
    String Name = "";
    String Mobile = "";
    String Email = "";
    String CompanyName = "";
    String JobTitle = "";
    String DocNumber = "";
    String CarNumber = "";
    String SignUpMemo = "";
    String OnlineLink = "";
    String Address = "";
    String TicketCode = "";
    String ActPoints = "";
    /**
     * These flags stay false until a record says otherwise, so the points row stays in its layout
     * state and the points screen gets false for the shop and transfer options.
     */
    boolean EnableActPoints = false;
    boolean IsShop = false;
    boolean EnableTransferPoints = false;
    boolean IsOtherApply = false;
    boolean IsUseCheckIn = false;//報名活動可否使用簽到功能

    @Override
    protected void initView() {
        // A stored Intent value of "1" means the caller supplied title, status and ApplyId as
        // extras, and this path always uses ApplyId matching. Otherwise the lookup mode and all
        // identifiers come from preferences.
        if (sharedPreferences.getString("Intent", "").equals("1")) {
            MyActivity = "MyActivityList";
            titleName = getIntent().getStringExtra("TitleName");
            myActStatus = getIntent().getStringExtra("MyActStatus");

            ApplyId = getIntent().getStringExtra("ApplyId");

        } else {
            MyActivity = sharedPreferences.getString("MyActivity", "");
            titleName = sharedPreferences.getString("TitleName", "");
            myActStatus = sharedPreferences.getString("MyActStatus", "");

            // ActId and SeId matter only for the V2 lookup; the response callback reads them from
            // preferences again before matching.
            ActId = sharedPreferences.getString("ActId", "");
            SeId = sharedPreferences.getString("SeId", "");
        }

        binding.titleTv.setText(titleName);
        // The banner spans the display width at a 5:3 ratio. The division runs first, so a
        // 1080-pixel width gives (1080 / 5) * 3 = 648, and a width that isn't a multiple of 5 is
        // rounded down before multiplying.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (width / 5) * 3);
        binding.banner.setLayoutParams(params);
        // Seats are laid out three per row, scrolling vertically.
        binding.seatRV.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.infoLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing swaps the arrow to the up drawable and removes the detail block from
                // layout with GONE; expanding restores the down arrow and the block. The two other
                // section headers below work the same way with their own flag.
                if (isOpen01) {
                    isOpen01 = false;
                    binding.arrowImg01.setImageDrawable(getDrawable(R.drawable.arrow_up02));
                    binding.infoDLL.setVisibility(View.GONE);
                } else {
                    isOpen01 = true;
                    binding.arrowImg01.setImageDrawable(getDrawable(R.drawable.arrow_down02));
                    binding.infoDLL.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.ticketLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen02) {
                    isOpen02 = false;
                    binding.arrowImg02.setImageDrawable(getDrawable(R.drawable.arrow_up02));
                    binding.ticketDLL.setVisibility(View.GONE);
                } else {
                    isOpen02 = true;
                    binding.arrowImg02.setImageDrawable(getDrawable(R.drawable.arrow_down02));
                    binding.ticketDLL.setVisibility(View.VISIBLE);
                }

            }
        });

        binding.otherLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen03) {
                    isOpen03 = false;
                    binding.arrowImg03.setImageDrawable(getDrawable(R.drawable.arrow_up02));
                    binding.otherDLL.setVisibility(View.GONE);
                } else {
                    isOpen03 = true;
                    binding.arrowImg03.setImageDrawable(getDrawable(R.drawable.arrow_down02));
                    binding.otherDLL.setVisibility(View.VISIBLE);
                }

            }
        });

        // Opens the tapped download's link with whatever app handles a view intent; the list is
        // the one the URL adapter was built from after loading.
        binding.urlLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = downloadData.get(position).getLink();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        // Same as the download list, but for related links.
        binding.relatedLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = relatedData.get(position).getLink();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        binding.onlineUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the text shown in the view, which holds OnlineLink after loading, rather
                // than the field itself.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(binding.onlineUrl.getText().toString())));
            }
        });

        binding.tTicketLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the ticket code and the seat list of the matched record; before loading
                // finishes these are the empty defaults.
                startActivity(new Intent(SignUpRecordDetailActivity.this, E_TicketActivity.class)
                        .putExtra("ticketCode", TicketCode)
                        .putExtra("ticketData", ticketData));
            }
        });

        binding.qrCodeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ApplyId comes from the intent or preferences, or, in the V2 lookup, from the
                // matched record.
                startActivity(new Intent(SignUpRecordDetailActivity.this, SignUpQRcodeActivity.class)
                        .putExtra("ApplyId", ApplyId));
            }
        });

        binding.cancelLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subject is read back from the title text view, so it is only filled once a
                // record has loaded; the status lets the cancel screen know which list the record
                // came from.
                startActivity(new Intent(SignUpRecordDetailActivity.this, SignUpCancelActivity.class)
                        .putExtra("ApplyId", ApplyId)
                        .putExtra("actSubject", binding.subjectTv.getText().toString())
                        .putExtra("cancelReasonListData", cancelReasonListData)
                        .putExtra("myActStatus", myActStatus));
            }
        });

        binding.pointsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The points screen receives its activity context through shared preferences,
                // written one key at a time, rather than through intent extras; only the scan type
                // travels as an extra.
                sharedPreferences.edit().putString("ActId", ActId).apply();
                sharedPreferences.edit().putString("SeId", SeId).apply();
                sharedPreferences.edit().putString("ActSubject", ActSubject).apply();
                sharedPreferences.edit().putString("ActPoints", ActPoints).apply();
                sharedPreferences.edit().putBoolean("IsShop", IsShop).apply();
                sharedPreferences.edit().putBoolean("EnableTransferPoints", EnableTransferPoints).apply();
                startActivity(new Intent(SignUpRecordDetailActivity.this, SignUpPointsActivity.class)
                        .putExtra("ScanType", "Point"));
            }
        });

        binding.satisfactionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignUpRecordDetailActivity.this, PrivacyActivity.class)
                        .putExtra("title", "滿意度調查")
                        .putExtra("url", ""));
            }
        });

        binding.paperLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignUpRecordDetailActivity.this, PrivacyActivity.class)
                        .putExtra("title", "")
                        .putExtra("url", ""));
            }
        });

        // Starts the single network load; the page fills in only when its response arrives.
        myActivityList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true isCompleted flag is consumed here: it is reset with a synchronous commit, then
        // the QR row is hidden, so each time the flag is set the row is hidden once.
        if (sharedPreferences.getBoolean("isCompleted", false)) {
            sharedPreferences.edit().putBoolean("isCompleted", false).commit();
            binding.qrCodeLL.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the member's activity query filtered by the current status, then, on the response
     * thread callback, finds this page's record and fills every view from it. Errors with codes 91
     * to 96 log the member out; any exception while handling the response sends them back to the
     * member center.
     */
    private void myActivityList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Identity and auth code come from preferences, with empty strings when absent. Only
            // MyActStatus varies; the date range and keywords are always sent empty.
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);
            jsonObject.put("MyActStatus", myActStatus);
            jsonObject.put("SDateTime", "");
            jsonObject.put("EDateTime", "");
            jsonObject.put("Keywords", "");

        } catch (JSONException e) {
            // A failed put only prints the trace; the request is still sent with whatever was
            // added.
            e.printStackTrace();
        }
        // The host stored in preferences wins over the built-in default host.
        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_MyActivityList, jsonObject, new IDataCallListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("success");
                    String msg = jsonObject.getString("message");
                    // A non-empty message is split into a two-character code and the text after a
                    // separator; for a message "93 expired" the code is "93" and msg becomes
                    // "expired". A message of one or two characters makes substring throw, which
                    // the catch below handles.
                    String code = "";
                    if (!msg.isEmpty()) {
                        code = msg.substring(0, 2);
                        msg = msg.substring(3);
                    }
                    if (status) {
                        // A response without this array throws a JSONException and ends in the
                        // catch below.
                        JSONArray MyActivityDataList = jsonObject.getJSONArray("MyActivityDataList");
                        if (MyActivity.equals("MyActivityList")) {
                            // Re-reads the target ApplyId from the same source initView used,
                            // extras when the Intent flag is "1" and preferences otherwise.
                            if (sharedPreferences.getString("Intent", "").equals("1")) {
                                ApplyId = getIntent().getStringExtra("ApplyId");
                            } else {
                                //報名資料
                                ApplyId = sharedPreferences.getString("ApplyId", "");
                            }

                            for (int x = 0; x < MyActivityDataList.length(); x++) {
                                // Every entry with this ApplyId is applied in turn, so with
                                // duplicates the last one's values and adapters remain. optString
                                // yields "" for an entry without ApplyId.
                                if (MyActivityDataList.getJSONObject(x).optString("ApplyId").equals(ApplyId)) {
                                    M_MyActivityList m_myActivityList = new M_MyActivityList(MyActivityDataList.getJSONObject(x));
                                    //圖片資訊
                                    bannerListData = m_myActivityList.getActBannerList();
                                    //下載資訊
                                    downloadData = m_myActivityList.getDownloadList();
                                    //相關資訊
                                    relatedData = m_myActivityList.getRelatedList();
                                    //e-ticket座位陣列資訊
                                    ticketData = m_myActivityList.getTicketDataList();
                                    //取消原因陣列
                                    cancelReasonListData = m_myActivityList.getCancelReasonList();
                                    //活動資訊
                                    ActId = m_myActivityList.getActId();
                                    ActSubject = m_myActivityList.getActSubject();
                                    ActSDateTime = m_myActivityList.getActSDateTime();
                                    SeSDateTime = m_myActivityList.getSeSDateTime();
                                    SeEDateTime = m_myActivityList.getSeEDateTime();
                                    ActPlace = m_myActivityList.getActPlace();
                                    //報名人資訊
                                    Name = m_myActivityList.getName();
                                    Mobile = m_myActivityList.getMobile();
                                    Email = m_myActivityList.getEmail();
                                    CompanyName = m_myActivityList.getCompanyName();
                                    JobTitle = m_myActivityList.getJobTitle();
                                    DocNumber = m_myActivityList.getDocNumber();
                                    CarNumber = m_myActivityList.getCarNumber();
                                    SignUpMemo = m_myActivityList.getSignUpMemo();
                                    OnlineLink = m_myActivityList.getOnlineLink();
                                    Address = m_myActivityList.getAddress();

                                    Sex = m_myActivityList.getSex();
                                    DocType = m_myActivityList.getDocType();
                                    Meals = m_myActivityList.getMeals();
                                    Traffic = m_myActivityList.getTraffic();

                                    //報名資訊
                                    TicketCode = m_myActivityList.getTicketCode();
                                    ModClass = m_myActivityList.getModClass();
                                    SeId = m_myActivityList.getSeId();
                                    Identity = m_myActivityList.getIdentity();
                                    JoinWay = m_myActivityList.getJoinWay();
                                    Ticket_E_Apply = m_myActivityList.getTicket_E_Apply();
                                    Ticket_P_Apply = m_myActivityList.getTicket_P_Apply();
                                    IsOtherApply = m_myActivityList.isOtherApply();
                                    IsUseCheckIn = m_myActivityList.isUseCheckIn();
                                    ActOrganiser = m_myActivityList.getActOrganiser();
                                    ActPoints = m_myActivityList.getActPoints();
                                    EnableActPoints = m_myActivityList.isEnableActPoints();
                                    IsShop = m_myActivityList.isShop();
                                    EnableTransferPoints = m_myActivityList.isEnableTransferPoints();
                                    //隱藏報名人資訊與列印門票功能
                                    if (IsOtherApply) {
                                        binding.infoLL.setVisibility(View.GONE);
                                        binding.infoDLL.setVisibility(View.GONE);
                                        binding.addressLL.setVisibility(View.GONE);
                                        binding.tTicketLL.setVisibility(View.GONE);
                                    }
                                    // The points row is only ever turned on here, never hidden, so
                                    // its hidden state must come from the layout.
                                    if (EnableActPoints) {
                                        binding.pointsLL.setVisibility(View.VISIBLE);
                                    }
                                    // The counts arrive as strings: "2" and "0" leave the ticket
                                    // sections shown, "0" and "0" hide the ticket header, its
                                    // details and the e-ticket shortcut. A null or non-numeric
                                    // count throws and ends in the catch below.
                                    int E_Apply = Integer.parseInt(Ticket_E_Apply);
                                    int P_Apply = Integer.parseInt(Ticket_P_Apply);
                                    if (E_Apply == 0 && P_Apply == 0) {
                                        binding.ticketLL.setVisibility(View.GONE);
                                        binding.ticketDLL.setVisibility(View.GONE);
                                        binding.tTicketLL.setVisibility(View.GONE);
                                    }

                                    //不使用簽到功能時隱藏QR code
                                    if (!IsUseCheckIn) {
                                        binding.qrCodeLL.setVisibility(View.GONE);
                                    }

                                    // The bottom action card shows only for status "1"; every
                                    // other status hides it.
                                    if (!myActStatus.equals("1")) {
                                        binding.bottomCardView.setVisibility(View.GONE);
                                    } else {
                                        binding.bottomCardView.setVisibility(View.VISIBLE);
                                    }

                                    // Collects one picture link per banner entry in list order;
                                    // with no entries the banner is hidden instead of started.
                                    ArrayList<String> bannerList = new ArrayList<>();
                                    for (int i = 0; i < bannerListData.size(); i++) {
                                        bannerList.add(bannerListData.get(i).getPicLink());
                                    }
                                    if (!bannerListData.isEmpty()) {
                                        binding.banner.setImages(bannerList).setImageLoader(new GlideImageLoader()).start();
                                    } else {
                                        binding.banner.setVisibility(View.GONE);
                                    }

                                    binding.subjectTv.setText(ActSubject);
                                    // The session date is prefixed with a localized label string.
                                    binding.screeningsTv.setText(getString(R.string.str130) + ActSDateTime);
                                    binding.positionTv.setText(ActPlace);
                                    binding.organizerTv.setText(ActOrganiser);

                                    binding.nameTv.setText(Name);
                                    binding.phoneTv.setText(Mobile);
                                    binding.emailTv.setText(Email);

                                    // Only the meal codes "0", "1" and "2" map to display strings;
                                    // any other value, including an empty one, removes the whole
                                    // meal row.
                                    if (Meals.equals("0")) {
                                        binding.mealTv.setText(getString(R.string.str43));
                                    } else if (Meals.equals("1")) {
                                        binding.mealTv.setText(getString(R.string.str44));
                                    } else if (Meals.equals("2")) {
                                        binding.mealTv.setText(getString(R.string.str45));
                                    } else {
                                        binding.mealLL.setVisibility(View.GONE);
                                    }

                                    // Traffic accepts only "0" and "1"; anything else removes the
                                    // traffic row.
                                    if (Traffic.equals("0")) {
                                        binding.trafficTv.setText(getString(R.string.str47));
                                    } else if (Traffic.equals("1")) {
                                        binding.trafficTv.setText(getString(R.string.str48));
                                    } else {
                                        binding.trafficLL.setVisibility(View.GONE);
                                    }

                                    binding.carNumTv.setText(CarNumber);
                                    binding.memoTv.setText(SignUpMemo);
                                    binding.onlineUrl.setText(OnlineLink);
                                    // Each count is shown with a localized unit, so a count of "2"
                                    // displays as "2 " followed by that string.
                                    binding.eTicketTV.setText(Ticket_E_Apply + " " + getString(R.string.str139));
                                    binding.pTicketTV.setText(Ticket_P_Apply + " " + getString(R.string.str139));
                                    binding.addressTV.setText(Address);

                                    // Adapters are created fresh for each matching entry, wrapping
                                    // the lists just assigned to the fields the click handlers
                                    // read.
                                    urlAdapter = new UrlAdapter(SignUpRecordDetailActivity.this, downloadData);
                                    binding.urlLV.setAdapter(urlAdapter);
                                    relatedAdapter = new RelatedAdapter(SignUpRecordDetailActivity.this, relatedData);
                                    binding.relatedLV.setAdapter(relatedAdapter);
                                    seatAdapter = new SeatAdapter(SignUpRecordDetailActivity.this, ticketData);
                                    binding.seatRV.setAdapter(seatAdapter);
                                }
                            }
                        } else if (MyActivity.equals("MyActivityListV2")) {
                            Log.e("6666", "123");
                            // The V2 lookup always takes ActId and SeId from preferences, even
                            // when initView read its values from intent extras.
                            ActId = sharedPreferences.getString("ActId", "");
                            SeId = sharedPreferences.getString("SeId", "");

                            for (int x = 0; x < MyActivityDataList.length(); x++) {
                                JSONObject object = MyActivityDataList.getJSONObject(x);
                                // Both ids must match; optString turns a missing key into "",
                                // which matches only an empty stored id.
                                if (object.optString("ActId").equals(ActId) && object.optString("SeId").equals(SeId)) {
                                    // This branch also takes ApplyId from the matched record, so
                                    // the QR and cancel screens get the record's own ApplyId. The
                                    // rest of the assignments and view updates mirror the ApplyId
                                    // branch.
                                    M_MyActivityList m_myActivityList = new M_MyActivityList(MyActivityDataList.getJSONObject(x));
                                    //圖片資訊
                                    bannerListData = m_myActivityList.getActBannerList();
                                    //下載資訊
                                    downloadData = m_myActivityList.getDownloadList();
                                    //相關資訊
                                    relatedData = m_myActivityList.getRelatedList();
                                    //e-ticket座位陣列資訊
                                    ticketData = m_myActivityList.getTicketDataList();
                                    //取消原因陣列
                                    cancelReasonListData = m_myActivityList.getCancelReasonList();

                                    //報名資料
                                    ApplyId = m_myActivityList.getApplyId();
                                    //活動資訊
                                    ActId = m_myActivityList.getActId();
                                    ActSubject = m_myActivityList.getActSubject();
                                    ActSDateTime = m_myActivityList.getActSDateTime();
                                    SeSDateTime = m_myActivityList.getSeSDateTime();
                                    SeEDateTime = m_myActivityList.getSeEDateTime();
                                    ActPlace = m_myActivityList.getActPlace();
                                    //報名人資訊
                                    Name = m_myActivityList.getName();
                                    Mobile = m_myActivityList.getMobile();
                                    Email = m_myActivityList.getEmail();
                                    CompanyName = m_myActivityList.getCompanyName();
                                    JobTitle = m_myActivityList.getJobTitle();
                                    DocNumber = m_myActivityList.getDocNumber();
                                    CarNumber = m_myActivityList.getCarNumber();
                                    SignUpMemo = m_myActivityList.getSignUpMemo();
                                    OnlineLink = m_myActivityList.getOnlineLink();
                                    Address = m_myActivityList.getAddress();

                                    Sex = m_myActivityList.getSex();
                                    DocType = m_myActivityList.getDocType();
                                    Meals = m_myActivityList.getMeals();
                                    Traffic = m_myActivityList.getTraffic();

                                    //報名資訊
                                    TicketCode = m_myActivityList.getTicketCode();
                                    ModClass = m_myActivityList.getModClass();
                                    SeId = m_myActivityList.getSeId();
                                    Identity = m_myActivityList.getIdentity();
                                    JoinWay = m_myActivityList.getJoinWay();
                                    Ticket_E_Apply = m_myActivityList.getTicket_E_Apply();
                                    Ticket_P_Apply = m_myActivityList.getTicket_P_Apply();
                                    IsOtherApply = m_myActivityList.isOtherApply();
                                    IsUseCheckIn = m_myActivityList.isUseCheckIn();
                                    ActOrganiser = m_myActivityList.getActOrganiser();
                                    ActPoints = m_myActivityList.getActPoints();
                                    EnableActPoints = m_myActivityList.isEnableActPoints();
                                    IsShop = m_myActivityList.isShop();
                                    EnableTransferPoints = m_myActivityList.isEnableTransferPoints();
                                    //隱藏報名人資訊與列印門票功能
                                    if (IsOtherApply) {
                                        binding.infoLL.setVisibility(View.GONE);
                                        binding.infoDLL.setVisibility(View.GONE);
                                        binding.addressLL.setVisibility(View.GONE);
                                        binding.tTicketLL.setVisibility(View.GONE);
                                    }
                                    if (EnableActPoints) {
                                        binding.pointsLL.setVisibility(View.VISIBLE);
                                    }

                                    // Same count rule as the ApplyId branch: both zero hides the
                                    // ticket sections, and a bad number throws into the catch.
                                    int E_Apply = Integer.parseInt(Ticket_E_Apply);
                                    int P_Apply = Integer.parseInt(Ticket_P_Apply);
                                    if (E_Apply == 0 && P_Apply == 0) {
                                        binding.ticketLL.setVisibility(View.GONE);
                                        binding.ticketDLL.setVisibility(View.GONE);
                                        binding.tTicketLL.setVisibility(View.GONE);
                                    }

                                    //不使用簽到功能時隱藏QR code
                                    if (!IsUseCheckIn) {
                                        binding.qrCodeLL.setVisibility(View.GONE);
                                    }

                                    // Only status "1" keeps the bottom action card.
                                    if (!myActStatus.equals("1")) {
                                        binding.bottomCardView.setVisibility(View.GONE);
                                    } else {
                                        binding.bottomCardView.setVisibility(View.VISIBLE);
                                    }

                                    ArrayList<String> bannerList = new ArrayList<>();
                                    for (int i = 0; i < bannerListData.size(); i++) {
                                        bannerList.add(bannerListData.get(i).getPicLink());
                                    }
                                    if (!bannerListData.isEmpty()) {
                                        binding.banner.setImages(bannerList).setImageLoader(new GlideImageLoader()).start();
                                    } else {
                                        binding.banner.setVisibility(View.GONE);
                                    }

                                    binding.subjectTv.setText(ActSubject);
                                    binding.screeningsTv.setText(getString(R.string.str130) + ActSDateTime);
                                    binding.positionTv.setText(ActPlace);
                                    binding.organizerTv.setText(ActOrganiser);

                                    binding.nameTv.setText(Name);
                                    binding.phoneTv.setText(Mobile);
                                    binding.emailTv.setText(Email);

                                    if (Meals.equals("0")) {
                                        binding.mealTv.setText(getString(R.string.str43));
                                    } else if (Meals.equals("1")) {
                                        binding.mealTv.setText(getString(R.string.str44));
                                    } else if (Meals.equals("2")) {
                                        binding.mealTv.setText(getString(R.string.str45));
                                    } else {
                                        binding.mealLL.setVisibility(View.GONE);
                                    }

                                    if (Traffic.equals("0")) {
                                        binding.trafficTv.setText(getString(R.string.str47));
                                    } else if (Traffic.equals("1")) {
                                        binding.trafficTv.setText(getString(R.string.str48));
                                    } else {
                                        binding.trafficLL.setVisibility(View.GONE);
                                    }

                                    binding.carNumTv.setText(CarNumber);
                                    binding.memoTv.setText(SignUpMemo);
                                    binding.onlineUrl.setText(OnlineLink);
                                    binding.eTicketTV.setText(Ticket_E_Apply + " " + getString(R.string.str139));
                                    binding.pTicketTV.setText(Ticket_P_Apply + " " + getString(R.string.str139));
                                    binding.addressTV.setText(Address);

                                    urlAdapter = new UrlAdapter(SignUpRecordDetailActivity.this, downloadData);
                                    binding.urlLV.setAdapter(urlAdapter);
                                    relatedAdapter = new RelatedAdapter(SignUpRecordDetailActivity.this, relatedData);
                                    binding.relatedLV.setAdapter(relatedAdapter);
                                    seatAdapter = new SeatAdapter(SignUpRecordDetailActivity.this, ticketData);
                                    binding.seatRV.setAdapter(seatAdapter);
                                }
                            }
                        }

                        // The adapters exist only if some entry matched above; with no match these
                        // calls throw and the catch below sends the member back to the member
                        // center.
                        urlAdapter.notifyDataSetChanged();
                        seatAdapter.notifyDataSetChanged();
                        relatedAdapter.notifyDataSetChanged();
                    } else {
                        toast(msg);
                        // Codes 91 through 96 clear the login flag and member id synchronously,
                        // then open the login screen with the back stack cleared; any other
                        // failure code only shows the message.
                        if (code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") || code.equals("95") || code.equals("96")) {
                            sharedPreferences.edit().putBoolean("ISLOGIN", false).commit();
                            sharedPreferences.edit().putString("MEMBER_Uid", "").commit();
                            startActivityClearTop(LoginActivity.class);
                        }
                    }
                } catch (Exception e) {
                    // Any exception in handling the response, from JSON parsing, substring, number
                    // parsing or null adapters, shows a generic error and returns to the member
                    // center.
                    toast(getString(R.string.str169));
                    startActivityClearTop(MemberCenterActivity.class);
                }
            }

            @Override
            public void onFailure(String error) {
                // Transport failures show the error text with a fixed network-error suffix and
                // leave the page as it was.
                toast(error + "網路異常");
            }

            @Override
            public void start() {
                // A progress dialog covers the whole request, opened on start and closed on end.
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });
    }

}
