package com.galbevel.meanwellShare.tools.image;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a picked image file into the Base64 JPEG text that the upload APIs take.
 */
public class processImage {
    private static final int MAX_SIDE = 1024;

    /** The media store's content Uri of the file at path, or a file Uri when the store lacks it. */
    public static Uri getImageContentUri(Context context, String path) {
        // Matches the DATA column against path and takes the first row's _ID.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)));
            }
        } catch (RuntimeException e) {
            // no media store entry: fall back to the file itself
        }
        return Uri.fromFile(new File(path));
    }

    /** Decodes the image, scaled down so that its longer side is at most MAX_SIDE pixels. */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try {
            // The bounds pass reads only the size and uses up its stream, which is why a second
            // stream is opened below.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles until the longer side fits, e.g. 4000x3000 gives 4 and about 1000x750. A
            // failed bounds read leaves -1, so the sample stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            // Callers get null for an unreadable Uri; decodeStream can also return null.
            return null;
        }
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 drops any transparency; NO_WRAP keeps the text free of line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
