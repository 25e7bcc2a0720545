package com.midarel.lib.util.validate;

/**
 * Outcome of a check: whether it passed and the message to show. A new result has passed.
 */
public class Result {

    private boolean success = true;
    private String message = "校验成功";

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
