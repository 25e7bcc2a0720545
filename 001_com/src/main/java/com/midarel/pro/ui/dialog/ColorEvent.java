package com.midarel.pro.ui.dialog;

/**
 * Posted by SkuColorDialog when it closes; position tells which SKU property (1 or 2) it edited.
 */
public class ColorEvent {

    private int position;

    public ColorEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
