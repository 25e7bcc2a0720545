/*
 * Paged variant of BaseMainView for business lists. getPageData sends businessCode, pageNo and
 * pageSize to RecommendManager and stores the returned MspPage. initDataUI parses each returned
 * JSON string into getDataClazz() objects, adds them to list and passes the whole list to
 * initListView. setBusinessData must run before any page load, because it is the only place
 * mspPage and list are created.
 */
package com.midarel.tnc.ui.mainpageview;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.tnc.manager.RecommendManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 业务列表基类
 */
public abstract class BaseMainPageView<T, V extends ViewBinding> extends BaseMainView<T, V> {

    /**
     * Items accumulated across pages; cleared only when a reply reports page 1.
     */
    private ArrayList<T> list;
    private MspPage mspPage;

    public BaseMainPageView(RxAppCompatActivity context) {
        super(context);
    }

    protected abstract void initListView(ArrayList<T> data);

    public void setBusinessData(String businessCode, HashMap<String, String> paramMap, boolean flag) {
        super.setBusinessData(businessCode, paramMap);
        this.mspPage = new MspPage();
        this.list = new ArrayList<>();
    }

    @Override
    public void initDataUI() {
        getPageData(new ServerResponseListener<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                // Reads the MspPage that getPageData just stored: a reply with currentPage 1
                // replaces the list, while currentPage 2 appends to the items from page 1.
                if (1 == mspPage.getCurrentPage()) {
                    list.clear();
                }
                for (String jsonStr : data) {
                    list.add(JSON.parseObject(jsonStr, getDataClazz()));
                }
                initListView(list);
            }

            @Override
            public void onFailed(String errNo, String errInfo) {
                // Failures show the no-data UI and leave list unchanged.
                initNoDataUI();
            }

            @Override
            public void onError() {
                initNoDataUI();
            }
        });
    }

    protected void getPageData(final ServerResponseListener<ArrayList<String>> listener) {
        if (paramMap == null) {
            paramMap = new HashMap<>();
        }
        paramMap.put("businessCode", businessCode);
        // Requests the page after the stored one, e.g. a stored currentPage of 2 sends pageNo "3".
        paramMap.put("pageNo", String.valueOf(mspPage.getCurrentPage() + 1));
        paramMap.put("pageSize", String.valueOf(mspPage.getPageSize()));

        RecommendManager.getInstance().getPageDataByBusinessCode(context, paramMap, new MspServerResponseListener<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> forms, MspPage page) {
                // A null result returns without calling listener, so neither initListView nor the
                // no-data UI runs.
                if (forms == null) {
                    return;
                }
                mspPage = page;
                listener.onSuccess(forms);
            }

            @Override
            public void onFailed(String code, String message) {
                listener.onFailed(code, message);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    @Override
    protected void initViewData() {
    }

    /**
     * Resetting mspPage makes the next request use a fresh MspPage's page number; list is cleared
     * only once the reply reports page 1. getNestPage keeps the stored page and so loads the
     * following one.
     */
    public void getFirstPage() {
        mspPage = new MspPage();
        initDataUI();
    }

    public void getNestPage() {
        initDataUI();
    }

}
