package com.midarel.exhibition.retrofit.subject;

import com.midarel.lib.net.retrofit.response.BaseResponse;

import java.io.Serializable;

/**
 * Reply envelope of the exhibition api, {"code": "...", "message": "...", "data": ...}: code "0"
 * means success and data holds the result; any other code is the error code, with message the
 * error text. BaseHttpResultFunc unwraps it.
 */
public class ExhibitionResponse<T> implements BaseResponse<T>, Serializable {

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
