package com.midarel.eventbus.event;

/**
 * Posted when the user turned the app's notices on.
 */
public class NoticeOpenEvent {

}
