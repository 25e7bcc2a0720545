package com.cn.elvilix.speech;

/**
 * Told when the playback of a synthesised text (TtsUtil.startTts) starts and when it is over.
 * Both may arrive on a worker thread.
 */
public interface AudioPlayerCallback {

    void playStart();

    void playOver();
}
