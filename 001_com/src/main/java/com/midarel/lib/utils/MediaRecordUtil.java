package com.midarel.lib.utils;

import com.midarel.base.application.BaseApplication;

import java.io.File;

/**
 * Where voice recordings (amr files) are kept.
 */
public class MediaRecordUtil {

    private static final String VOICE_DIR = "/qfc/voice/";

    /**
     * Path of the recording named fileName (without ".amr").
     */
    public static String getAMRFilePath(String fileName) {
        return CommonUtils.getExternalStoragePublicDirectoryPath(BaseApplication.app(), VOICE_DIR + fileName + ".amr");
    }

    /**
     * True when the recording named fileName is already stored.
     */
    public static boolean isArmExist(String fileName) {
        File file = new File(getAMRFilePath(fileName));
        return file.exists() && file.length() > 0;
    }
}
