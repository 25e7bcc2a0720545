package com.midarel.pro.ui.my;

/**
 * Carries the new title (with the item count) of the tab at position of the user's product lists.
 */
public class TotalEvent {

    private int position;
    private String title;

    public TotalEvent(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
