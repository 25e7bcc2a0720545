package com.midarel.lib.utils;

public class DeviceUuidFactory {
}
