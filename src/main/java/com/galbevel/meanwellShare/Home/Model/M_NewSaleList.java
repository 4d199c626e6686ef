package com.galbevel.meanwellShare.Home.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One new-sale entry from "DataList": its topic and the colour of its bar.
 */
public class M_NewSaleList {
    String NewSale_Topic = "", Color = "";

    /**
     * getString throws JSONException when a key is missing, so one incomplete entry fails the
     * whole object, and the "" defaults never outlive a successful construction.
     */
    public M_NewSaleList(JSONObject jsonObject) throws JSONException {
        NewSale_Topic = jsonObject.getString("NewSale_Topic");
        Color = jsonObject.getString("Color");
    }

    public String getNewSale_Topic() {
        return NewSale_Topic;
    }

    public String getColor() {
        return Color;
    }
}
