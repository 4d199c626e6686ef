/*
 * Holds one entry of a record list parsed from a JSON object, with every value kept as text. All
 * six keys are required: the constructor reads each with getString, so a missing key throws
 * JSONException and no object is made.
 */
package com.galbevel.meanwellShare.Center.Record.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class M_RecordDataList implements Serializable {
    /**
     * Points_Change stays a string, so any numeric use must parse it. Because the class is
     * Serializable, default Java serialization writes all six fields.
     */
    String RecordId = "", RecordType = "", RecordTime = "", RecordTime_F = "", Title = "", Points_Change = "";

    /**
     * getString turns non-string JSON values such as numbers into their text form.
     */
    public M_RecordDataList(JSONObject jsonObject) throws JSONException {
        RecordId = jsonObject.getString("RecordId");
        RecordType = jsonObject.getString("RecordType");
        RecordTime = jsonObject.getString("RecordTime");
        RecordTime_F = jsonObject.getString("RecordTime_F");
        Title = jsonObject.getString("Title");
        Points_Change = jsonObject.getString("Points_Change");
    }

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String recordId) {
        RecordId = recordId;
    }

    public String getRecordType() {
        return RecordType;
    }

    public void setRecordType(String recordType) {
        RecordType = recordType;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }

    public String getRecordTime_F() {
        return RecordTime_F;
    }

    public void setRecordTime_F(String recordTime_F) {
        RecordTime_F = recordTime_F;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPoints_Change() {
        return Points_Change;
    }

    public void setPoints_Change(String points_Change) {
        Points_Change = points_Change;
    }
}
