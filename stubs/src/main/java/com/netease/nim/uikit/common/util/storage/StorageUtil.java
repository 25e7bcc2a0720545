// Stand-in for NetEase NIM UIKit: paths in the UIKit's storage (the app's cache folder, "nim/<type>/").
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;

public class StorageUtil {

    /** Root of the UIKit's files; made when missing. */
    public static String getRootPath() {
        Context context = NimUIKit.getContext();
        File base = null;
        if (context != null) {
            base = context.getExternalCacheDir();
            if (base == null) {
                base = context.getCacheDir();
            }
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        File root = new File(base, "nim");
        if (!root.exists()) {
            root.mkdirs();
        }
        return root.getAbsolutePath() + "/";
    }

    public static String getDirectoryByDirType(StorageType type) {
        File dir = new File(getRootPath() + type.getStoragePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /** Where to write a file of that type and name. */
    public static String getWritePath(String fileName, StorageType type) {
        return getDirectoryByDirType(type) + fileName;
    }
}
