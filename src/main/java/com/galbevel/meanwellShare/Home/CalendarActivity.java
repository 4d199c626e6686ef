/*
 * Shows a month calendar of the member's applied activities, marks each listed day with its entry
 * count, and shows a grouped list of those entries below. Both the start-up call in initView and
 * each date selection update the year-month header and call applyActivityDataByMonth, which posts
 * the member's id, auth code, language, year and month. A successful reply refills
 * dataByMonthList, then initData marks the calendar and setDayInfo fills the list. The firstTime
 * flag decides what setDayInfo shows: every loaded day while it is true, only the selected day
 * once it is false. Codes 91 to 96 in a failed reply log the member out and open LoginActivity.
 */
package com.galbevel.meanwellShare.Home;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbevel.meanwellShare.App;
import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Home.Calendar.ArticleAdapter;
import com.galbevel.meanwellShare.Home.Calendar.Model.M_GetApplyActivityDataByMonth;
import com.galbevel.meanwellShare.Home.Calendar.group.GroupItemDecoration;
import com.galbevel.meanwellShare.Login.LoginActivity;
import com.galbevel.meanwellShare.databinding.ActivityCalendarBinding;
import com.galbevel.meanwellShare.tools.http.HttpClient;
import com.galbevel.meanwellShare.tools.http.IDataCallListener;
import com.galbevel.meanwellShare.tools.utils.LogUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarActivity extends BaseActivity<ActivityCalendarBinding> implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, DatePicker.OnDateChangedListener {

    /**
     * sYear, sMonth and sDay hold a zero-based month, as DatePicker reports it; selectY, selectM
     * and selectD hold the calendar view's one-based month.
     */
    int sYear, sMonth, sDay, selectY, selectM, selectD;
    /**
     * Parses and reformats each model's date in initData; the split there relies on its slashes.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
    String Month = "";
    /**
     * True means the next setDayInfo lists every loaded day. It starts true, each arrow tap sets
     * it again, and it is cleared only once such a listing reaches index 0, so an empty month
     * leaves it true.
     */
    boolean firstTime = true;

    /**
     * Replaced on every successful month reply; initData and setDayInfo read it.
     */
    ArrayList<M_GetApplyActivityDataByMonth> dataByMonthList = new ArrayList<>();


    @Override
    protected void initView() {
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnlyCurrentMode();
        initDateTime();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new GroupItemDecoration());
        articleAdapter = new ArticleAdapter(this);
        binding.recyclerView.setAdapter(articleAdapter);

        // The first load uses today's date; because firstTime is still true, the list shows the
        // whole month.
        updateData(binding.calendarView.getCurYear() + "",binding.calendarView.getCurMonth() + "",binding.calendarView.getCurDay() + "");

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToPre();
                // Makes the next setDayInfo call list the whole month instead of one day.
                firstTime = true;
            }
        });

        binding.rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToNext();
                firstTime = true;
            }
        });
    }


    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Stores the DatePicker values as given, so sMonth is zero-based here, as in initDateTime.
        sYear = year;
        sMonth = monthOfYear;
        sDay = dayOfMonth;
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        selectY = calendar.getYear();
        selectM = calendar.getMonth();
        selectD = calendar.getDay();
        // For lang tw or cn the header reads like 2024年3月. Other languages map the one-based month
        // to an English abbreviation, so month 3 gives "2024 Mar".
        if (App.lang.equals("tw") || App.lang.equals("cn")) {
            binding.yearMonTv.setText(selectY + "年" + selectM + "月");
        } else {
            if (selectM == 1) {
                Month = "Jan";
            } else if (selectM == 2) {
                Month = "Feb";
            } else if (selectM == 3) {
                Month = "Mar";
            } else if (selectM == 4) {
                Month = "Apr";
            } else if (selectM == 5) {
                Month = "May";
            } else if (selectM == 6) {
                Month = "Jun";
            } else if (selectM == 7) {
                Month = "Jul";
            } else if (selectM == 8) {
                Month = "Aug";
            } else if (selectM == 9) {
                Month = "Sep";
            } else if (selectM == 10) {
                Month = "Oct";
            } else if (selectM == 11) {
                Month = "Nov";
            } else if (selectM == 12) {
                Month = "Dec";
            }

            binding.yearMonTv.setText(selectY + " " + Month);
        }

        // Every selection requests the whole month again, even within the month already loaded;
        // the day is used only locally, to pick the list entries.
        updateData(calendar.getYear() + "",calendar.getMonth() + "",calendar.getDay() + "");

    }

    @Override
    public void onYearChange(int year) {

    }


    private void initDateTime() {
        sYear = binding.calendarView.getCurYear();
        // Subtracting one gives the zero-based month that DatePicker uses, so March (3) is stored
        // as 2.
        sMonth = binding.calendarView.getCurMonth() - 1;
        sDay = binding.calendarView.getCurDay();

        selectY = binding.calendarView.getCurYear();
        selectM = binding.calendarView.getCurMonth();
        selectD = binding.calendarView.getCurDay();

        // Same header formatting as onCalendarSelect, applied to today's date.
        if (App.lang.equals("tw") || App.lang.equals("cn")) {
            binding.yearMonTv.setText(selectY + "年" + selectM + "月");
        } else {
            if (selectM == 1) {
                Month = "Jan";
            } else if (selectM == 2) {
                Month = "Feb";
            } else if (selectM == 3) {
                Month = "Mar";
            } else if (selectM == 4) {
                Month = "Apr";
            } else if (selectM == 5) {
                Month = "May";
            } else if (selectM == 6) {
                Month = "Jun";
            } else if (selectM == 7) {
                Month = "Jul";
            } else if (selectM == 8) {
                Month = "Aug";
            } else if (selectM == 9) {
                Month = "Sep";
            } else if (selectM == 10) {
                Month = "Oct";
            } else if (selectM == 11) {
                Month = "Nov";
            } else if (selectM == 12) {
                Month = "Dec";
            }

            binding.yearMonTv.setText(selectY + " " + Month);
        }


    }



    private void initData() {
        //標記有行程的日期與當日行程數
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < dataByMonthList.size(); i++) {
            try {
                // Parsing and then formatting with the same pattern yields a yyyy/MM/dd string, so
                // the split gives year, month and day parts. An entry whose date fails to parse is
                // skipped by the catch.
                Date date = sdf.parse(dataByMonthList.get(i).getmDate());
                String mDate = sdf.format(date);

                int entryCount = dataByMonthList.get(i).getApplyActivityDataList().size();
                String[] part = mDate.split("/");
                // The key is the marker Calendar's toString. The marker carries a fixed red color
                // and the day's entry count as its scheme text, so a day with 3 entries shows "3".
                map.put(getSchemeCalendar(Integer.parseInt(part[0]), Integer.parseInt(part[1]), Integer.parseInt(part[2]),
                        Color.parseColor("#cb1729"), entryCount + "").toString(),
                        getSchemeCalendar(Integer.parseInt(part[0]), Integer.parseInt(part[1]), Integer.parseInt(part[2]),
                                Color.parseColor("#cb1729"), entryCount + ""));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Replaces the marks with those built from the latest reply; an empty list clears them.
        binding.calendarView.setSchemeDate(map);

    }

    /**
     * Builds a marker date for the calendar view; the text is the scheme the view shows for that
     * day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }


    private ArticleAdapter articleAdapter;


    private void updateData(String year,String month,String day) {
        applyActivityDataByMonth(year,month,day);
    }



    private void setDayInfo(String day) {
        LinkedHashMap map=new LinkedHashMap<>();
        // With no data the loop below does nothing, so the list has to be cleared here.
        if (dataByMonthList.size() == 0){
            articleAdapter.update(new LinkedHashMap<>(), new ArrayList<>());
            binding.recyclerView.notifyDataSetChanged();
        }

        // Walks from the last element to the first.
        for (int i = dataByMonthList.size() - 1; i >=0 ; i--) {

            // In full-month mode each element becomes its own group, keyed 我的行程 plus its index,
            // and the adapter is refreshed as the map grows. For three elements the groups go in
            // as indexes 2, 1, 0, and the LinkedHashMap keeps that order.
            if (firstTime) {
                List DayDataList = dataByMonthList.get(i).getApplyActivityDataList();
                map.put("我的行程" + i,DayDataList);
                LogUtil.e("map",map.size()+"");
                articleAdapter.update(map, new ArrayList<>());
                binding.recyclerView.notifyDataSetChanged();


                // The mode ends only after index 0 is added, so later calls show a single day.
                if (i == 0)
                firstTime = false;
            } else {
                //返回getDay的當日行程
                if (dataByMonthList.get(i).getDay().equals(day)){
                    List DayDataList = dataByMonthList.get(i).getApplyActivityDataList();
                    map.put("我的行程",DayDataList);
                    articleAdapter.update(map, new ArrayList<>());
                    binding.recyclerView.notifyDataSetChanged();
                    // Stops at the first match. With days 3, 10, 21 and day 10 selected, 21 clears
                    // the list and then 10 fills it.
                    break;
                } else {
                    // Each non-matching element clears the list, so the list ends empty if no
                    // element's day equals the selected day. The match uses string equality, so
                    // "5" does not equal "05".
                    articleAdapter.update(new LinkedHashMap<>(), new ArrayList<>());
                    binding.recyclerView.notifyDataSetChanged();


                }
            }
        }
    }

    private void applyActivityDataByMonth(String Year, String Month, String selectDay) {

        JSONObject param = new JSONObject();
        try {
            // The member id and auth code come from shared preferences, empty if absent. The day
            // is not sent, because the reply covers the whole month.
            param.put("u_id", sharedPreferences.getString("MEMBER_Uid", ""));
            param.put("AuthCode", sharedPreferences.getString("MEMBER_AUTHCODE", ""));
            param.put("Lang", App.lang);
            param.put("Year", Year);
            param.put("Month", Month);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJsonBody(sharedPreferences.getString("API_HOSTNAME", App.API_HOSTNAME) + App.API_GetApplyActivityDataByMonth, param, new IDataCallListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject payload = new JSONObject(response);
                    boolean success = payload.getBoolean("success");
                    String message_str = payload.getString("message");
                    // The message is read as a two-character code, one separator, then the text; a
                    // shorter message throws and reaches the catch.
                    String code = message_str.substring(0, 2);
                    String message = message_str.substring(3);

                    if (success) {
                        dataByMonthList.clear();
                        JSONArray DayDataList = payload.getJSONArray("DayDataList");
                        for (int i = 0; i < DayDataList.length(); i++) {
                            dataByMonthList.add(new M_GetApplyActivityDataByMonth(DayDataList.getJSONObject(i), Year, Month));
                            Log.e("123",DayDataList.length()+"");
                        }

                        //設定事件日期與圈
                        initData();

                        // Runs after initData, so the marks and the list come from the same reply.
                        setDayInfo(selectDay);

                    } else {
                        toast(message);
                        // Codes 91 to 96 end the session: the login flag and member id are cleared
                        // and LoginActivity is opened through startActivityClearTop.
                        if (code.equals("91") || code.equals("92") || code.equals("93") || code.equals("94") ||
                                code.equals("95") || code.equals("96")) {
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
            public void onFailure(String message) {
                toast(message + "網路異常");
            }

            @Override
            public void start() {
                // A loading dialog covers the request and is dismissed in end().
                showDialog("");
            }

            @Override
            public void end() {
                dismissDialog();
            }
        });

    }
}
