// Stand-in for NetEase live player SDK: player callbacks (plain stand-in: no player, shows nothing).
package com.netease.neliveplayer.sdk;

public interface NELivePlayer {
    interface OnSupportDecodeListener {
        void onSupportDecode(boolean supported);
    }
}
