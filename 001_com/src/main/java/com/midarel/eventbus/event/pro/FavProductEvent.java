package com.midarel.eventbus.event.pro;

public class FavProductEvent {
}
