/*
 * Wraps one activity entry from a JSON response as nine string properties. The constructor copies
 * each property from the JSON key spelled exactly like the field. After that the values are only
 * read and replaced through plain getters and setters. No text is parsed, trimmed or validated,
 * and that includes the date-time strings.
 */
package com.galbevel.meanwellShare.System.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 開啟activity api 返回的集合
 */
public class M_OnTimeActivityList {
    /**
     * The empty-string initialisers run before the constructor body, which then assigns every one
     * of the nine fields again.
     */
    String ActId = "";
    String SeId = "";
    String ModClass = "";
    String ActSubject = "";
    String ActSDateTime = "";
    String ActPlace = "";
    String SeSDateTime = "";
    /**
     * Kept as the raw text from the response; nothing here checks its format or that it falls
     * after SeSDateTime.
     */
    String SeEDateTime = "";
    String ActOrganiser = "";

    /**
     * optString returns an empty string for an absent key instead of throwing, so a partial object
     * such as {"ActId":"7"} yields ActId "7" and "" for the other eight fields.
     */
    public M_OnTimeActivityList(JSONObject jsonObject) throws JSONException {
        this.ActId = jsonObject.optString("ActId");
        this.SeId = jsonObject.optString("SeId");
        this.ModClass = jsonObject.optString("ModClass");
        this.ActSubject = jsonObject.optString("ActSubject");
        this.ActSDateTime = jsonObject.optString("ActSDateTime");
        this.ActPlace = jsonObject.optString("ActPlace");
        this.SeSDateTime = jsonObject.optString("SeSDateTime");
        this.SeEDateTime = jsonObject.optString("SeEDateTime");
        this.ActOrganiser = jsonObject.optString("ActOrganiser");
    }

    public String getActId() {
        return ActId;
    }

    public void setActId(String ActId) {
        this.ActId = ActId;
    }

    public String getSeId() {
        return SeId;
    }

    public void setSeId(String SeId) {
        this.SeId = SeId;
    }

    public String getModClass() {
        return ModClass;
    }

    public void setModClass(String ModClass) {
        this.ModClass = ModClass;
    }

    public String getActSubject() {
        return ActSubject;
    }

    public void setActSubject(String ActSubject) {
        this.ActSubject = ActSubject;
    }

    public String getActSDateTime() {
        return ActSDateTime;
    }

    public void setActSDateTime(String ActSDateTime) {
        this.ActSDateTime = ActSDateTime;
    }

    public String getActPlace() {
        return ActPlace;
    }

    public void setActPlace(String ActPlace) {
        this.ActPlace = ActPlace;
    }

    public String getSeSDateTime() {
        return SeSDateTime;
    }

    public void setSeSDateTime(String SeSDateTime) {
        this.SeSDateTime = SeSDateTime;
    }

    public String getSeEDateTime() {
        return SeEDateTime;
    }

    public void setSeEDateTime(String SeEDateTime) {
        this.SeEDateTime = SeEDateTime;
    }

    public String getActOrganiser() {
        return ActOrganiser;
    }

    public void setActOrganiser(String ActOrganiser) {
        this.ActOrganiser = ActOrganiser;
    }
}
