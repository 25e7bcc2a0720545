package com.midarel.uilib.view.wheel;

public class ArrayWheelAdapter<T> {
}
