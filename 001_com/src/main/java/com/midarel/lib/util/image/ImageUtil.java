/*
 * Decodes, scales, rotates and stores Bitmaps. compressImage drives the file path:
 * decodeSampledBitmapFromFile reads only the bounds, calculateInSampleSize picks a power-of-two
 * reduction, then the image is decoded at that size, turned upright from its EXIF orientation and
 * written with the given format and quality. resizeBitmap and resizeBitmapWithPath scale bitmaps
 * already in memory against a maximum side, sharing the 16:9 threshold, and the latter also
 * applies the rotation from getExifRotation. The remaining methods load from or write to storage
 * and render a View into a bitmap.
 */
package com.midarel.lib.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.SaveUtils;
import com.midarel.util.common.StringUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    /**
     * Aspect-ratio threshold of about 1.78: an image whose long side exceeds its short side by
     * more than this counts as a long strip in the resize methods.
     */
    private static final float ratio = 16f / 9f;

    /**
     * Creates any missing parent folders, then writes the sampled and rotated bitmap; an
     * IOException propagates to the caller, and the stream is flushed and closed even when
     * compress throws.
     */
    static File compressImage(File original, int maxWidth, int maxHeight, Bitmap.CompressFormat compressFormat, int quality, String destinationPath) throws IOException {
        File folder = new File(destinationPath).getParentFile();
        if (!folder.exists()) folder.mkdirs();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(destinationPath);
            decodeSampledBitmapFromFile(original, maxWidth, maxHeight).compress(compressFormat, quality, fileOutputStream);
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
        return new File(destinationPath);
    }

    static Bitmap decodeSampledBitmapFromFile(File imageFile, int reqWidth, int reqHeight) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight without allocating pixels, so the
        // sample size is known before the full decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bitmapFile = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

        ExifInterface exif;
        exif = new ExifInterface(imageFile.getAbsolutePath());
        // A missing tag gives 0; 6, 3 and 8 are the values of ExifInterface.ORIENTATION_ROTATE_90,
        // ORIENTATION_ROTATE_180 and ORIENTATION_ROTATE_270 used in getExifRotation, and any other
        // value leaves the matrix unrotated.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        Matrix matrix = new Matrix();
        if (orientation == 6) {
            matrix.postRotate(90);
        } else if (orientation == 3) {
            matrix.postRotate(180);
        } else if (orientation == 8) {
            matrix.postRotate(270);
        }
        // filter true smooths the pixels when the matrix rotates the image.
        bitmapFile = Bitmap.createBitmap(bitmapFile, 0, 0, bitmapFile.getWidth(), bitmapFile.getHeight(), matrix, true); // rotating bitmap
        return bitmapFile;
    }

    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Only images larger than the request are reduced. The loop doubles the factor while
        // halving once more would still keep both sides at or above the request, so the result is
        // a power of two. For example, 4000x3000 with a request of 1000x1000 gives halves of
        // 2000x1500, so the factor becomes 2, then 1000 and 750 stop the loop, and the decode is
        // 2000x1500.
        if (height > reqHeight || width > reqWidth) {

            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    private ImageUtil() {
    }

    /**
     * 缩放Bitmap满足最大的长宽值，以免OOM
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, float maxValue) {
        Bitmap customBitmap = bitmap;
        float customBitmapWidth = customBitmap.getWidth();
        float customBitmapHeight = customBitmap.getHeight();

        float maxRatio = Math.max(customBitmapWidth, customBitmapHeight) / Math.min(customBitmapWidth, customBitmapHeight);

        float baseValue;
        // With both sides below maxValue the bitmap is returned as is. With both above, a strip is
        // scaled by its short side and a squarer image by its long side. With only one side at or
        // above, a strip is returned as is and anything else is scaled by its long side. For
        // maxValue 1000: 4000x3000 gives 1000x750, 5000x1200 gives about 4167x1000, and 1200x500
        // is returned unchanged.
        if (customBitmapWidth < maxValue && customBitmapHeight < maxValue) {
            return customBitmap;
        } else if (customBitmapWidth > maxValue && customBitmapHeight > maxValue) {
            if (maxRatio > ratio) {
                baseValue = Math.min(customBitmapWidth, customBitmapHeight);

            } else {
                baseValue = Math.max(customBitmapWidth, customBitmapHeight);
            }
        } else if (maxRatio > ratio) {
            return customBitmap;
        } else {
            baseValue = Math.max(customBitmapWidth, customBitmapHeight);
        }

        float value = maxValue / baseValue;
        Matrix matrix = new Matrix();
        // A value above 1 would enlarge the image, so then no new bitmap is made.
        if (value <= 1) {
            matrix.postScale(value, value);
            customBitmap = Bitmap.createBitmap(customBitmap, 0, 0, (int) customBitmapWidth, (int) customBitmapHeight, matrix, true);
            if (customBitmap == null) {
                customBitmap = bitmap;
            }
        }
        return customBitmap;
    }

    /**
     * 缩放并按EXIF方向旋转图片
     *
     * @param bitmap     原图
     * @param targetPath 图片文件path
     */
    public static Bitmap resizeBitmapWithPath(Bitmap bitmap, float maxValue, String targetPath) {
        Bitmap customBitmap = bitmap;
        float customBitmapWidth = customBitmap.getWidth();
        float customBitmapHeight = customBitmap.getHeight();

        float maxRatio = Math.max(customBitmapWidth, customBitmapHeight) / Math.min(customBitmapWidth, customBitmapHeight);

        float baseValue;
        // Where resizeBitmap returns early, this sets baseValue to maxValue, so value becomes 1:
        // the size is kept but the bitmap still goes through createBitmap to take the EXIF
        // rotation.
        if (customBitmapWidth < maxValue && customBitmapHeight < maxValue) {
            baseValue = maxValue;
        } else if (customBitmapWidth > maxValue && customBitmapHeight > maxValue) {
            if (maxRatio > ratio) {
                baseValue = Math.min(customBitmapWidth, customBitmapHeight);

            } else {
                baseValue = Math.max(customBitmapWidth, customBitmapHeight);
            }
        } else if (maxRatio > ratio) {
            baseValue = maxValue;
        } else {
            baseValue = Math.max(customBitmapWidth, customBitmapHeight);
        }

        float value = maxValue / baseValue;
        Matrix matrix = new Matrix();
        // Scale and rotation share one matrix, so a single new bitmap is created, and both happen
        // only inside the value <= 1 branch.
        int rotate = getExifRotation(targetPath);
        if (value <= 1) {
            matrix.postScale(value, value);
            if (rotate != 0) {
                matrix.postRotate(rotate);
            }
            customBitmap = Bitmap.createBitmap(customBitmap, 0, 0, (int) customBitmapWidth, (int) customBitmapHeight, matrix, true);
            if (customBitmap == null) {
                customBitmap = bitmap;
            }
        }
        return customBitmap;
    }


    /**
     * Maps the EXIF orientation to clockwise degrees; a missing tag, the mirrored orientations and
     * an unreadable file all give 0.
     */
    private static int getExifRotation(String targetPath) {
        ExifInterface exif;
        int degree = 0;
        try {
            exif = new ExifInterface(targetPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
            // unreadable EXIF: treat as not rotated
            degree = 0;
        }
        return degree;
    }

    /**
     * 从sd卡上加载图片
     *
     * @param path 路径
     */
    public static Bitmap getBitmapFromSDCard(String path) {
        // Returns null for a blank path or a missing file; otherwise returns whatever
        // BitmapFactory decodes, which is null when the file cannot be decoded.
        if (StringUtil.isBlank(path))
            return null;

        File file = new File(path);
        if (file.exists()) {
            return BitmapFactory.decodeFile(path);
        }

        return null;
    }

    /**
     * 存储图片到SD卡
     *
     * @param bmp      图片
     * @param filePath 图片路径
     */
    public static void storeInSD(Bitmap bmp, String filePath) {
        // Splits at the last '/': everything up to and including it is the folder, created if
        // missing, and the rest is the file name; "/a/b/c.jpg" gives "/a/b/" and "c.jpg".
        File imageFile = new File(filePath.substring(0, filePath.lastIndexOf('/') + 1));
        if (!imageFile.exists()) {
            imageFile.mkdirs();
        }
        imageFile = new File(imageFile, filePath.substring(filePath.lastIndexOf('/') + 1));

        try {
            imageFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                // JPEG at quality 100 drops any alpha channel; an IOException is only logged, so
                // the caller is not told of a failure.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean saveImageToGallery(Bitmap bitmap, String name) {
        // The JPEG goes to DCIM/camera on external storage as name + ".jpg", replacing any file of
        // that name; false is returned only when opening or writing it throws.
        File appDir = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // After the local write succeeds, the same bitmap is also passed to
        // SaveUtils.saveBitmapToAlbum; nothing from that call affects the return value.
        SaveUtils.saveBitmapToAlbum(MyApplication.app(), bitmap);
        return true;
    }

    /**
     * 将视图转化为bitmap
     */
    public static Bitmap createViewBitmap(View view) {
        // Uses the view's current laid-out size, so the view must already be measured: a width or
        // height of 0 makes createBitmap throw, and ARGB_8888 keeps transparency.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

}
