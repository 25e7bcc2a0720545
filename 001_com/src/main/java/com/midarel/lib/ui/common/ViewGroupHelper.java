package com.midarel.lib.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts another view (loading, empty, error) in the place of a view inside its parent, with the
 * same layout parameters, and puts the original back on resetView().
 */
public class ViewGroupHelper {

    private final View view;
    private View currentView;

    public ViewGroupHelper(View view) {
        this.view = view;
        this.currentView = view;
    }

    /**
     * Inflates layoutId for this place, not attached to anything.
     */
    public View inflate(int layoutId) {
        ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
        return LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Shows layout where the original view was; null shows the original.
     */
    public void showLayout(View layout) {
        if (layout == null) {
            layout = view;
        }
        if (layout == currentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentView);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        if (params != null) {
            parent.addView(layout, index, params);
        } else {
            parent.addView(layout, index);
        }
        currentView = layout;
    }

    /**
     * Puts the original view back.
     */
    public void resetView() {
        showLayout(view);
    }
}
