/*
 * Singleton wrapping MonthNewProService. Each method builds the request Observable and hands it,
 * with the caller's listener, to BaseHttpManager.doObservable3, which runs it and reports back.
 * The service is created once in the private constructor and shared by all three calls.
 */
package com.midarel.manager.month;

import android.content.Context;

import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.MonthNewProService;
import com.midarel.model.month.MonthNewProInfo;

/**
 * 每月新品：按月份的新品专题、专题分类，以及收藏专题
 */
public class MonthNewProManager extends BaseHttpManager {

    /**
     * Built when the class loads, so getInstance always returns this one instance.
     */
    private static MonthNewProManager instance = new MonthNewProManager();

    private MonthNewProService service;

    private MonthNewProManager() {
        service = RetrofitServiceManager.getInstance().create(MonthNewProService.class);
    }

    public static MonthNewProManager getInstance() {
        return instance;
    }

    /**
     * 每月新品主页数据，可按关键词和分类筛选（都为空时取全部）
     */
    public void perMonth(Context context, String keyword, String category, ServerResponseListener<MonthNewProInfo> listener) {
        // keyword and category go straight into the request; this method does no filtering of its
        // own.
        doObservable3(context, service.perMonth(keyword, category), listener);
    }

    /**
     * 收藏专题
     */
    public void favMonthPro(Context context, String topicId, ServerResponseListener<String> listener) {
        doObservable3(context, service.favMonthPro(topicId), listener);
    }

    /**
     * 取消收藏专题
     */
    public void disFavMonthPro(Context context, String topicId, ServerResponseListener<String> listener) {
        doObservable3(context, service.disFavMonthPro(topicId), listener);
    }
}
