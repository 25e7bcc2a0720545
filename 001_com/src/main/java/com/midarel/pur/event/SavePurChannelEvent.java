package com.midarel.pur.event;

/**
 * 保存频道
 */
public class SavePurChannelEvent {
}
