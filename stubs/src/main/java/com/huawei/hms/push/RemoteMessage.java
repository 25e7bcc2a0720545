// Stand-in for the Huawei push kit (com.huawei.hms.push): a pushed data message; the stand-in delivers none.
package com.huawei.hms.push;

public class RemoteMessage {

    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    /** The message's data, as the sender wrote it. */
    public String getData() {
        return data;
    }
}
