/*
 * Adds a collect flag to the inherited topic fields; it defaults to false until it is set.
 */
package com.midarel.model.month;

import com.midarel.model.topic.TopicInfo;

/**
 * 新品专题：在专题信息之外带收藏状态
 */
public class TopicData extends TopicInfo {

    private boolean collectFlag;

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }
}
