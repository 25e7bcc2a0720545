// Stand-in for NetEase NIM UIKit: holder of one row of a TAdapter list.
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class TViewHolder {

    protected Context context;
    protected View view;
    protected TAdapter adapter;
    protected int position;

    /** Layout of the row; 0 when createView builds it in code. */
    protected abstract int getResId();

    /** Finds the row's views after the row was made. */
    protected abstract void inflate();

    /** Shows the item in the row. */
    protected abstract void refresh(Object item);

    /** Builds the row in code when getResId() is 0. */
    protected View createView(Context context) {
        return new FrameLayout(context);
    }

    public View getView(LayoutInflater inflater) {
        int resId = getResId();
        view = resId != 0 ? inflater.inflate(resId, null) : createView(context);
        inflate();
        return view;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) view.findViewById(resId);
    }

    public TAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TAdapter adapter) {
        this.adapter = adapter;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
