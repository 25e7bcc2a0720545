package com.midarel.model.live;

import java.io.Serializable;

/**
 * 直播回放
 */
public class PlaybackBean implements Serializable {


}
