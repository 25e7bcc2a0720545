package com.midarel.model.thrid;

import java.io.Serializable;

/**
 * 微信订阅消息的请求体
 */
public class SubscribeInfo implements Serializable {


}
