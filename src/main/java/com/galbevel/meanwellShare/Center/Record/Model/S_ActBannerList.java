/*
 * Holds one element of the ActBannerList array that M_MyActivityList parses, as two strings read
 * with getString.
 */
package com.galbevel.meanwellShare.Center.Record.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class S_ActBannerList implements Serializable {
    String PicLink="", DirectLink="";

    /**
     * Both PicLink and DirectLink are required. If either is missing, JSONException aborts the
     * enclosing M_MyActivityList constructor too.
     */
    public S_ActBannerList(JSONObject jsonObject) throws JSONException {
        PicLink = jsonObject.getString("PicLink");
        DirectLink = jsonObject.getString("DirectLink");
    }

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
}
