// Stand-in for NetEase live player SDK: facts of the opened media (none here).
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
}
