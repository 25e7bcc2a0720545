/*
 * Holds two ints, baseViewer and viewingFactor, each 0 until set; nothing here combines them into
 * a viewer count.
 */
package com.midarel.model.live;

public class PersonNumInfo{

    private int baseViewer;
    private int viewingFactor;

    public int getBaseViewer() {
        return baseViewer;
    }

    public void setBaseViewer(int baseViewer) {
        this.baseViewer = baseViewer;
    }

    public int getViewingFactor() {
        return viewingFactor;
    }

    public void setViewingFactor(int viewingFactor) {
        this.viewingFactor = viewingFactor;
    }
}
