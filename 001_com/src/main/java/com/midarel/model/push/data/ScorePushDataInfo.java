/*
 * Holds the text pieces of a score pop-up, namely the title, subtitle, body, score and action
 * label, each as a plain string. The class does no formatting or checking of its own.
 */
package com.midarel.model.push.data;

import java.io.Serializable;

/**
 * 积分消息的附加内容（积分弹框）
 */
public class ScorePushDataInfo implements Serializable {

    private String title;
    private String subTitle;
    private String content;
    /**
     * The score is stored as text; parse it before doing any arithmetic, because the class never
     * converts it.
     */
    private String score;
    private String actionName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
