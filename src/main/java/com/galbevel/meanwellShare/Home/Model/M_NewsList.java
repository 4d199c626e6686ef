package com.galbevel.meanwellShare.Home.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One news entry from "DataList": its topic and the colour of its bar.
 */
public class M_NewsList {
    String News_Topic = "", Color = "";

    /**
     * A missing "News_Topic" or "Color" key throws JSONException, so a constructed object always
     * holds both values.
     */
    public M_NewsList(JSONObject jsonObject) throws JSONException {
        News_Topic = jsonObject.getString("News_Topic");
        Color = jsonObject.getString("Color");
    }

    public String getNews_Topic() {
        return News_Topic;
    }

    public String getColor() {
        return Color;
    }
}
