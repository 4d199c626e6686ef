/*
 * Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry reachable here
 * serves: the callback of a picked date. Only the members that the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
