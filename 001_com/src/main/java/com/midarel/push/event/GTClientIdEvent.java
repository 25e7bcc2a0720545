package com.midarel.push.event;

public class GTClientIdEvent {
}
