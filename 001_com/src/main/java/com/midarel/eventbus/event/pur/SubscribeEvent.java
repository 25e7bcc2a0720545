package com.midarel.eventbus.event.pur;

public class SubscribeEvent {
}
