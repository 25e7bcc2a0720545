/*
 * Shared string keys and integer codes for a network-info action and audio-mix data-channel
 * messages; the four music operations use codes 1 to 4.
 */
package com.midarel.exhibition.util;

/**
 * 常量
 */
public interface NimConstantVar {
    String NETINFO_ACTION = "com.netease.netInfo";

    /**
     * 数据通道消息细节
     */
    String AUDIO_MIX_ACTION = "AudioMix";
    String AUDIO_MIX_VOLUME_ACTION = "AudioMixVolume";
    String EXTRA_OPERATE = "AudioMixMSG";
    int MUSIC_START = 1;
    int MUSIC_RESUME = 2;
    int MUSIC_PAUSE = 3;
    int MUSIC_STOP = 4;
    String EXTRA_MUSIC_PATH = "AudioMixFilePathMSG";
}
