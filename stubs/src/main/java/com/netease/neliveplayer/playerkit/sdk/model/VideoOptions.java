// Stand-in for NetEase live player SDK: options of one player.
package com.netease.neliveplayer.playerkit.sdk.model;

public class VideoOptions {
    public boolean hardwareDecode;
    public boolean isPlayLongTimeBackground = true;
    public VideoBufferStrategy bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
    /** Times to play again after the end; -1 for ever. */
    public int loopCount;
}
