package com.midarel.model.live;

import java.io.Serializable;

/**
 * 直播预告详情
 */
public class LiveNoticeInfo implements Serializable {


}
