/*
 * Holds one element of the CancelReasonList array parsed by M_MyActivityList: a ReasonId and its
 * ReasonTitle, both kept as strings.
 */
package com.galbevel.meanwellShare.Center.Record.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class S_CancelReasonList implements Serializable {
    String ReasonId="", ReasonTitle="";

    /**
     * Both keys are required, and getString stores a numeric ReasonId as its text form.
     */
    public S_CancelReasonList(JSONObject jsonObject) throws JSONException {
        ReasonId = jsonObject.getString("ReasonId");
        ReasonTitle = jsonObject.getString("ReasonTitle");
    }

    public String getReasonId() {
        return ReasonId;
    }

    public void setReasonId(String reasonId) {
        ReasonId = reasonId;
    }

    public String getReasonTitle() {
        return ReasonTitle;
    }

    public void setReasonTitle(String reasonTitle) {
        ReasonTitle = reasonTitle;
    }
}
