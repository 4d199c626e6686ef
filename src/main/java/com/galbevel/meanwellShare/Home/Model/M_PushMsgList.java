/*
 * Builds one message from a JSON object. Every key is read with getString or getBoolean, so a
 * missing key throws JSONException and no object is made. Only the read flag can change
 * afterwards, through setRead.
 */
package com.galbevel.meanwellShare.Home.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One push message from "PushMsgDataList".
 */
public class M_PushMsgList {
    /**
     * The constructor always overwrites these empty defaults.
     */
    String Mssid = "", TitleName = "", SubTitle = "", SendTime = "", Color = "", ContentData = "", Kind = "";
    boolean IsRead;

    public M_PushMsgList(JSONObject jsonObject) throws JSONException {
        Mssid = jsonObject.getString("Mssid");
        TitleName = jsonObject.getString("TitleName");
        SubTitle = jsonObject.getString("SubTitle");
        SendTime = jsonObject.getString("SendTime");
        Color = jsonObject.getString("Color");
        ContentData = jsonObject.getString("ContentData");
        Kind = jsonObject.getString("Kind");
        // getBoolean also accepts the strings "true" and "false", ignoring case.
        IsRead = jsonObject.getBoolean("IsRead");
    }

    public String getMssid() {
        return Mssid;
    }

    public String getTitleName() {
        return TitleName;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getSendTime() {
        return SendTime;
    }

    public String getColor() {
        return Color;
    }

    public String getContentData() {
        return ContentData;
    }

    public String getKind() {
        return Kind;
    }

    public boolean isRead() {
        return IsRead;
    }

    /**
     * Changes only this object's flag.
     */
    public void setRead(boolean read) {
        IsRead = read;
    }
}
