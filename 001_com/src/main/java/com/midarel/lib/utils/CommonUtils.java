package com.midarel.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.consts.BaseLibConst;
import com.midarel.lib.ui.widget.VerticalAlignImageSpan;

import java.io.File;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers used all over the app: string and list checks, unit conversion, screen size,
 * opening screens, input checks, permissions and files.
 */
public class CommonUtils {

    /**
     * Screen size in pixels, set by the application at start.
     */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;

    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String PACKAGE_ALIPAY = "com.eg.android.AlipayGphone";

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }

    public static Context getApplicationContext() {
        return BaseApplication.app();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Screen width in pixels; read from the display when the application has not set it.
     */
    public static int getScreenWidth() {
        if (SCREEN_WIDTH <= 0 && BaseApplication.app() != null) {
            SCREEN_WIDTH = BaseApplication.app().getResources().getDisplayMetrics().widthPixels;
        }
        return SCREEN_WIDTH;
    }

    public static int getScreenHeight() {
        if (SCREEN_HEIGHT <= 0 && BaseApplication.app() != null) {
            SCREEN_HEIGHT = BaseApplication.app().getResources().getDisplayMetrics().heightPixels;
        }
        return SCREEN_HEIGHT;
    }

    /**
     * Height of the activity's whole window.
     */
    public static int getDecorViewHeight(Activity activity) {
        return activity.getWindow().getDecorView().getHeight();
    }

    public static void jumpTo(Context context, Class<?> cls) {
        jumpTo(context, cls, null);
    }

    /**
     * Opens the screen cls with the extras in bundle (may be null). From a context that is no
     * activity the screen opens in a new task.
     */
    public static void jumpTo(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(buildIntent(context, cls, bundle));
    }

    public static void jumpToActivities(Context context, Class<?> cls) {
        jumpToActivities(context, cls, null);
    }

    /**
     * Like jumpTo, but started as an activity stack of its own (startActivities), so it opens on
     * top of the app's running task even from a service or receiver.
     */
    public static void jumpToActivities(Context context, Class<?> cls, Bundle bundle) {
        context.startActivities(new Intent[]{buildIntent(context, cls, bundle)});
    }

    private static Intent buildIntent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Joins the items with ",", e.g. [a, b] gives "a,b"; null or empty gives "".
     */
    public static String convertListToString(List<String> list) {
        return convertListToString(list, ",");
    }

    public static String convertListToString(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return TextUtils.join(separator, list);
    }

    /**
     * Splits on ",", e.g. "a,b" gives [a, b]; blank gives an empty list.
     */
    public static ArrayList<String> convertStringToList(String str) {
        return convertStringToList(str, ",");
    }

    /**
     * Splits on the regular expression regex (e.g. "\\|"); blank gives an empty list.
     */
    public static ArrayList<String> convertStringToList(String str, String regex) {
        ArrayList<String> list = new ArrayList<>();
        if (isBlank(str)) {
            return list;
        }
        for (String item : str.split(regex)) {
            list.add(item);
        }
        return list;
    }

    public static String join(String[] items, String separator) {
        if (items == null) {
            return "";
        }
        return TextUtils.join(separator, items);
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean checkPhoneNumber(String phone) {
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    /**
     * Password of 6 to 20 characters with at least two kinds among digits, letters and other
     * characters.
     */
    public static boolean checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            return false;
        }
        boolean digit = false;
        boolean letter = false;
        boolean other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else if (!Character.isWhitespace(c)) {
                other = true;
            } else {
                return false;
            }
        }
        int kinds = (digit ? 1 : 0) + (letter ? 1 : 0) + (other ? 1 : 0);
        return kinds >= 2;
    }

    /**
     * Password of 6 to 20 characters of any kind.
     */
    public static boolean checkPassword2(String password) {
        return password != null && password.length() >= 6 && password.length() <= 20;
    }

    /**
     * Sms verification code: 4 to 6 digits.
     */
    public static boolean checkCaptcha(String code) {
        return code != null && Pattern.matches("^\\d{4,6}$", code);
    }

    /**
     * True when the text is made of digits only.
     */
    public static boolean checkNumber(String str) {
        return str != null && Pattern.matches("^\\d+$", str);
    }

    /**
     * True when the text is exactly six letters and digits.
     */
    public static boolean checkNumberAndChar(String str) {
        return str != null && Pattern.matches("^[A-Za-z0-9]{6}$", str);
    }

    /**
     * True when the whole text matches the regular expression regex.
     */
    public static boolean checkPattern(String regex, String str) {
        return str != null && regex != null && Pattern.matches(regex, str);
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * A price as text with two decimals, e.g. "12.5" gives "12.50"; blank or no number gives "--".
     */
    public static String int2float(String price) {
        if (isBlank(price)) {
            return "--";
        }
        try {
            return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "--";
        }
    }

    /**
     * Price text of a range: "¥from-to", "¥from" when only one bound is known (or both are
     * equal), and "面议" (negotiable) when neither is.
     */
    public static String getPrice(String priceFrom, String priceTo) {
        boolean hasFrom = isNotBlank(priceFrom) && !"面议".equals(priceFrom);
        boolean hasTo = isNotBlank(priceTo) && !"面议".equals(priceTo);
        if (hasFrom && hasTo) {
            if (priceFrom.equals(priceTo)) {
                return "¥" + priceFrom;
            }
            return "¥" + priceFrom + "-" + priceTo;
        } else if (hasFrom) {
            return "¥" + priceFrom;
        } else if (hasTo) {
            return "¥" + priceTo;
        }
        return "面议";
    }

    /**
     * Shows a price text like "¥12.50/米" with the currency sign at 11dp, the whole yuan at 18dp
     * and the rest at 14dp.
     */
    public static void setTextViewSize(Context context, TextView textView, String text) {
        if (text == null) {
            textView.setText("");
            return;
        }
        SpannableString span = new SpannableString(text);
        int start = text.startsWith("¥") ? 1 : 0;
        int end = start;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        if (start > 0) {
            span.setSpan(new AbsoluteSizeSpan(11, true), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (end > start) {
            span.setSpan(new AbsoluteSizeSpan(18, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (end < text.length()) {
            span.setSpan(new AbsoluteSizeSpan(14, true), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /**
     * Shows text with the drawable drawableRes in front of it.
     */
    public static void tvSetImg(TextView textView, String text, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        if (drawable == null) {
            textView.setText(text);
            return;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SpannableString span = new SpannableString("  " + (text == null ? "" : text));
        span.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Width in pixels of text drawn at textSizeSp.
     */
    public static int getTextWidth(Context context, String text, int textSizeSp) {
        if (text == null) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics()));
        return (int) Math.ceil(paint.measureText(text));
    }

    /**
     * Draws the view, at its laid-out size, into a new bitmap.
     */
    public static Bitmap viewConversionBitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        if (w <= 0 || h <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            w = view.getMeasuredWidth();
            h = view.getMeasuredHeight();
            view.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes.
     */
    public static String getMD5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True when the path names a video file, judged by its extension.
     */
    public static boolean isVideoFile(String path) {
        MediaFileUtil.MediaFileType type = MediaFileUtil.getFileType(path);
        return type != null && MediaFileUtil.isVideoFileType(type.fileType);
    }

    /**
     * Opens the camera for a photo. The photo goes to a new file in the app's album folder,
     * whose path is kept in the activity's intent as the extra "path", where the result handler
     * reads it.
     */
    public static void goCamera(Activity activity, int requestCode) {
        File dir = getAppAlbumDir();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        activity.getIntent().putExtra("path", file.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The folder where the app keeps the pictures it takes and saves; made if missing.
     */
    public static File getAppAlbumDir() {
        Context context = BaseApplication.app();
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File dir = new File(base, "album");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Absolute path of name (e.g. "/qfc/photo/x.jpg") under the app's external storage; the
     * parent folder is made if missing.
     */
    public static String getExternalStoragePublicDirectoryPath(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File file = new File(base, name);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Value of the manifest meta-data key, or "" when absent.
     */
    public static String getMetaStringValue(Context context, String key) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                Object value = ai.metaData.get(key);
                return value == null ? "" : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * WifiManager's state, e.g. WifiManager.WIFI_STATE_ENABLED (3) when wifi is on.
     */
    public static int getWifiState(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifiManager == null ? WifiManager.WIFI_STATE_UNKNOWN : wifiManager.getWifiState();
        } catch (SecurityException e) {
            return WifiManager.WIFI_STATE_UNKNOWN;
        }
    }

    public static boolean isWxExist(Context context) {
        return isInstalled(context, PACKAGE_WECHAT);
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, PACKAGE_ALIPAY);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when running as the main app (package com.cn.elvilix), not another build of it.
     */
    public static boolean isTncApp(Context context) {
        return BaseLibConst.PACKAGE_NAME_TNC.equals(context.getPackageName());
    }

    /**
     * True when one of the app's screens is in the foreground.
     */
    public static boolean isAppShowing() {
        Context context = BaseApplication.app();
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * Permission to read the album's pictures.
     */
    public static String[] getImagePermissionSimple() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * Permissions to read and save pictures.
     */
    public static String[] getImagePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Permissions to pick pictures and videos from the album.
     */
    public static String[] getImageVideoNoCameraPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Permissions to take and pick pictures and videos: camera, microphone and album.
     */
    public static String[] getImageVideoPermissions() {
        String[] album = getImageVideoNoCameraPermissions();
        String[] all = new String[album.length + 2];
        all[0] = Manifest.permission.CAMERA;
        all[1] = Manifest.permission.RECORD_AUDIO;
        System.arraycopy(album, 0, all, 2, album.length);
        return all;
    }
}
