/*
 * Builds a fixed three-column grid of TextViews from a list of strings and manages single or
 * multiple selection on them, standing alone rather than using ProMultipleGroup. setTextViews
 * rebuilds the whole grid, applies the initial selection by string equality and wires a click
 * handler that flips the View selected flag. The deprecated overloads route to it in
 * multiple-choice mode. textViewList holds the cells in input order, so getTextView and the radio
 * handler reach them by position, and cell size comes from dimension resources read once in the
 * constructor.
 */
package com.cn.elvilix.module.base.category.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.module.base.R;

import java.util.ArrayList;
import java.util.List;

public class ProMultipleTextViewGroup extends RelativeLayout {
    public static final int RADIO_CHOICE = 1;
    public static final int MULTIPLE_CHOICE = 2;
    private final Context context;
    /**
     * Cells in the order of the last texts list, so each index equals the cell's position tag.
     */
    public ArrayList<TextView> textViewList;
    private OnMultipleTVItemClickListener listener;
    private OnClassifyMultipleTVItemClickListener classifyListener;
    private int itemWidth;
    private int itemHeight;
    private int selectType = MULTIPLE_CHOICE;

    public ProMultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.textViewList = new ArrayList<>();
        // getDimension returns pixels as a float, and the cast drops the fraction. These sizes are
        // the grid pitch used to place cells.
        itemWidth = (int) context.getResources().getDimension(R.dimen.qb_px_82);
        itemHeight = (int) context.getResources().getDimension(R.dimen.qb_px_40);
    }

    public OnMultipleTVItemClickListener getOnMultipleTVItemClickListener() {
        return listener;
    }

    public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
        this.listener = listener;
    }

    @Deprecated
    public void setTextViews(List<String> texts) {
        // No initial selection, in multiple choice.
        setTextViews(texts, null, MULTIPLE_CHOICE);
    }

    @Deprecated
    public void setTextViews(List<String> texts, List<String> selected) {
        setTextViews(texts, selected, MULTIPLE_CHOICE);
    }

    public void setTextViews(List<String> texts, List<String> selected, int selectType) {
        // Stored for setTextAllSellect. The click handlers use this call's parameter instead.
        this.selectType = selectType;
        // Null or empty input clears the grid and the list, then returns.
        if (texts == null || texts.size() == 0) {
            textViewList.clear();
            removeAllViews();
            return;
        }
        removeAllViews();
        textViewList.clear();
        for (int i = 0; i < texts.size(); i++) {
            // Inflating with this as parent but without attaching gives the view RelativeLayout
            // params, which the cast below relies on.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.base_view_pro_category, this, false);
            // The click handler reads this tag back as the position it reports.
            textView.setTag(i);
            textView.setText(texts.get(i));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectType == MULTIPLE_CHOICE) {
                        if (v.isSelected()) {
                            itemSelect(v, false);
                        } else {
                            itemSelect(v, true);
                        }
                    } else {
                        // Radio choice: tapping the selected cell clears it. Tapping another cell
                        // first clears all selected cells, then selects the new one.
                        if (v.isSelected()) {
                            itemSelect(v, false);
                        } else {
                            for (TextView selectedView : textViewList) {
                                if (selectedView.isSelected()) {
                                    itemSelect(selectedView, false);
                                }
                            }
                            itemSelect(v, true);
                        }
                    }
                    if (listener != null){
                        // Notified after the selected flag has changed.
                        listener.onMultipleTVItemClick(v, (Integer) v.getTag());
                    }
                }
            });
            //单选/多选/反选初始化
            if (selected != null && selected.size()>0) {
                for (int j=0;j< selected.size();j++){
                    // Selection is by string equality, so equal texts in the list are all
                    // selected.
                    if (selected.get(j).equals(texts.get(i))) {
                        itemSelect(textView, true);
                    }
                }
            }

            LayoutParams params = (LayoutParams) textView.getLayoutParams();
            // Cells fill three columns row by row. i = 4 gives column 1 and row 1, so the margins
            // are one itemWidth left and one itemHeight down, with no gap between cells.
            int x = i % 3;
            int y = i / 3;
            params.setMargins(x * itemWidth, y * itemHeight, 0, 0);
            textView.setLayoutParams(params);
            this.textViewList.add(textView);
            addView(textView);
        }
    }

    private void itemSelect(View textView, boolean select) {
        textView.setSelected(select);
    }

    @Deprecated
    public void setTextViews(List<String> texts, String selected) {
        List<String> selectedList = new ArrayList<>();
        selectedList.add(selected);
        setTextViews(texts, selectedList, MULTIPLE_CHOICE);
    }

    public void setTextAllSellect(boolean isChecked) {
        // Only multiple choice responds. Radio choice leaves the cells unchanged.
        if (selectType == MULTIPLE_CHOICE) {
            for (TextView selectedView : textViewList) {
                selectedView.setSelected(isChecked);
            }
        }
    }

    public interface OnMultipleTVItemClickListener {
        void onMultipleTVItemClick(View view, int position);
    }

    public interface OnClassifyMultipleTVItemClickListener {
        void onClassifyMultipleTVItemClick(View view, int position, String txt);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public int getMeasuredWidth(View view) {
        return view.getMeasuredWidth();
    }

    /**
     * Converts pixels to scaled pixels by dividing by the font scale and rounding half up. With
     * scale 2, 31 px gives 15.5 + 0.5, so 16.
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public void setClassifyOnMultipleTVItemClickListener(OnClassifyMultipleTVItemClickListener classifyListener) {
        this.classifyListener = classifyListener;
    }

    public TextView getTextView(int position) {
        // Position must be within the last texts list, or ArrayList throws
        // IndexOutOfBoundsException.
        return textViewList.get(position);
    }

}
