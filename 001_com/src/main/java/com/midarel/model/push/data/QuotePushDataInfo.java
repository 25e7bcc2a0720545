package com.midarel.model.push.data;

public class QuotePushDataInfo {
}
