package com.midarel.lib.net.retrofit.observer;

/**
 * A reply that the server sent but marked as failed: the server's error code and message.
 * Network and parse failures are other exceptions.
 */
public class ApiException extends RuntimeException {

    private final String errorCode;
    private final String errorMsg;

    public ApiException(String errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
