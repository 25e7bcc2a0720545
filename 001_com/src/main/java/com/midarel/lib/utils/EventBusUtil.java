package com.midarel.lib.utils;

public class EventBusUtil {
}
