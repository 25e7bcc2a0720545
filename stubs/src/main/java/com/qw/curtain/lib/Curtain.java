// Stand-in for Curtain (guide overlay): one guide step, its highlighted views and its top view; this stand-in shows nothing on screen.
package com.qw.curtain.lib;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.qw.curtain.lib.shape.Shape;

public class Curtain {

    private final Activity activity;
    /** The highlighted views and the shape of their holes. */
    private final SparseArray<Shape> shapes = new SparseArray<>();
    private final SparseArray<View> hollows = new SparseArray<>();
    private View topView;
    private int topLayoutId;

    public Curtain(Activity activity) {
        this.activity = activity;
    }

    /** Highlights this view with a hole of this shape. */
    public Curtain withShape(View which, Shape shape) {
        if (which != null) {
            int key = System.identityHashCode(which);
            hollows.put(key, which);
            shapes.put(key, shape);
        }
        return this;
    }

    public Curtain setTopView(View view) {
        topView = view;
        topLayoutId = 0;
        return this;
    }

    public Curtain setTopView(int layoutId) {
        topLayoutId = layoutId;
        topView = null;
        return this;
    }

    /** The top view, inflated from its layout on first use; null when none was set. */
    View getTopView() {
        if (topView == null && topLayoutId != 0) {
            topView = LayoutInflater.from(activity).inflate(topLayoutId, null);
        }
        return topView;
    }
}
