package com.midarel.eventbus.events;

public class FavCompanyEvent {
}
