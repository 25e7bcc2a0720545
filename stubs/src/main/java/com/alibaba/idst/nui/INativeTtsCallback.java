// Stand-in for the Alibaba Cloud speech SDK (com.alibaba.idst.nui): how speech synthesis reports to the app.
package com.alibaba.idst.nui;

public interface INativeTtsCallback {

    /**
     * Synthesis events; the stand-in synthesises nothing and reports none.
     */
    enum TtsEvent {
    }

    void onTtsEventCallback(TtsEvent event, String taskId, int retCode);

    void onTtsDataCallback(String info, int infoLen, byte[] data);

    void onTtsVolCallback(int volume);
}
