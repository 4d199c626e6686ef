/*
 * Holds one banner's picture link, the id of the activity it leads to, and its target link, all
 * read from a JSON object.
 */
package com.galbevel.meanwellShare.ClassList.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * banner的model
 *
 *
 */

public class M_BannerList {


    String            PicLink="";

    String            DirectActId="";

    String            DirectLink="";

    public String getPicLink() {
        return PicLink;
    }

    public void setPicLink(String picLink) {
        PicLink = picLink;
    }

    public String getDirectActId() {
        return DirectActId;
    }

    public void setDirectActId(String directActId) {
        DirectActId = directActId;
    }

    public String getDirectLink() {
        return DirectLink;
    }

    public void setDirectLink(String directLink) {
        DirectLink = directLink;
    }


    /**
     * Uses getString, so each of the three keys must be present or JSONException is thrown.
     * Nothing falls back to the empty defaults.
     */
    public M_BannerList(JSONObject obj) throws JSONException {
        PicLink= obj.getString("PicLink");
        DirectActId= obj.getString("DirectActId");
        DirectLink= obj.getString("DirectLink");

    }






}
