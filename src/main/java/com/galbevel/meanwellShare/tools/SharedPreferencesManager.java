/*
 * Gives an activity the app-private shared preferences file "MeanwellShare", the same store the
 * messaging service reads and writes.
 */
package com.galbevel.meanwellShare.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {
    private static final String SP_Castrol = "MeanwellShare";

    public static SharedPreferences getUser_SP(Activity activity) {
        return activity.getSharedPreferences(SP_Castrol, Context.MODE_PRIVATE);
    }

}
