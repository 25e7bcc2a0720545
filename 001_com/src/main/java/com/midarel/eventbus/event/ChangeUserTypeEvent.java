package com.midarel.eventbus.event;

public class ChangeUserTypeEvent {
}
