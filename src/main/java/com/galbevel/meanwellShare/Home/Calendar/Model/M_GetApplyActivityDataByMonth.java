/*
 * Parses one day's entry from a month of applied-activity JSON. The constructor reads "Day",
 * builds a slash-joined date from the caller's year and month, and turns each element of
 * "ApplyActivityDataList" into an S_ApplyActivityDataList record. Getters and setters then expose
 * these fields directly.
 */
package com.galbevel.meanwellShare.Home.Calendar.Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class M_GetApplyActivityDataByMonth {

    //物件
    String Day = "";//日期
    ArrayList<S_ApplyActivityDataList> applyActivityDataList = new ArrayList<>();
    /**
     * Built as Year + "/" + Month + "/" + Day with no padding, so inputs "Y", "M" and "D" give
     * "Y/M/D" exactly as passed.
     */
    String mDate = "";

    /**
     * Throws JSONException when "Day" or "ApplyActivityDataList" is missing or any list element is
     * not an object, so no half-built entry is returned.
     */
    public M_GetApplyActivityDataByMonth(JSONObject json, String Year, String Month) throws JSONException {
        Day = json.getString("Day");
        mDate = Year + "/" + Month + "/" + json.getString("Day");

        JSONArray ApplyActivityDataListS = json.getJSONArray("ApplyActivityDataList");
        // Keeps the JSON array's order; an empty array leaves the list empty.
        for(int j = 0;j<ApplyActivityDataListS.length();j++){
            applyActivityDataList.add(new S_ApplyActivityDataList(ApplyActivityDataListS.getJSONObject(j)));
        }
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public ArrayList<S_ApplyActivityDataList> getApplyActivityDataList() {
        // Returns the held list itself, so the caller's changes alter this entry.
        return applyActivityDataList;
    }

    public void setApplyActivityDataList(ArrayList<S_ApplyActivityDataList> applyActivityDataList) {
        this.applyActivityDataList = applyActivityDataList;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }


}
