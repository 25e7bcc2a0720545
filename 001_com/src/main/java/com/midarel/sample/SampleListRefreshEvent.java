package com.midarel.sample;

/**
 * 样品列表刷新
 */
public class SampleListRefreshEvent {
}
