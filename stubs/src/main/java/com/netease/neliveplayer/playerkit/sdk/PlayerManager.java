// Stand-in for NetEase live player SDK: makes players (plain stand-in: they play nothing).
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

public class PlayerManager {

    private static SDKOptions sdkOptions;

    public static void init(Context context, SDKOptions options) {
        sdkOptions = options;
    }

    public static VodPlayer buildVodPlayer(Context context, String url, VideoOptions options) {
        return new VodPlayer(url, options == null ? new VideoOptions() : options);
    }
}
