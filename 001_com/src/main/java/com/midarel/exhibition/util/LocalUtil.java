/*
 * Chooses, applies and remembers the app's display language, and derives language tags for HTTP
 * headers and web URLs from the stored choice. The choice is stored as a language code under the
 * key language, in a private preferences file named after the package plus _language.
 * initAppLanguage, saveLanguageSetting, getLang, getHttpHeaderLangStr and getLangStr all use that
 * same file. systemLang holds the device language captured by initSystemLang, and initAppLanguage
 * falls back to it when nothing is saved.
 */
package com.midarel.exhibition.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;

import java.util.Locale;

public class LocalUtil {

    /**
     * 系统原本的语言
     */
    public static String systemLang = Locale.ENGLISH.getLanguage();
    /**
     * app语言
     */
    public static final String LANGUAGE="language";

    /**
     * 初始化系统default语言
     */
    public static void initSystemLang(){
        // Must run before setLocale, because setLocale replaces the JVM default locale and this
        // line would then read the app's chosen language instead of the device's.
        systemLang = Locale.getDefault().getLanguage();
    }

    /**
     * 未保存过语言时根据系统语言选择中文或英文，否则使用保存的语言
     * @param context
     */
    public  static void initAppLanguage(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()+"_language", Context.MODE_PRIVATE);
        String lang = sharedPreferences.getString(LANGUAGE, "");
        // Blank means nothing has been saved yet. A system language containing zh maps to Chinese
        // and any other language to English. Because isSave is true, later calls take the stored
        // branch.
        if (CommonUtils.isBlank(lang)){
            if (systemLang.contains("zh")){
                changeAppLanguage(context,new Locale("zh", ""),true);
            }else{
                changeAppLanguage(context,new Locale("en", ""),true);
            }
        }else {
            changeAppLanguage(context,new Locale(lang, ""),true);
        }
    }

    /**
     * 切换应用语言，isSave为true时保存该语言
     * @param context
     * @param locale
     * @param isSave
     */
    public static void changeAppLanguage(Context context,Locale locale,boolean isSave) {
        // The configuration is read from the application resources, not from the passed context,
        // and is then applied to the resources chosen below.
        Resources resources = MyApplication.app().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();// 获得屏幕信息
        Configuration config = resources.getConfiguration();// 获得设置对象
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale); // 当前设置的语言
        }else {
            config.locale = locale; // 当前设置的语言
        }
        // On API 25 and above, context is replaced by a configuration context built from the
        // application context, so updateConfiguration acts on that context's resources; below
        // that, it acts on the caller's context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context = context.getApplicationContext().createConfigurationContext(config)
                    .createConfigurationContext(config);
        }
        resources = context.getResources();
        resources.updateConfiguration(config, metrics);
        if (isSave){
            // Only the locale's language code is saved, so any country part is dropped, and the
            // application context is used whatever context was passed in.
            saveLanguageSetting(MyApplication.app(), locale);
        }

    }

    private static void saveLanguageSetting(Context context, Locale locale) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()+"_language", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(LANGUAGE, locale.getLanguage()).apply();
    }


    /**
     * Reads the primary locale's language from the given context's current configuration, using
     * the locale list on API 24 and above.
     */
    public static String getLocaleLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        String language;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            language = config.getLocales().get(0).getLanguage();
       }else {
            language = config.locale.getLanguage();
        }
        return language;

    }

    /**
     * 获取当前的app选择的语言
     * @return
     */
    public static String getLang() {
        String s = MyApplication.app().getPackageName() + "_language";
        SharedPreferences sharedPreferences =MyApplication.app().getSharedPreferences(s, Context.MODE_PRIVATE);
        return sharedPreferences.getString(LANGUAGE, "");
    }

    /**
     * 获取系统原本的语言
     * @return
     */
    public static String getSystemLang(){
        return systemLang;
    }


    /**
     * 获取http请求header中支持的语言
     * @return
     */
    public static String getHttpHeaderLangStr(){
        String s = MyApplication.app().getPackageName() + "_language";
        SharedPreferences sharedPreferences =MyApplication.app().getSharedPreferences(s, Context.MODE_PRIVATE);
        String lang = sharedPreferences.getString(LANGUAGE, "");
        String langStr = "zh";
        // Only a stored en yields en; anything else, including nothing saved, yields zh.
        if ("en".equals(lang)){
            langStr = "en";
        }
        return langStr;
    }

    /**
     * 获取网页读取的语言的参数
     * @param url
     * @return
     */
    public static String getLangStr(String url){
        String s = MyApplication.app().getPackageName() + "_language";
        SharedPreferences sharedPreferences =MyApplication.app().getSharedPreferences(s, Context.MODE_PRIVATE);
        String lang = sharedPreferences.getString(LANGUAGE, "");
        // Same rule as the header value but with cn for Chinese. The parameter is joined with &
        // when the URL already has a query, so page?id=3 becomes page?id=3&lang=en and page
        // becomes page?lang=cn.
        String langStr = "lang=cn";
        if ("en".equals(lang)){
            langStr = "lang=en";
        }
        if (url.contains("?")) {
            url += "&" + langStr;
        } else {
            url += "?" + langStr;
        }
        return url;
    }

    /**
     * 设置默认语言并更新应用资源配置
     * @param locale
     */
    @SuppressLint("NewApi")
    public static void setLocale(Locale locale) {
        Context context = MyApplication.app();
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Also changes the process-wide default locale, which later Locale.getDefault calls,
        // including initSystemLang's, will return.
        Locale.setDefault(locale);// 设置默认语言
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context = context.getApplicationContext().createConfigurationContext(configuration)
                    .createConfigurationContext(configuration);
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();// 获得屏幕信息
        context.getResources().updateConfiguration(configuration, displayMetrics);
    }
}
