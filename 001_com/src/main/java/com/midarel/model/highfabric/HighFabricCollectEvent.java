package com.midarel.model.highfabric;

/**
 * @Description : 高端面料-更新关注数量
 */
public class HighFabricCollectEvent {
}
