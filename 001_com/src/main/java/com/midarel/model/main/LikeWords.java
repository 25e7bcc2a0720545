/*
 * Wraps the list of suggested search words.
 */
package com.midarel.model.main;

import java.io.Serializable;
import java.util.List;

/**
 * 猜你喜欢，搜索词
 */
public class LikeWords implements Serializable {

    private List<String> likewords;

    public List<String> getLikewords() {
        return likewords;
    }

    public void setLikewords(List<String> likewords) {
        this.likewords = likewords;
    }

    /**
     * A null list and a zero-size list both count as empty, so callers can test this before
     * reading getLikewords.
     */
    public boolean isLikeWordEmpty() {
        return likewords == null || likewords.size() == 0;
    }
}
