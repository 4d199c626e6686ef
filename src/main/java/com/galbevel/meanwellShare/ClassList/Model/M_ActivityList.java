/*
 * Holds one activity built from a JSON object. The constructor first copies the scalar fields with
 * lenient opt lookups. It then fills four lists by building session, banner, related-link and
 * download items from nested arrays. The scalar fields tolerate missing keys, but each nested item
 * reads its own keys strictly, so one malformed entry makes the whole constructor throw
 * JSONException. Once built, getters and setters expose the fields directly. The list getters hand
 * back the live lists, so changes made through them alter this object. The show-sign-up flag is
 * never read from JSON and is changed only by callers.
 */
package com.galbevel.meanwellShare.ClassList.Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活動列表Model
 */

public class M_ActivityList {

    /**
     * Every string field starts empty, and the constructor overwrites each one with optString.
     * That call yields an empty string when the key is absent, so a built object holds no null in
     * these fields.
     */
    String ActId = "", ActSubject = "", ActSDateTime = "", ActDes = "", ActPlace = "", ActNotice = "";
    boolean IsTop = false;
    String SignUpSDate = "", SignUpEDate = "";
    String ActOrganiser = "";
    /**
     * Each flag comes from the key of the same name through optBoolean, so a missing key reads as
     * false rather than failing.
     */
    boolean IsOpenSignUp = false, IsSignUp = false, IsSession = false, IsMeals = false, IsOnLineAct = false,
            IsOnSiteAct = false, IsCheckPic = false;
    /**
     * These stay as strings exactly as they arrive. Nothing is parsed as a number here, so callers
     * must convert them and handle an empty value themselves.
     */
    String Ticket_E_Max = "", Ticket_P_Max = "";

    /**
     * The four lists are created empty at declaration. The constructor appends to them, so a
     * missing JSON array leaves an empty list rather than null. A setter can still replace a list
     * with null.
     */
    ArrayList<S_ActSessions> actSessionsData = new ArrayList<>();
    ArrayList<S_ActBannerList> actBannerListData = new ArrayList<>();
    ArrayList<S_RelatedList> actRelatedListData = new ArrayList<>();
    ArrayList<S_DownloadList> actDownloadListData = new ArrayList<>();


    /**
     * Defaults to true and is never read from JSON; only setShowSingUp changes it.
     */
    boolean isShowSingUp = true;


    //活動類別
    String ModClass;

    public String getActOrganiser() {
        return ActOrganiser;
    }

    public void setActOrganiser(String actOrganiser) {
        ActOrganiser = actOrganiser;
    }

    public String getModClass() {
        return ModClass;
    }

    public void setModClass(String modClass) {
        ModClass = modClass;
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

    public String getActSDateTime() {
        return ActSDateTime;
    }

    public void setActSDateTime(String actSDateTime) {
        ActSDateTime = actSDateTime;
    }

    public String getActDes() {
        return ActDes;
    }

    public void setActDes(String actDes) {
        ActDes = actDes;
    }

    public String getActPlace() {
        return ActPlace;
    }

    public void setActPlace(String actPlace) {
        ActPlace = actPlace;
    }

    public String getActNotice() {
        return ActNotice;
    }

    public void setActNotice(String actNotice) {
        ActNotice = actNotice;
    }

    public boolean isTop() {
        return IsTop;
    }

    public void setTop(boolean top) {
        IsTop = top;
    }

    public String getSignUpSDate() {
        return SignUpSDate;
    }

    public void setSignUpSDate(String signUpSDate) {
        SignUpSDate = signUpSDate;
    }

    public String getSignUpEDate() {
        return SignUpEDate;
    }

    public void setSignUpEDate(String signUpEDate) {
        SignUpEDate = signUpEDate;
    }

    public boolean isOpenSignUp() {
        return IsOpenSignUp;
    }

    public void setOpenSignUp(boolean openSignUp) {
        IsOpenSignUp = openSignUp;
    }

    public boolean isSignUp() {
        return IsSignUp;
    }

    public void setSignUp(boolean signUp) {
        IsSignUp = signUp;
    }

    public boolean isSession() {
        return IsSession;
    }

    public void setSession(boolean session) {
        IsSession = session;
    }

    public boolean isMeals() {
        return IsMeals;
    }

    public void setMeals(boolean meals) {
        IsMeals = meals;
    }

    public boolean isOnLineAct() {
        return IsOnLineAct;
    }

    public void setOnLineAct(boolean onLineAct) {
        IsOnLineAct = onLineAct;
    }

    public boolean isOnSiteAct() {
        return IsOnSiteAct;
    }

    public void setOnSiteAct(boolean onSiteAct) {
        IsOnSiteAct = onSiteAct;
    }

    public boolean isCheckPic() {
        return IsCheckPic;
    }

    public void setCheckPic(boolean checkPic) {
        IsCheckPic = checkPic;
    }

    public String getTicket_E_Max() {
        return Ticket_E_Max;
    }

    public void setTicket_E_Max(String ticket_E_Max) {
        Ticket_E_Max = ticket_E_Max;
    }

    public String getTicket_P_Max() {
        return Ticket_P_Max;
    }

    public void setTicket_P_Max(String ticket_P_Max) {
        Ticket_P_Max = ticket_P_Max;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items changes this activity.
     */
    public ArrayList<S_ActSessions> getActSessionsData() {
        return actSessionsData;
    }

    /**
     * Replaces the list reference outright; the previous items are dropped, not merged.
     */
    public void setActSessionsData(ArrayList<S_ActSessions> actSessionsData) {
        this.actSessionsData = actSessionsData;
    }

    public ArrayList<S_RelatedList> getActRelatedListData() {
        return actRelatedListData;
    }

    public void setActRelatedListData(ArrayList<S_RelatedList> actRelatedListData) {
        this.actRelatedListData = actRelatedListData;
    }

    public ArrayList<S_DownloadList> getActDownloadListData() {
        return actDownloadListData;
    }

    public void setActDownloadListData(ArrayList<S_DownloadList> actDownloadListData) {
        this.actDownloadListData = actDownloadListData;
    }

    public ArrayList<S_ActBannerList> getActBannerListData() {
        return actBannerListData;
    }

    public void setActBannerListData(ArrayList<S_ActBannerList> actBannerListData) {
        this.actBannerListData = actBannerListData;
    }

    public boolean isShowSingUp() {
        return isShowSingUp;
    }

    public void setShowSingUp(boolean showSingUp) {
        isShowSingUp = showSingUp;
    }

    /**
     * Scalar keys are read with opt calls, which do not throw. The throws clause comes from the
     * nested item constructors and from getJSONObject, which fails when an array element is not an
     * object.
     */
    public M_ActivityList(JSONObject obj) throws JSONException {
        // optString copies the value's text form, so a numeric ActId such as 12 arrives as the
        // string "12".
        ActId = obj.optString("ActId");
        ActSubject = obj.optString("ActSubject");
        ActSDateTime = obj.optString("ActSDateTime");
        ActDes = obj.optString("ActDes");
        ActPlace = obj.optString("ActPlace");
        ActNotice = obj.optString("ActNotice");
        IsTop = obj.optBoolean("IsTop");
        SignUpSDate = obj.optString("SignUpSDate");
        SignUpEDate = obj.optString("SignUpEDate");
        IsOpenSignUp = obj.optBoolean("IsOpenSignUp");
        IsSignUp = obj.optBoolean("IsSignUp");
        IsSession = obj.optBoolean("IsSession");
        IsMeals = obj.optBoolean("IsMeals");
        IsOnLineAct = obj.optBoolean("IsOnLineAct");
        IsOnSiteAct = obj.optBoolean("IsOnSiteAct");
        Ticket_E_Max = obj.optString("Ticket_E_Max");
        Ticket_P_Max = obj.optString("Ticket_P_Max");
        IsCheckPic = obj.optBoolean("IsCheckPic");

        // ModClass has no initializer, but this line always assigns it, so it is non-null once the
        // object is constructed.
        ModClass = obj.optString("ModClass");

        ActOrganiser = obj.optString("ActOrganiser");

        //场次
        JSONArray arrayActSessionsData = obj.optJSONArray("ActSessions");
        // The null check sits in the loop condition because optJSONArray returns null when
        // ActSessions is missing or is not an array, and then the loop runs zero times. For
        // example, an array of three session objects yields three S_ActSessions in the same order.
        for (int i = 0; arrayActSessionsData != null && i < arrayActSessionsData.length(); i++) {
            actSessionsData.add(new S_ActSessions(arrayActSessionsData.getJSONObject(i)));
        }
        //活动图片
        JSONArray arrayActBannerListData = obj.optJSONArray("ActBannerList");
        // Each banner entry must carry both PicLink and DirectLink, or S_ActBannerList throws and
        // the whole activity fails to build.
        for (int i = 0; arrayActBannerListData != null && i < arrayActBannerListData.length(); i++) {
            actBannerListData.add(new S_ActBannerList(arrayActBannerListData.getJSONObject(i)));
        }
        //相关连接
        JSONArray arrayActRelatedListData = obj.optJSONArray("OtherLinkList");
        // Related links are read from the OtherLinkList key, not from a key named after this
        // field.
        for (int i = 0; arrayActRelatedListData != null && i < arrayActRelatedListData.length(); i++) {
            actRelatedListData.add(new S_RelatedList(arrayActRelatedListData.getJSONObject(i)));
        }

        //下载清单
        JSONArray arrayActDownloadListData = obj.optJSONArray("DownloadList");
        // Each download entry must carry both Title and Link, or S_DownloadList throws and the
        // whole activity fails to build.
        for (int i = 0; arrayActDownloadListData != null && i < arrayActDownloadListData.length(); i++) {
            actDownloadListData.add(new S_DownloadList(arrayActDownloadListData.getJSONObject(i)));
        }

    }


}
