package com.midarel.lib.retrofit.subject;

import com.midarel.lib.net.retrofit.response.BaseResponse;

import java.io.Serializable;

/**
 * Reply envelope of the checks, {"code": "...", "message": "...", "data": true|false}: the check
 * passed only when data is true. Otherwise code is the error code and message says why.
 */
public class QfcSucByDataResponse implements BaseResponse<Boolean>, Serializable {

    private String code;
    private String message;
    private Boolean data;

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

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }

    @Override
    public boolean isSuc() {
        return Boolean.TRUE.equals(data);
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
    public Boolean getResponseData() {
        return data;
    }
}
