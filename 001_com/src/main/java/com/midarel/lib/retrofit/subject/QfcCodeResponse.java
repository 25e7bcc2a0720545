package com.midarel.lib.retrofit.subject;

import com.midarel.lib.net.retrofit.response.BaseResponse;

import java.io.Serializable;

/**
 * Reply envelope {"code": "...", "message": "...", "data": ...}. Success is judged by code: "0"
 * means success; any other code (e.g. "30500101") is the error code, with message the error
 * text.
 */
public class QfcCodeResponse<T> implements BaseResponse<T>, Serializable {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
        return "0".equals(code);
    }

    @Override
    public String getErrorCode() {
        return code;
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
