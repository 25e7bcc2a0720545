// Stand-in for the Alibaba Cloud speech SDK (com.alibaba.idst.nui): how the recogniser reports to the app and asks it for audio.
package com.alibaba.idst.nui;

public interface INativeNuiCallback {

    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult);

    /**
     * Fills the buffer with up to len bytes of recorded audio; returns the count, or a negative
     * error.
     */
    int onNuiNeedAudioData(byte[] buffer, int len);

    void onNuiAudioStateChanged(Constants.AudioState state);

    void onNuiAudioRMSChanged(float val);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
