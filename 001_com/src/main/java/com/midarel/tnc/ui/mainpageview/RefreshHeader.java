package com.midarel.tnc.ui.mainpageview;

/**
 * Callbacks a pull-to-refresh header gets from RefreshLayout as it moves through reset, pull,
 * refreshing and complete.
 */
public interface RefreshHeader {
    /**
     * 重置
     */
    void reset();

    /**
     * 下拉
     */
    void pull();

    /**
     * 正在刷新
     */
    void refreshing();

    /**
     * 刷新完成
     */
    void complete();

    /**
     * 位置改变
     * @param offset 偏移量
     * @param percent 偏移百分比
     * @param headerHeight 头部高度
     * @param isTouch 是否是手指触摸导致的
     * @param state 当前状态
     */
    void onPositionChange(float offset, float percent, float headerHeight, boolean isTouch, RefreshLayout.State state);
}
