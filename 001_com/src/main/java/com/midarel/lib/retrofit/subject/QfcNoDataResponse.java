package com.midarel.lib.retrofit.subject;

import com.midarel.lib.net.retrofit.response.BaseResponse;

import java.io.Serializable;

/**
 * Reply envelope with no payload, {"code": "...", "message": "..."}: code "0" means success.
 * A success is handed on as Boolean.TRUE; any other code is the error code, with message the
 * error text.
 */
public class QfcNoDataResponse implements BaseResponse<Boolean>, Serializable {

    private String code;
    private String message;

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
    public Boolean getResponseData() {
        return Boolean.TRUE;
    }
}
