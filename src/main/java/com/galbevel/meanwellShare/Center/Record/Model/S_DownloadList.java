/*
 * Holds one DownloadList element parsed by M_MyActivityList, as a Title and a Link.
 */
package com.galbevel.meanwellShare.Center.Record.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class S_DownloadList implements Serializable {
    String Title="", Link="";

    /**
     * Title and Link must both be present, or getString throws JSONException.
     */
    public S_DownloadList(JSONObject jsonObject) throws JSONException {
        Title = jsonObject.getString("Title");
        Link = jsonObject.getString("Link");
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }
}
