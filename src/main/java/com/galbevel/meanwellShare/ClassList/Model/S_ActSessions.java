/*
 * Holds one activity session, built from one ActSessions element: its id, its title, its start and
 * end text, and its sign-up flag. It also carries a selection flag that only callers set.
 */
package com.galbevel.meanwellShare.ClassList.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 活動場次的model
 *
 *
 */

public class S_ActSessions implements Serializable {


    String            SeId="";

    String            SeTitle="";

    String            SeSDateTime="";

    String            SeEDateTime="";

    boolean IsSignUp=false;

    /**
     * Not read from JSON. It starts false and changes only through setSelected, so it is state
     * local to this object rather than server data.
     */
    boolean isSelected=false;


    public String getSeId() {
        return SeId;
    }

    public void setSeId(String seId) {
        SeId = seId;
    }

    public String getSeTitle() {
        return SeTitle;
    }

    public void setSeTitle(String seTitle) {
        SeTitle = seTitle;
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

    public void setSeEDateTime(String seEDateTime) {
        SeEDateTime = seEDateTime;
    }

    public boolean isSignUp() {
        return IsSignUp;
    }

    public void setSignUp(boolean signUp) {
        IsSignUp = signUp;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Every key is required. getString and getBoolean throw JSONException when a key is missing,
     * and getBoolean also throws when the value is neither a boolean nor the text true or false.
     */
    public S_ActSessions(JSONObject obj) throws JSONException {
        SeId= obj.getString("SeId");
        SeTitle= obj.getString("SeTitle");
        SeSDateTime= obj.getString("SeSDateTime");
        SeEDateTime= obj.getString("SeEDateTime");
        IsSignUp= obj.getBoolean("IsSignUp");
    }






}
