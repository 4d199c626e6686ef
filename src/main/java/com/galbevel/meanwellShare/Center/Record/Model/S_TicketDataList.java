/*
 * Holds one TicketDataList element from M_MyActivityList: AuthCode, Seat and Parking, each kept as
 * a string.
 */
package com.galbevel.meanwellShare.Center.Record.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class S_TicketDataList implements Serializable {
    String AuthCode="", Seat="",Parking="";

    /**
     * All three keys are required. M_MyActivityList does not catch the JSONException a missing key
     * throws, so one bad ticket fails the parse of the whole record.
     */
    public S_TicketDataList(JSONObject jsonObject) throws JSONException {
        AuthCode = jsonObject.getString("AuthCode");
        Seat = jsonObject.getString("Seat");
        Parking = jsonObject.getString("Parking");
    }

    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

    public String getSeat() {
        return Seat;
    }

    public void setSeat(String seat) {
        Seat = seat;
    }

    public String getParking() {
        return Parking;
    }

    public void setParking(String parking) {
        Parking = parking;
    }
}
