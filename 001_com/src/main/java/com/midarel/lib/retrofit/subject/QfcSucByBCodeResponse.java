package com.midarel.lib.retrofit.subject;

import com.midarel.lib.net.retrofit.response.BaseResponse;

import java.io.Serializable;

/**
 * Reply envelope {"code": "...", "bCode": "...", "message": "...", "data": ...} of the member
 * api. Success is judged by bCode alone: exactly "success". On failure bCode is the error code
 * (e.g. "sso_member_disable_already") and message the error text; code is the numeric status.
 */
public class QfcSucByBCodeResponse<T> implements BaseResponse<T>, Serializable {

    private String code;
    private String bCode;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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
