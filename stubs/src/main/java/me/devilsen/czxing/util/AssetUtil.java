// Stand-in for CZXing: copies a file of the app's assets to its files folder and gives its path there.
package me.devilsen.czxing.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AssetUtil {

    private AssetUtil() {
    }

    /** Folder of the assets that holds the scanner's model files (read through getAbsolutePath). */
    private static final String MODEL_DIR = "wechat";

    /** Copies the scanner's model files from the assets to the files folder ahead of use; does nothing when the app carries none. */
    public static void copyAssetsToCacheAssets(Context context) {
        String[] names;
        try {
            names = context.getAssets().list(MODEL_DIR);
        } catch (IOException e) {
            return;
        }
        if (names == null) {
            return;
        }
        for (String name : names) {
            getAbsolutePath(context, MODEL_DIR, name);
        }
    }

    /** Path of assets/dirName/fileName copied to the files folder, or null when there is no such asset. */
    public static String getAbsolutePath(Context context, String dirName, String fileName) {
        File dir = new File(context.getFilesDir(), dirName);
        File file = new File(dir, fileName);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try (InputStream in = context.getAssets().open(dirName + "/" + fileName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
