/*
 * Holds one related link's title and link text, built from one element of an activity's
 * OtherLinkList array.
 */
package com.galbevel.meanwellShare.ClassList.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 相關連結的model
 *
 *
 */

public class S_RelatedList  implements Serializable{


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
     * Both Title and Link must be present; otherwise getString throws JSONException and the object
     * is not built.
     */
    public S_RelatedList(JSONObject obj) throws JSONException {
        Title= obj.getString("Title");
        Link= obj.getString("Link");


    }






}
