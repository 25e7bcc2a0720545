/*
 * Wraps a Douyin open-API reply. data stays a raw string, so callers parse it into the matching
 * type only after checking message.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

/**
 * 抖音开放接口的返回：message 为 success 时 data 是结果 JSON，否则 data 里有错误描述
 */
public class DouyinCommonResult implements Serializable {

    private String message;
    private String data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
