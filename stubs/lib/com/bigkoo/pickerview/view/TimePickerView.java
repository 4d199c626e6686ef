/*
 * Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry reachable here
 * serves: the picker itself, shown as the platform's date picker dialog; the submit button hands
 * the picked day to the listener. Only the members that the app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final DatePickerDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, String cancelText, String submitText) {
        Calendar today = Calendar.getInstance();
        dialog = new DatePickerDialog(context, null, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, (d, which) -> {
            DatePicker picker = dialog.getDatePicker();
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            // Passes the DatePicker as v, where the library passes the view given to show, or
            // null.
            listener.onTimeSelect(picked.getTime(), picker);
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (d, which) -> d.dismiss());
    }

    public void show() {
        dialog.show();
    }
}
