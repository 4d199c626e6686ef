/*
 * Holds one applied-activity record taken from a JSON object. The constructor copies seven string
 * fields and getters and setters expose them. Values stay as the received strings, with no parsing
 * or checking.
 */
package com.galbevel.meanwellShare.Home.Calendar.Model;

import org.json.JSONException;
import org.json.JSONObject;

public class S_ApplyActivityDataList {
    //物件
    String ApplyId = "";
    String ActId = "";
    String ActSubject = "";
    String SeId = "";
    /**
     * The three date-time fields stay raw text, so callers must parse them before comparing or
     * sorting.
     */
    String ActSDateTime = "";
    String SeSDateTime = "";
    String SeEDateTime = "";

    /**
     * Every key is required; one missing key makes getString throw JSONException and no record is
     * made. M_GetApplyActivityDataByMonth calls this once per element of a day's list.
     */
    public S_ApplyActivityDataList(JSONObject json) throws JSONException {
        ApplyId = json.getString("ApplyId");
        ActId = json.getString("ActId");
        ActSubject = json.getString("ActSubject");
        SeId = json.getString("SeId");
        ActSDateTime = json.getString("ActSDateTime");
        SeSDateTime = json.getString("SeSDateTime");
        SeEDateTime = json.getString("SeEDateTime");
    }

    public String getApplyId() {
        return ApplyId;
    }

    public void setApplyId(String applyId) {
        ApplyId = applyId;
    }

    public String getActId() {
        return ActId;
    }

    public void setActId(String actId) {
        ActId = actId;
    }

    public String getActSubject() {
        return ActSubject;
    }

    public void setActSubject(String actSubject) {
        ActSubject = actSubject;
    }

    public String getSeId() {
        return SeId;
    }

    public void setSeId(String seId) {
        SeId = seId;
    }

    public String getActSDateTime() {
        return ActSDateTime;
    }

    public void setActSDateTime(String actSDateTime) {
        ActSDateTime = actSDateTime;
    }

    public String getSeSDateTime() {
        return SeSDateTime;
    }

    public void setSeSDateTime(String seSDateTime) {
        SeSDateTime = seSDateTime;
    }

    public String getSeEDateTime() {
        return SeEDateTime;
    }

    /**
     * Setters do no checks, so any string, including null, replaces the parsed value.
     */
    public void setSeEDateTime(String seEDateTime) {
        SeEDateTime = seEDateTime;
    }
}
