/*
 * Checks grants, asks for missing ones and reads the answer for one activity. A request does not
 * return its result, so callers check first, then request, then verify the grantResults that
 * arrive later.
 */
package com.galbevel.meanwellShare.tools.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and asks for runtime permissions; the answer comes to the activity's
 * onRequestPermissionsResult with REQUEST_CODE.
 */
public class PermissionUtil {
    public static final int REQUEST_CODE = 8898;
    private final Activity activity;

    public PermissionUtil(Activity activity) {
        this.activity = activity;
    }

    public boolean checkPermissionGranted(String... permissions) {
        // True only if every listed permission is granted; an empty list yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void performCodeWithPermission(String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public boolean verifyPermissions(int[] grantResults) {
        // An empty result array counts as refusal, unlike the empty permission list accepted
        // above.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
