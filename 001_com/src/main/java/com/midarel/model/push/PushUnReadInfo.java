/*
 * Holds the text of one unread-message summary as a single serializable string field.
 */
package com.midarel.model.push;

import java.io.Serializable;

/**
 * 未读消息的一条摘要
 */
public class PushUnReadInfo implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
