package com.midarel.eventbus.events;

/**
 * A notice named by a string (e.g. "Register Success"), with an optional value.
 */
public class StrEvent {

    private String msg;
    private String value;

    public StrEvent(String msg) {
        this.msg = msg;
    }

    public StrEvent(String msg, String value) {
        this.msg = msg;
        this.value = value;
    }

    public String getMsg() {
        return msg;
    }

    public String getValue() {
        return value;
    }
}
