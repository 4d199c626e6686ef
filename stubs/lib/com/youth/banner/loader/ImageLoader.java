/*
 * Replacement for the youth Banner 1.x API (com.youth.banner), which no registry reachable here
 * serves (the served 2.x has another API): a strip that shows its images one at a time, turning
 * every few seconds. Only the members that the app calls.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
