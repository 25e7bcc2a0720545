/*
 * Adapts this response shape to the shared BaseResponse contract, so common handling can read
 * success, error code, message and payload through one interface.
 */
package com.midarel.model.ocrauth;

import com.midarel.lib.net.retrofit.response.BaseResponse;

import java.io.Serializable;

/**
 * e签宝开放接口的返回：code 为 0 表示成功，message 是说明，data 是结果。
 */
public class ESignResponse<T> implements BaseResponse<T>, Serializable {

    /**
     * Starts at -1, so a body without a code fails isSuc instead of passing as 0.
     */
    private int code = -1;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public boolean isSuc() {
        return code == 0;
    }

    @Override
    public String getErrorCode() {
        // Turns the numeric code into text for the interface; for example, the default -1 becomes
        // "-1".
        return String.valueOf(code);
    }

    @Override
    public String getErrorMsg() {
        return message;
    }

    @Override
    public T getResponseData() {
        return data;
    }
}
