/*
 * Holds one selectable option as display text and its value, both plain strings with getters and
 * setters.
 */
package com.midarel.model.findcloth;

public class QuestionInfo {
    //文本
    private String optText;
    //值
    private String optValue;


    public String getOptText() {
        return optText;
    }

    public void setOptText(String optText) {
        this.optText = optText;
    }

    public String getOptValue() {
        return optValue;
    }

    public void setOptValue(String optValue) {
        this.optValue = optValue;
    }
}
