/*
 * Pairs a company id with a touch flag, both given at construction and changeable through setters;
 * nothing here reads JSON.
 */
package com.galbevel.meanwellShare.ClassList.Model;

/**
 * 選擇公司列表
 */

public class M_CompList {


    String compID="";

    boolean touch;

    public M_CompList(String compID,boolean touch) {
        this.compID=compID;
        this.touch=touch;

    }

    public String getCompID() {
        return compID;
    }

    public void setCompID(String compID) {
        this.compID = compID;
    }

    public boolean isTouch() {
        return touch;
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }
}
