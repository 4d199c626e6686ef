/*
 * Holds one element of the OtherLinkList array, which M_MyActivityList stores in its relatedList.
 */
package com.galbevel.meanwellShare.Center.Record.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class S_RelatedList implements Serializable {
    String Title="", Link="";

    /**
     * Takes the same two required keys as S_DownloadList; a missing Title or Link throws
     * JSONException.
     */
    public S_RelatedList(JSONObject jsonObject) throws JSONException {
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
