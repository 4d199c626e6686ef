/*
 * Holds one activity banner's picture link and target link, built from one element of an
 * activity's ActBannerList array.
 */
package com.galbevel.meanwellShare.ClassList.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 活動banner的model
 *
 *
 */

public class S_ActBannerList implements Serializable {


    String            PicLink="";

    String            DirectLink="";


    public String getPicLink() {
        return PicLink;
    }

    public void setPicLink(String picLink) {
        PicLink = picLink;
    }


    public String getDirectLink() {
        return DirectLink;
    }

    public void setDirectLink(String directLink) {
        DirectLink = directLink;
    }


    /**
     * Both keys are read with getString, so a missing key throws rather than leaving the empty
     * default in place.
     */
    public S_ActBannerList(JSONObject obj) throws JSONException {
        PicLink= obj.getString("PicLink");
        DirectLink= obj.getString("DirectLink");

    }






}
