package com.midarel.model.live;

import java.io.Serializable;

/**
 * 直播（或预告）搜索结果的一项
 */
public class LiveBean implements Serializable {


}
