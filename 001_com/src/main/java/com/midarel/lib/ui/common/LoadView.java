/*
 * Base for switching a root view between loading, empty and error placeholders and back to its
 * original content. The constructor wraps the root in a ViewGroupHelper, inflates each placeholder
 * whose layout id is non-zero, and passes the three views to onCustomSetting. The show methods
 * then ask the helper to display one of them, and restore asks it to reset.
 */
package com.midarel.lib.ui.common;

import android.view.View;

/**
 * <pre>
 * 页面加载显示效果，loading、empty、error  效果切换类
 *
 * </pre>
 */
public abstract class LoadView {

    private ViewGroupHelper helper;

    /**
     * 加载界面
     */
    protected View loadingView;
    /**
     * 空内容界面
     */
    protected View emptyView;
    /**
     * 错误界面
     */
    protected View errorView;

    /**
     * ViewGroupHelper 这里传入想要显示状态的根部局
     *
     * @param view
     */
    public LoadView(View view) {
        helper = new ViewGroupHelper(view);

        // A zero layout id leaves that field null, so the matching show call passes null to the
        // helper.
        if (getLoadingLayout() != 0) {
            loadingView = helper.inflate(getLoadingLayout());
        }
        if (getEmptyLayout() != 0) {
            emptyView = helper.inflate(getEmptyLayout());
        }

        if (getErrorLayout() != 0) {
            errorView = helper.inflate(getErrorLayout());
        }

        // Runs inside the base constructor, before a subclass's own field initializers have run.
        // The abstract layout getters are called at the same point, so neither they nor this hook
        // may rely on subclass state.
        onCustomSetting(loadingView, emptyView, errorView);
    }

    public void onCustomSetting(View loadingView, View emptyView, View errorView) {

    }

    /**
     * 显示加载界面
     */
    public void showLoading() {
        helper.showLayout(loadingView);
    }

    /**
     * 显示空界面
     */
    public void showEmpty() {
        helper.showLayout(emptyView);
    }


    /**
     * 显示错误界面
     */
    public void showError() {
        helper.showLayout(errorView);
    }


    /**
     * 显示原始界面
     */
    public void restore() {
        helper.resetView();
    }


    /**
     * 获取加载界面布局文件ID
     *
     * @return
     */
    public abstract int getLoadingLayout();

    /**
     * 获取空界面布局文件ID
     *
     * @return
     */
    public abstract int getEmptyLayout();

    /**
     * 获取错误时界面布局文件ID
     *
     * @return
     */
    public abstract int getErrorLayout();
}
