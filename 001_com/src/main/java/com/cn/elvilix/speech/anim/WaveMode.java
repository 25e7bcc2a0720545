package com.cn.elvilix.speech.anim;

/**
 * How VoiceWaveView moves its bars.
 */
public enum WaveMode {
    /**
     * The swell runs across the body bars from left to right.
     */
    LEFT_RIGHT
}
