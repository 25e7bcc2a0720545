package com.midarel.lib.retrofit.subject;

import com.midarel.lib.net.retrofit.response.BaseResponse;

import java.io.Serializable;

/**
 * Reply envelope {"bCode": "...", "message": "...", "data": ...}. The call succeeded only when
 * bCode is exactly "success"; otherwise bCode is the error code and message the error text.
 */
public class ObjResponse<T> implements BaseResponse<T>, Serializable {

    private String bCode;
    private String message;
    private T data;

    public String getbCode() {
        return bCode;
    }

    public void setbCode(String bCode) {
        this.bCode = bCode;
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
        return "success".equals(bCode);
    }

    @Override
    public String getErrorCode() {
        return bCode;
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
