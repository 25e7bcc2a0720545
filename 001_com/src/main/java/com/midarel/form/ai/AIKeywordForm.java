/*
 * Two getters give the two JSON keys, userAction and content.
 */
package com.midarel.form.ai;

/**
 * 语音分词请求：以 JSON 发给 AI 服务（fastjson 按 getter 取值）
 */
public class AIKeywordForm {

    private String userAction;
    private String content;

    public String getUserAction() {
        return userAction;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
