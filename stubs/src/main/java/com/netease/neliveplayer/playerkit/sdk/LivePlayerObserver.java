// Stand-in for NetEase live player SDK: player event callbacks.
package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;

public interface LivePlayerObserver {
    void onPreparing();

    void onPrepared(MediaInfo mediaInfo);

    void onError(int what, int extra);

    void onFirstVideoRendered();

    void onFirstAudioRendered();

    void onBuffering(int percent);

    void onBufferingStart();

    void onBufferingEnd();

    void onVideoDecoderOpen(int result);

    void onHttpResponseInfo(int httpPrepareCost, String ip);

    void onStateChanged(StateInfo stateInfo);
}
