/*
 * Base for home-page items with two data sources. TYPE_NORMAL items take data from setNormalData;
 * TYPE_BUSINESS_CODE items fetch JSON from RecommendManager by businessCode and parse it into
 * getDataClazz(). initDataUI runs getData: on success it hides the skeleton and calls
 * initViewData, and on failure or error it only hides the skeleton. Each setter ignores its call
 * unless getViewDataType matches its mode.
 */
package com.midarel.tnc.ui.mainpageview;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.tnc.manager.RecommendManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

/**
 * HomeItem的基类，定义相关通用功能
 * 泛型 V:ViewBinding
 * 泛型 T:Data，数据类型
 */
public abstract class BaseMainView<T, V extends ViewBinding> {

    /**
     * Values returned by getViewDataType; they decide which setter is accepted and which path
     * getData takes.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_BUSINESS_CODE = 2;

    public abstract int getViewDataType();

    protected abstract Class<T> getDataClazz();

    //获取展示的View
    protected abstract int getLayout();

    //获取骨架View
    protected abstract int getNoDataLayout();

    //Activity实例
    protected final RxAppCompatActivity context;

    //骨架控件
    protected SkeletonView skeletonView;

    //viewBinding
    protected V binding;

    //类型1：正常使用数据
    protected T data;

    //类型2：使用业务码从后台获取数据
    protected String businessCode;
    /**
     * Extra request parameters. In business mode getData creates the map when it is null and
     * writes businessCode into it on every fetch, so a map passed to setBusinessData is changed in
     * place.
     */
    protected HashMap<String, String> paramMap;

    public BaseMainView(RxAppCompatActivity context) {
        this.context = context;
    }

    public void setNormalData(T data) {
        if (TYPE_NORMAL != getViewDataType()) {
            return;
        }
        this.data = data;
    }

    public void setBusinessData(String businessCode, HashMap<String, String> paramMap) {
        if (TYPE_BUSINESS_CODE != getViewDataType()) {
            return;
        }
        this.businessCode = businessCode;
        this.paramMap = paramMap;
    }

    //显示无数据（骨架图）
    public void initNoDataUI() {
        showSkeletonView(true);
    }

    public void removeNoDataUI() {
        showSkeletonView(false);
    }

    //根据数据类型 展示不同UI
    public void initDataUI() {
        getData(new ServerResponseListener<T>() {
            @Override
            public void onSuccess(T data) {
                removeNoDataUI();
                initViewData();
            }

            @Override
            public void onFailed(String errNo, String errInfo) {
                removeNoDataUI();
            }

            @Override
            public void onError() {
                removeNoDataUI();
            }
        });
    }

    protected void getData(final ServerResponseListener<T> listener) {
        if (TYPE_NORMAL == getViewDataType()) {
            // Normal mode answers at once with the current data, which is null if setNormalData
            // was never accepted.
            listener.onSuccess(data);
        } else {
            if (paramMap == null) {
                paramMap = new HashMap<>();
            }
            paramMap.put("businessCode", businessCode);
            RecommendManager.getInstance().getDataByBusinessCode(context, paramMap, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String json) {
                    if (json == null) {
                        // A null reply still counts as success but leaves data untouched, so
                        // initViewData then renders the previous value.
                        listener.onSuccess(null);
                        return;
                    }
                    //异步方式下，获取到数据后，在回调中处理
                    data = JSON.parseObject(json, getDataClazz());
                    listener.onSuccess(data);
                }

                @Override
                public void onFailed(String errNo, String errInfo) {
                    listener.onFailed(errNo, errInfo);
                }

                @Override
                public void onError() {
                    listener.onError();
                }
            });
        }
    }

    protected abstract void initViewData();

    public V getBinding() {
        return binding;
    }

    private void showSkeletonView(boolean isShow) {
        // Until a skeletonView is assigned, showing or hiding the no-data state does nothing.
        if (skeletonView == null) {
            return;
        }
        if (isShow) {
            skeletonView.show();
        } else {
            skeletonView.hide();
        }
    }

}
