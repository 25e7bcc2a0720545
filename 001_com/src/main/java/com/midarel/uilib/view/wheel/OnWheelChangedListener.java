package com.midarel.uilib.view.wheel;

public interface OnWheelChangedListener {
}
