/*
 * Replacement for ImageSelector (com.donkingliang.imageselector), which no registry reachable here
 * serves: picks one image through the system's picker (ImageSelectorActivity) and hands its path
 * back under SELECT_RESULT. Only the members that the app calls.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    /** The replacement reads no media list ahead of time. */
    public static void preload(Context context) {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Deletes the copies of picked images. */
    public static void clearCache(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "image_selector");
        dir.mkdirs();
        return dir;
    }

    /** The system's picker offers the camera, single choice and preview itself. */
    public static class Builder {
        /**
         * These options are dropped here, whereas the library's builder keeps each one for its
         * picker screen.
         */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), requestCode);
        }
    }
}
