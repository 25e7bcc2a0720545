package com.midarel.model.live;

import java.io.Serializable;

/**
 * 直播间的客服
 */
public class ServiceInfo implements Serializable {


}
