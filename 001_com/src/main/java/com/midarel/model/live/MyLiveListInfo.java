package com.midarel.model.live;

import java.io.Serializable;

/**
 * 我的直播记录
 */
public class MyLiveListInfo implements Serializable {


}
