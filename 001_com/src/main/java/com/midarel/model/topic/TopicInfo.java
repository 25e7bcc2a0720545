package com.midarel.model.topic;

public class TopicInfo {
}
