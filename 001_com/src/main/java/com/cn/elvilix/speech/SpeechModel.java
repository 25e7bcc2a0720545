package com.cn.elvilix.speech;

/**
 * A speech recognition result as the recogniser reports it in AsrResult.asrResult, e.g.
 * {"payload":{"result":"全棉面料"}}. Callers parse it with fastjson and read payload.result.
 */
public class SpeechModel {

    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public static class Payload {
        /**
         * The recognised text; empty when nothing was recognised.
         */
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
