package com.midarel.eventbus.event;

public class NoticeOpenEvent {
}
