/*
 * Collects one user's sign-up choices for an activity and posts them to the server. initView reads
 * the intent extras (subject, session list, meal flag, ticket limits and an activity JSON) to hide
 * the sections that don't apply. It then wires radio-style click handlers that write the chosen
 * codes into the string fields. The ticket steppers keep their counts only in their text views,
 * which updateTotal and the send handler parse back. On send, the handler copies the form text
 * into the fields and validates them in order, and only then calls activitySignUp, which merges
 * them into the activity JSON and acts on the server's reply.
 */
package com.galbevel.meanwellShare.ClassList;

import android.view.View;
import android.widget.AdapterView;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.MemberCenterActivity;
import com.galbevel.meanwellShare.ClassList.Adapter.FiledAdapter;
import com.galbevel.meanwellShare.ClassList.Model.S_ActSessions;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityClassSignUp2Binding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassSignUp2Activity extends BaseActivity<ActivityClassSignUp2Binding> {

    /**
     * Stays empty until a session row is clicked. At send, empty means no choice when sessions
     * exist, and it is set to "0" when they don't.
     */
    String SeId = "";
    /**
     * Set to "0", "1" or "2" by the meal rows. initView presets "2" when meals aren't offered or
     * JoinWay is "1", so those cases pass the empty check at send.
     */
    String Meals = "";
    /**
     * "0" for driving and "1" for transit, empty until chosen. "0" makes a car number required at
     * send.
     */
    String Traffic = "";
    String CarNumber = "";
    String SignUpMemo = "";
    /**
     * The ticket counts and the other form strings are read from the views only when send is
     * pressed.
     */
    String Ticket_E_Apply = "";
    String Ticket_P_Apply = "";
    String Address = "";
    boolean isSession = false;
    /**
     * Read from the activity JSON. "0" turns on the meal and traffic checks at send; "1" hides the
     * join-way section and presets Meals.
     */
    String JoinWay = "";
    /**
     * Assigned only when isSession is true. The row click handler indexes into it.
     */
    private ArrayList<S_ActSessions> actSessionsData;
    private FiledAdapter filedAdapter;

    /**
     * Upper bounds for the add buttons. A value of 0 hides that ticket area, and 0 for both hides
     * the whole ticket block and skips the ticket checks at send.
     */
    private int eMax = 0;
    private int pMax = 0;

    @Override
    protected void initView() {
        binding.subjectTv.setText(getIntent().getStringExtra("actSubject"));

        isSession = getIntent().getBooleanExtra("isSession",false);
        boolean isMeals = getIntent().getBooleanExtra("isMeals",false);

        // Both limits arrive as string extras and are parsed here, so each must be numeric text.
        eMax = Integer.parseInt(getIntent().getStringExtra("eMax"));
        pMax = Integer.parseInt(getIntent().getStringExtra("pMax"));
        // 如果沒有場次，隱藏場次
        if (!isSession) {
            binding.fieldLL.setVisibility(View.GONE);
        } else {
            // The adapter shares this list, so the setSelected calls in the row click handler
            // appear after notifyDataSetChanged.
            actSessionsData = (ArrayList<S_ActSessions>) getIntent().getSerializableExtra("actSessionsData");
            filedAdapter = new FiledAdapter(this, actSessionsData);
            binding.fieldLV.setAdapter(filedAdapter);
        }

        // 是否有提供餐點
        if (!isMeals) {
            Meals = "2";
            binding.mealLL.setVisibility(View.GONE);
        }

        // If this JSON fails to parse, JoinWay stays empty, so neither join-way branch runs and
        // the meal and traffic checks are skipped at send.
        String actInfo = getIntent().getStringExtra("actInfo");
        try {
            JSONObject jsonObject = new JSONObject(actInfo);
            JoinWay = jsonObject.getString("JoinWay");
            if(JoinWay.equals("1")){
                Meals = "2";
                binding.jointWayLL.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        //如果兩種票券都為0，隱藏
        if(eMax==0&&pMax==0){
            binding.ticketLL.setVisibility(View.GONE);
        }

        // 如果電子票券為0，隱藏電子票區域
        if(eMax == 0){
            binding.eTicketLL.setVisibility(View.GONE);
        }

        // 如果紙本票為0，隱藏紙本票區域
        if(pMax == 0){
            binding.pTicketLL.setVisibility(View.GONE);
            // The address is only required when the paper count is above 0, so its fields go with
            // the paper area.
            binding.addressTV.setVisibility(View.GONE);
            binding.addressET.setVisibility(View.GONE);

        }


        // 返回鍵
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 場次單選
        // ListView 設置項目點擊事件
        binding.fieldLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 設置被點擊的項目為選中狀態

                for(int i = 0; i < actSessionsData.size();i++){
                    if(i == position){
                     actSessionsData.get(i).setSelected(true);
                        SeId = actSessionsData.get(i) .getSeId();
                    }else{
                     actSessionsData.get(i).setSelected(false);
                    }
                }
                filedAdapter.notifyDataSetChanged();
            }
        });


        // 是否提供餐點，分別是 肉食、素食、不需要
        binding.meatLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Meals = "0";
                binding.meatImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                binding.whiteImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                binding.noMealImg.setImageDrawable(getDrawable(R.drawable.radio_off));
            }
        });

        binding.whiteLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Meals = "1";
                binding.meatImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                binding.whiteImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                binding.noMealImg.setImageDrawable(getDrawable(R.drawable.radio_off));
            }
        });

        binding.noMealLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Meals = "2";
                binding.meatImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                binding.whiteImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                binding.noMealImg.setImageDrawable(getDrawable(R.drawable.radio_on));
            }
        });

        // 交通狀態，分別是自行開車與大眾運輸
        binding.selfDrivingLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Traffic = "0";
                binding.selfDrivingImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                binding.massTransitImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                // The car number field is only shown while driving is chosen.
                binding.carNumView.setVisibility(View.VISIBLE);
            }
        });

        binding.massTransitLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Traffic = "1";
                binding.selfDrivingImg.setImageDrawable(getDrawable(R.drawable.radio_off));
                binding.massTransitImg.setImageDrawable(getDrawable(R.drawable.radio_on));
                binding.carNumView.setVisibility(View.GONE);
                // Clearing the text matters because CarNumber is read from this field at send.
                // Without it, a number typed while driving was chosen would still be submitted
                // after switching to transit.
                binding.carNumEd.setText("");
            }
        });

        //增減票券
        binding.reduceET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click parses the current count from the text view, steps it, writes it back
                // and refreshes the total. A count of 0 returns early, so it never goes negative.
                String eStringTicket = binding.eTicketTV.getText().toString();

                int eTicket = Integer.parseInt(eStringTicket);

                if(eTicket == 0){
                    return;
                }else{
                    eTicket = eTicket -1;
                }

                binding.eTicketTV.setText(eTicket+"");
                updateTotal();
            }
        });

        binding.addET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String eStringTicket = binding.eTicketTV.getText().toString();

                int eTicket = Integer.parseInt(eStringTicket);

                // Stops at the limit. With eMax 3, clicks take the count 0, 1, 2, 3, and further
                // clicks return without a change.
                if(eTicket == eMax){
                    return;
                }else{
                    eTicket = eTicket + 1;
                }

                binding.eTicketTV.setText(eTicket+"");
                updateTotal();
            }
        });

        binding.reducePT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pStringTicket = binding.pTicketTV.getText().toString();

                int pTicket = Integer.parseInt(pStringTicket);

                if(pTicket == 0){
                    return;
                }else{
                    pTicket = pTicket -1;
                }

                binding.pTicketTV.setText(pTicket+"");
                updateTotal();
            }
        });

        binding.addPT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pStringTicket = binding.pTicketTV.getText().toString();

                int pTicket = Integer.parseInt(pStringTicket);

                // The same stepping as the electronic counter, bounded by pMax.
                if(pTicket == pMax){
                    return;
                }else{
                    pTicket = pTicket + 1;
                }

                binding.pTicketTV.setText(pTicket+"");
                updateTotal();
            }
        });


        //送出
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copying just before validation means activitySignUp sends what is on screen when
                // the button is pressed.
                CarNumber = binding.carNumEd.getText().toString();
                SignUpMemo = binding.memoEd.getText().toString();
                Ticket_E_Apply = binding.eTicketTV.getText().toString();
                Ticket_P_Apply = binding.pTicketTV.getText().toString();
                Address = binding.addressET.getText().toString();

                // Each failed check shows a toast and returns, so no request is made until every
                // check passes.
                if(isSession){
                    if(SeId.isEmpty()){
                        toast(getString(R.string.str143));
                        return;
                    }
                }else{
                    SeId = "0";
                }

                // 報名方式為 0 時，檢查餐點與交通欄位
                if(JoinWay.equals("0")){

                    if(Meals.isEmpty()){
                        toast(getString(R.string.str144));
                        return;
                    }

                    if(Traffic.isEmpty()){
                        toast(getString(R.string.str145));
                        return;
                    }

                    if(Traffic.equals("0") && CarNumber.isEmpty()){
                        toast(binding.carNumEd.getHint().toString());
                        return;
                    }
                }

                // When either ticket type is offered, at least one ticket is needed, and paper
                // tickets need an address.
                if(eMax!=0||pMax!=0){
                    if(Integer.parseInt(Ticket_E_Apply)==0&&Integer.parseInt(Ticket_P_Apply)==0){
                        toast(getString(R.string.str157));
                        return;
                    }else{
                        if(Integer.parseInt(Ticket_P_Apply)>0){
                            if(Address.isEmpty()){
                                toast(binding.addressET.getHint().toString());
                                return;
                            }
                        }
                    }
                }
                activitySignUp();
            }
        });
    }

    /**
     * Adds the two counts parsed from the text views. For example, 2 electronic and 1 paper shows
     * "3 " followed by the str139 text.
     */
    private void updateTotal(){
        String etStringTicket = binding.eTicketTV.getText().toString();
        String ptStringTicket = binding.pTicketTV.getText().toString();

        int etTicket = Integer.parseInt(etStringTicket);
        int ptTicket = Integer.parseInt(ptStringTicket);
        int total = etTicket + ptTicket;

        binding.totalPaperTV.setText(total +" "+getString(R.string.str139));

    }

    /**
     * 送出
     */
    private void activitySignUp() {
        // The request body starts from the activity JSON, so its original keys are sent as well.
        // Each put overwrites any key of the same name.
        String actInfo = getIntent().getStringExtra("actInfo");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(actInfo);
            jsonObject.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            jsonObject.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            jsonObject.put("Lang", App.lang);
            jsonObject.put("SeId", SeId);
            jsonObject.put("Meals", Meals);
            jsonObject.put("Traffic", Traffic);
            jsonObject.put("CarNumber", CarNumber);
            jsonObject.put("SignUpMemo", SignUpMemo);
            jsonObject.put("Ticket_E_Apply", Ticket_E_Apply);
            jsonObject.put("Ticket_P_Apply", Ticket_P_Apply);
            jsonObject.put("Address", Address);
            jsonObject.put("Pic", sharedPreferences.getString("MEMBER_Pic",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A host stored in preferences takes precedence over App.API_HOSTNAME.
        String hostName = sharedPreferences.getString("API_HOSTNAME",App.API_HOSTNAME);

        LogUtil.e("123", hostName+App.API_ActivitySignUp);
        HttpClient.postJsonBody(hostName+App.API_ActivitySignUp, jsonObject, new IDataCallListener() {


            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    String errorCode="";
                    // The message is split as a two-character code, one separator character, then
                    // the text. For example, "91 text" gives errorCode "91" and message "text"; an
                    // empty message leaves the code empty.
                    if(!message.isEmpty()){
                        errorCode = message.substring(0,2);
                        message = message.substring(3);
                    }
                    toast(message);
                    // On success, MemberCenterActivity is opened through startActivityClearTop.
                    if (success) {
                        startActivityClearTop(MemberCenterActivity.class);
                    }else {
                        // For codes 91 through 96, the login flag and member id are cleared and
                        // the login screen is opened with startActivityClearTop. Any other failure
                        // only shows the message.
                        if (errorCode.equals("91") || errorCode.equals("92") || errorCode.equals("93") || errorCode.equals("94") || errorCode.equals("95") || errorCode.equals("96")) {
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
