/*
 * Turns a picture file into a smaller, upright JPEG in a destination folder. Both compress methods
 * first read only the picture's size, pick a power-of-two decode reduction from maxWidth and
 * maxHeight, decode, and then rotate by the EXIF orientation before writing. compressToFileByScale
 * also scales the decoded picture to fit those bounds. The setters change shared settings, so they
 * take effect only for compress calls made after them.
 */
package com.midarel.lib.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture file into a JPEG in the destination folder, under the same file name.
 * Pictures are turned upright from their EXIF orientation.
 */
public class Compressor {

    /**
     * Bounds in pixels, used both for the decode reduction and for the final fit in
     * compressToFileByScale.
     */
    private int maxWidth = 612;
    private int maxHeight = 816;
    /**
     * JPEG quality passed to Bitmap.compress, from 0 to 100.
     */
    private int quality = 80;
    private String destinationDirectoryPath;

    public Compressor(Context context) {
        // The default output folder is "images" under the context's cache folder; write makes it
        // on first use.
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public Compressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    /**
     * Decodes the picture at a power-of-two reduction that still covers maxWidth x maxHeight,
     * then writes it at the quality.
     */
    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are loaded and only outWidth and outHeight are
        // filled, so a large picture is never held in memory whole.
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        // Nothing scales the result here, so it can stay above the bounds: 4000x3000 decodes at
        // 2000x1500 and is written at that size.
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        return write(rotate(bitmap, imageFile), imageFile);
    }

    /**
     * Scales the picture by one factor so it fits in maxWidth x maxHeight exactly, keeping its
     * proportions (a smaller picture is kept at its size), then writes it at the quality.
     */
    public File compressToFileByScale(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + imageFile);
        }
        bitmap = rotate(bitmap, imageFile);
        // The scale is taken after rotation, so the bounds apply to the upright picture; for
        // 2000x1500 it is min(0.306, 0.544) = 0.306, giving 612x459.
        float scale = Math.min(maxWidth * 1f / bitmap.getWidth(), maxHeight * 1f / bitmap.getHeight());
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can hand back the same bitmap, and recycling it would ruin the
            // picture about to be written.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return write(bitmap, imageFile);
    }

    /**
     * Doubles while both halved sides, divided by the sample, still reach their bounds. For
     * 4000x3000: 2000 >= 612 and 1500 >= 816 give 2, then 750 < 816 stops. A picture over only one
     * bound, such as 700x500, keeps 1.
     */
    private int calculateInSampleSize(int width, int height) {
        int inSampleSize = 1;
        if (height > maxHeight || width > maxWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= maxHeight && (halfWidth / inSampleSize) >= maxWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Only the three rotation orientations are applied; normal, missing and mirrored orientations
     * return the bitmap unchanged. A turn of 90 or 270 swaps width and height, and a null bitmap
     * is reported as an IOException.
     */
    private Bitmap rotate(Bitmap bitmap, File imageFile) throws IOException {
        if (bitmap == null) {
            throw new IOException("cannot decode " + imageFile);
        }
        ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private File write(Bitmap bitmap, File imageFile) throws IOException {
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The output keeps the input's file name and replaces any file of that name in the folder;
        // its content is JPEG whatever the name's extension.
        File out = new File(dir, imageFile.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        return out;
    }
}
