// Stand-in for the OPPO (HeyTap) push SDK (com.heytap.msp.push): a pushed data message; the stand-in delivers none.
package com.heytap.msp.push.mode;

public class DataMessage {

    private final String content;

    public DataMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "DataMessage{content=" + content + "}";
    }
}
