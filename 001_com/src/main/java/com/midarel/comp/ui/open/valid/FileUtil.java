/*
 * Builds fixed file locations in the app's private files directory for front, back and business
 * photos; each call returns the same named path.
 */
package com.midarel.comp.ui.open.valid;

import android.content.Context;

import java.io.File;

public class FileUtil {


    public static File getSaveFrontFile(Context context) {
        return new File(context.getFilesDir(), "picFront.jpg");
    }

    public static File getSaveBackFile(Context context) {
        return new File(context.getFilesDir(), "picBack.jpg");
    }

    public static File getSaveBusinessFile(Context context) {
        return new File(context.getFilesDir(), "picBusiness.jpg");
    }
}
