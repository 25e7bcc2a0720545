/*
 * Base for a RelativeLayout that turns a list of items into clickable cells with single or
 * multiple selection. setViews rebuilds every cell through the subclass's getItemView and
 * getItemViewparams, applies the initial selection and wires click handling. Selection is held
 * only in each cell's View selected flag and goes through itemSelect, so subclasses can add
 * visuals. viewList keeps the cells in input order, and both the radio handler and select-all walk
 * it.
 */
package com.cn.elvilix.module.base.category.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

abstract public class ProMultipleGroup<T> extends RelativeLayout {
    public static final int RADIO_CHOICE = 1;
    public static final int MULTIPLE_CHOICE = 2;
    protected OnMultipleTVItemClickListener listener;
    protected final Context context;
    /**
     * Cells in the order of the last list given to setViews. The list is cleared and refilled on
     * every call.
     */
    public ArrayList<View> viewList;
    /**
     * Mode read by setTextAllSellect. The click handlers use the value passed to the setViews call
     * that created them.
     */
    protected int selectType = MULTIPLE_CHOICE;

    public ProMultipleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        viewList = new ArrayList<>();
    }

    public void setViews(List<T> viewList, List<T> selected, int selectType) {
        this.selectType = selectType;
        // A null or empty list clears both the cells and viewList, and the new mode is still kept.
        if (viewList == null || viewList.size() == 0) {
            this.viewList.clear();
            removeAllViews();
            return;
        }
        removeAllViews();
        this.viewList.clear();
        for (int i = 0; i < viewList.size(); i++) {
            View view = getItemView(i, viewList.get(i));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Multiple choice just flips the tapped cell.
                    if (selectType == MULTIPLE_CHOICE) {
                        if (v.isSelected()) {
                            itemSelect(v, false);
                        } else {
                            itemSelect(v, true);
                        }
                    } else {
                        // Radio choice: tapping the selected cell clears it, leaving none
                        // selected. Tapping another cell first clears every selected cell, then
                        // selects the tapped one.
                        if (v.isSelected()) {
                            itemSelect(v, false);
                        } else {
                            for (View selectedView : ProMultipleGroup.this.viewList) {
                                if (selectedView.isSelected()) {
                                    itemSelect(selectedView, false);
                                }
                            }
                            itemSelect(v, true);
                        }
                    }
                    if (listener != null){
                        // The listener is called after the state change, so it sees the new
                        // selected flag. The position comes from the Integer tag that getItemView
                        // sets.
                        listener.onMultipleTVItemClick(v, (Integer) v.getTag());
                    }
                }
            });
            //单选/多选/反选初始化
            if (selected != null && selected.size()>0) {
                // Matches by equals against every selected entry. A duplicate entry just selects
                // the same cell again.
                for (int j=0;j< selected.size();j++){
                    if (selected.get(j).equals(viewList.get(i))) {
                        itemSelect(view, true);
                    }
                }
            }
            this.viewList.add(view);
            // Each cell gets its params from index i, which lets the subclass place it.
            addView(view, getItemViewparams(i));
        }
    }

    /**
     * Single point for selection changes. Overrides call this to set the flag and then add their
     * own visuals.
     */
    protected void itemSelect(View view, boolean select) {
        view.setSelected(select);
    }

    public void setTextAllSellect(boolean isChecked) {
        // Radio mode ignores this call entirely.
        if (selectType == MULTIPLE_CHOICE) {
            for (View selectedView : viewList) {
                itemSelect(selectedView, isChecked);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public OnMultipleTVItemClickListener getOnMultipleTVItemClickListener() {
        return listener;
    }

    public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMultipleTVItemClickListener {
        void onMultipleTVItemClick(View item, int position);
    }

    public abstract View getItemView(int position, T t);

    public abstract LayoutParams getItemViewparams(int index);
}
