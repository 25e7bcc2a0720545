// Stand-in for the Alibaba Cloud speech SDK (com.alibaba.idst.nui): the recogniser's events and audio states.
package com.alibaba.idst.nui;

public class Constants {

    /**
     * What the recogniser reports through INativeNuiCallback.onNuiEventCallback.
     */
    public enum NuiEvent {
        /** a part of the sentence so far */
        EVENT_ASR_PARTIAL_RESULT,
        /** one sentence ended */
        EVENT_SENTENCE_END,
        /** the final result */
        EVENT_ASR_RESULT,
        /** recognition failed */
        EVENT_ASR_ERROR
    }

    /**
     * What the recogniser asks of the app's audio recorder.
     */
    public enum AudioState {
        STATE_OPEN,
        STATE_PAUSE,
        STATE_CLOSE
    }

    /**
     * Voiceprint events; the stand-in does no voiceprint work and reports none.
     */
    public enum NuiVprEvent {
    }
}
