package com.midarel.lib.util.cache;

import com.alibaba.fastjson.JSON;
import com.midarel.base.application.BaseApplication;
import com.midarel.lib.utils.CommonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * A small cache of values that expire, kept as files in the app's cache folder. Values are
 * stored as JSON text (a String as it is) and read back as text.
 */
public class ACacheUtil {

    private static final String DIR_NAME = "ACache";

    /**
     * Keeps value under key for saveTime seconds.
     */
    public static synchronized void saveCache(String key, Object value, int saveTime) {
        String text = value instanceof String ? (String) value : JSON.toJSONString(value);
        long expiry = System.currentTimeMillis() + saveTime * 1000L;
        File file = fileOf(key);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(expiry + "\n");
            writer.write(text == null ? "" : text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The text kept under key, or null when there is none or it expired.
     */
    public static synchronized String getCache(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String first = reader.readLine();
            long expiry = first == null ? 0 : Long.parseLong(first.trim());
            if (System.currentTimeMillis() > expiry) {
                reader.close();
                file.delete();
                return null;
            }
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
            return sb.toString();
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when a value that has not expired is kept under key.
     */
    public static boolean isKeyExist(String key) {
        return getCache(key) != null;
    }

    public static synchronized void removeCache(String key) {
        File file = fileOf(key);
        if (file.exists()) {
            file.delete();
        }
    }

    private static File fileOf(String key) {
        File dir = new File(BaseApplication.app().getCacheDir(), DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, CommonUtils.getMD5(key));
    }
}
