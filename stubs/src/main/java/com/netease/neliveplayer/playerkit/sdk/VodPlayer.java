// Stand-in for NetEase live player SDK: a video-on-demand player (plain stand-in: it keeps its state and renders nothing).
package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import java.util.ArrayList;
import java.util.List;

public class VodPlayer {

    private final String url;
    private final VideoOptions options;
    private final List<LivePlayerObserver> observers = new ArrayList<>();
    private AdvanceTextureView renderView;
    private VideoScaleMode scaleMode = VideoScaleMode.NONE;
    private boolean playing;

    VodPlayer(String url, VideoOptions options) {
        this.url = url;
        this.options = options;
    }

    public String getUrl() {
        return url;
    }

    public void setupRenderView(AdvanceTextureView view, VideoScaleMode mode) {
        this.renderView = view;
        this.scaleMode = mode;
    }

    public void registerPlayerObserver(LivePlayerObserver observer, boolean register) {
        if (register) {
            if (observer != null && !observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /**
     * Only sets a flag: nothing loads or plays and no observer is ever called, unlike the SDK
     * player, which plays the url and reports its events to its observers.
     */
    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        renderView = null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
