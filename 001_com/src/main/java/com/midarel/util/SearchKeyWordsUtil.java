/*
 * Keeps per-screen search keyword histories in shared preferences, with one stored string per key
 * constant. Each operation reads that string, converts it to a list, changes the list and writes
 * it back through the CommonUtils converters, so callers only work with lists.
 */
package com.midarel.util;

import android.content.Context;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;

public class SearchKeyWordsUtil {
    public static final String SEARCH_HISTORY_KEY_PRODUCT_GOOD = "goodProductSearchHistoryKey";
    public static final String SEARCH_HISTORY_KEY_PRODUCT = "productSearchHistoryKey";
    public static final String SEARCH_HISTORY_KEY_COMPANY = "companySearchHistoryKey";
    public static final String SEARCH_HISTORY_KEY_PRODUCT_VIRTUAL = "virtualSearchHistoryKey";
    public static final String SEARCH_HISTORY_KEY_PRODUCT_NOW = "nowProductSearchHistoryKey";
    public static final String SEARCH_HISTORY_KEY_PURCHASE = "searchHistoryKeyPurchase";
    public static final String SEARCH_HISTORY_KEY_FINDCLOTH = "searchHistoryKeyFindCloth";
    public static final String SEARCH_FF_HISTORY_KEY_PRODUCT = "ffProductSearchHistoryKey";

    //标记取值为搜索历史KEY的参数
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchHistoryKey {
    }


    /**
     * A key that has never been written reads as an empty string before conversion.
     */
    public static ArrayList<String> getHistoryKeyword(Context context, String key) {
        ArrayList<String> histories;
        String allHis = SharedPrefsUtil.getValue(context, key, "");
        histories = CommonUtils.convertStringToList(allHis);
        return histories;
    }

    /**
     * 将新的关键字加入到历史记录头
     *
     * @param context 上下文
     * @param key     历史记录的key
     * @param newWord 新的关键字
     */
    public static void putHistoryKeyword(Context context, String key, String newWord) {
        // Null and empty keywords are ignored, so nothing is read or written for them.
        if (newWord == null)
            return;

        if (newWord.isEmpty())                  //过滤空关键字
            return;

        String allHis = SharedPrefsUtil.getValue(context, key, "");
        ArrayList<String> hisList = CommonUtils.convertStringToList(allHis);
        // Removes only the first entry equal to newWord, so a repeated search moves to the front
        // instead of appearing twice.
        Iterator<String> iterator = hisList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(newWord)) {
                iterator.remove();
                break;
            }
        }
        // The history is capped at 10 entries, or 6 for the virtual product key. When the list is
        // at the cap, its last entry is dropped before the insert. For example, adding "k" to
        // [a..j] gives [k, a..i], while re-adding "c" removes c first, so nothing is dropped and
        // the result is [c, a, b, d..j].
        int max = 10;
        if (SEARCH_HISTORY_KEY_PRODUCT_VIRTUAL.equals(key)) {
            max = 6;
        }
        if (hisList.size() == max)
            hisList.remove(max - 1);
        hisList.add(0, newWord);
        SharedPrefsUtil.putValue(context, key, CommonUtils.convertListToString(hisList));
    }

    /**
     * Clears the history by storing an empty string for the key.
     */
    public static void deleteHistoryKeyword(Context context, @SearchHistoryKey String key) {
        SharedPrefsUtil.putValue(context, key, "");
    }

    /**
     * Overwrites the stored history with the given list, so the caller passes the entries that
     * should remain.
     */
    public static void deleteHistory(Context context, String key, ArrayList<String> list) {
        SharedPrefsUtil.putValue(context, key, CommonUtils.convertListToString(list));
    }

}
