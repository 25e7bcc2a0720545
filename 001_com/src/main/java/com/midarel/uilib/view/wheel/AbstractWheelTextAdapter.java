package com.midarel.uilib.view.wheel;

public abstract class AbstractWheelTextAdapter {
}
