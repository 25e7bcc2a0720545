package com.cn.elvilix.module.base.wb;

/**
 * A web page's call into the app failed; carries the result code for the page (see JsOutData).
 */
public class WBException extends Exception {

    private final String errorCode;

    public WBException(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
