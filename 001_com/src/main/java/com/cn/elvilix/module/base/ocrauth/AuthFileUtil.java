/*
 * Names fixed files in the app's files directory for the ID card's front and back and the business
 * licence photos; the files are only named here, never created or checked.
 */
package com.cn.elvilix.module.base.ocrauth;

import android.content.Context;

import java.io.File;

/**
 * 认证拍照（身份证正反面、营业执照）的保存文件，放在应用私有目录下
 */
public class AuthFileUtil {

    public static File getSaveFrontFile(Context context) {
        return new File(context.getFilesDir(), "auth_id_card_front.jpg");
    }

    public static File getSaveBackFile(Context context) {
        return new File(context.getFilesDir(), "auth_id_card_back.jpg");
    }

    public static File getSaveBusinessFile(Context context) {
        return new File(context.getFilesDir(), "auth_business_license.jpg");
    }
}
