/*
 * Pairs an unread-message count with a list of the newest message summaries, whose element type is
 * left to the caller as T.
 */
package com.midarel.model.push;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 未读消息数：count 为数量，viewList 为最新几条的摘要。
 */
public class UnReadNumInfo<T> implements Serializable {

    /**
     * The count is kept as a String, so callers must parse it before comparing or adding; the
     * class does no conversion.
     */
    private String count;
    /**
     * Java serialization of this object succeeds only if every element of type T is itself
     * serializable.
     */
    private ArrayList<T> viewList;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<T> getViewList() {
        return viewList;
    }

    public void setViewList(ArrayList<T> viewList) {
        this.viewList = viewList;
    }
}
