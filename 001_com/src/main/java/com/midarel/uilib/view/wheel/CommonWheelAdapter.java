package com.midarel.uilib.view.wheel;

public class CommonWheelAdapter<T> {
}
