package com.midarel.lib.util.cache;

public class ACacheUtil {
}
