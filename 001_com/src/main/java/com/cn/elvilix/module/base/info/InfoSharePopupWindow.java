package com.cn.elvilix.module.base.info;

/**
 * Share windows of an information article.
 */
public class InfoSharePopupWindow {

    /**
     * Listener handed to the article's share windows; they share by themselves and report
     * nothing back.
     */
    public interface OnInfoSharePopupWindowMoreListener {
    }
}
