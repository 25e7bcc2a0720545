// Stand-in for NetEase NIM UIKit: file name helpers.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {

    /** The text after the last dot of the file name ("" when it has none). */
    public static String getExtensionName(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        int slash = filename.lastIndexOf('/');
        if (dot > -1 && dot > slash && dot < filename.length() - 1) {
            return filename.substring(dot + 1);
        }
        return "";
    }
}
