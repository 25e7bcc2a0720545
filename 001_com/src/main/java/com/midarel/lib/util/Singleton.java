package com.midarel.lib.util;

public abstract class Singleton<T> {
}
