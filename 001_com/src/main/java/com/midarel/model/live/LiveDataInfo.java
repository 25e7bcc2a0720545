package com.midarel.model.live;

import java.io.Serializable;

/**
 * 一场直播的数据
 */
public class LiveDataInfo implements Serializable {


}
