/*
 * Writes a bitmap as a full-quality JPEG into the shared image collection through MediaStore and
 * reports the outcome as a boolean rather than throwing.
 */
package com.midarel.lib.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Puts pictures into the phone's album.
 */
public class SaveUtils {

    /**
     * Saves the bitmap as a JPEG in the album's Pictures folder; true when it was written.
     */
    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The name comes from the current time in milliseconds, so two saves in the same
        // millisecond ask for the same display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from API 29; on older releases the row is inserted without a
        // folder.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            // The result is compress's own success flag; quality 100 is the highest JPEG quality.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the row inserted above, so an exception during the write does not leave an
            // empty entry in the album.
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
