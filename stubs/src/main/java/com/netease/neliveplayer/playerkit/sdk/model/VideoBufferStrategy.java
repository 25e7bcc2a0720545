// Stand-in for NetEase live player SDK: buffering strategies.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy {
    TOP_SPEED,
    LOW_LATENCY,
    FLUENT,
    ANTI_JITTER
}
