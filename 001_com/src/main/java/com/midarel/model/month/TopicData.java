package com.midarel.model.month;

public class TopicData {
}
