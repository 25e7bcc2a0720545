package com.cn.elvilix.speech;

/**
 * Receives recorded audio: size bytes of 16 kHz mono 16-bit PCM, and whether voice activity was
 * detected in them. Returns the number of bytes taken.
 */
public interface IMainRecorderCallback {

    int onRecorderData(byte[] bytes, int size, boolean vad);
}
