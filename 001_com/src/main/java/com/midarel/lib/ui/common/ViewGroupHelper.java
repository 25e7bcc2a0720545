package com.midarel.lib.ui.common;

public class ViewGroupHelper {
}
