package com.midarel.lib.utils;

public class KeyboardChangeListener {
}
