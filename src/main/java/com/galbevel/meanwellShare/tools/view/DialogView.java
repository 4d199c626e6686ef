package com.galbevel.meanwellShare.tools.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galbevel.meanwellShare.R;

/**
 * A plain dialog in the app's mDialog style; the caller sets its content view.
 */
public class DialogView extends android.app.Dialog {
    public DialogView(@NonNull Context context) {
        // The mDialog style is fixed here; callers cannot choose another theme.
        super(context, R.style.mDialog);
    }
}
