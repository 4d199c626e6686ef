/*
 * Holds one downloadable item's title and link, built from one element of an activity's
 * DownloadList array.
 */
package com.galbevel.meanwellShare.ClassList.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 下載清單的model
 *
 *
 */

public class S_DownloadList implements Serializable {


    String            Title="";

    String            Link="";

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

    /**
     * Both keys are required; getString throws JSONException if either one is missing, and the
     * empty defaults are then never kept.
     */
    public S_DownloadList(JSONObject obj) throws JSONException {

        Title= obj.getString("Title");
        Link= obj.getString("Link");



    }






}
