package com.midarel.uilib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs (text or icon) that scrolls sideways, with an indicator under the current tab
 * that follows currentPosition and currentPositionOffset. Subclasses fill the tabs (addTextTab,
 * addIconTab) and tie setCurrentItem to a pager; a tap on a tab asks setCurrentItem for it, and
 * each selection is told to the IOnTabSelect.
 */
public class TabBar extends HorizontalScrollView {

    public interface IOnTabSelect {
        void onSelect(int position);
    }

    protected LinearLayout tabsContainer;
    protected int tabCount;
    /**
     * The tab the strip is at while scrolling, and how far (0..1) it has moved on to the next.
     */
    protected int currentPosition = 0;
    protected float currentPositionOffset = 0f;
    /**
     * The selected tab.
     */
    protected int selectedPosition = 0;
    /**
     * Whether the tabs share the whole width equally.
     */
    protected boolean shouldExpand = false;

    private IOnTabSelect iOnTabSelect;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorHeight;
    private int tabPadding;
    private int textColor = Color.parseColor("#666666");
    private int selectedTextColor = Color.parseColor("#333333");
    private float textSizeSp = 14;
    private Drawable tabSelectedBackground;
    private int lastScrollX = 0;

    public TabBar(Context context) {
        this(context, null);
    }

    public TabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (16 * density);
        indicatorPaint.setColor(Color.parseColor("#FF6A00"));
    }

    public void setiOnTabSelect(IOnTabSelect iOnTabSelect) {
        this.iOnTabSelect = iOnTabSelect;
    }

    /**
     * Draws background behind the whole bar and selectedBackground behind the selected tab (a
     * segmented switch) instead of the indicator line.
     */
    public void setBackgroundDrawable(Drawable background, Drawable selectedBackground) {
        setBackground(background);
        this.tabSelectedBackground = selectedBackground;
        updateTabStyles();
        invalidate();
    }

    protected void addTextTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title == null ? "" : title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        addTab(position, tab);
    }

    protected void addIconTab(final int position, int resId) {
        ImageButton tab = new ImageButton(getContext());
        tab.setImageResource(resId);
        tab.setBackground(null);
        addTab(position, tab);
    }

    private void addTab(final int position, View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(v -> setCurrentItem(position));
        // Expanded tabs share the bar's width and centre their text: padding would only cut it.
        int padding = shouldExpand ? 0 : tabPadding;
        tab.setPadding(padding, 0, padding, 0);
        LinearLayout.LayoutParams lp = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, lp);
    }

    /**
     * Marks the selected tab's text and background.
     */
    protected void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View v = tabsContainer.getChildAt(i);
            boolean selected = i == selectedPosition;
            v.setSelected(selected);
            if (tabSelectedBackground != null) {
                v.setBackground(selected ? tabSelectedBackground.getConstantState() != null
                        ? tabSelectedBackground.getConstantState().newDrawable().mutate() : tabSelectedBackground : null);
            }
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                tab.setTextColor(selected ? selectedTextColor : textColor);
            }
        }
    }

    /**
     * Selects the tab at position; subclasses show the matching page instead. Returns whether
     * the selection was taken.
     */
    public boolean setCurrentItem(int position) {
        onItemClick(position);
        return true;
    }

    /**
     * The tab at position became the selected one.
     */
    protected void onItemClick(int position) {
        selectedPosition = position;
        updateTabStyles();
        invalidate();
        if (iOnTabSelect != null) {
            iOnTabSelect.onSelect(position);
        }
    }

    /**
     * Scrolls the row so the tab at position (moved on by offset pixels) sits a little in from
     * the left edge.
     */
    protected void scrollToChild(int position, int offset) {
        if (tabCount == 0 || position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= tabPadding * 3;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0 || tabSelectedBackground != null) {
            return;
        }
        View currentTab = tabsContainer.getChildAt(currentPosition);
        if (currentTab == null) {
            return;
        }
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        // a short bar in the middle of the tab
        float width = (lineRight - lineLeft) / 3f;
        float center = (lineLeft + lineRight) / 2f;
        int height = getHeight();
        canvas.drawRect(center - width / 2f, height - indicatorHeight, center + width / 2f, height, indicatorPaint);
    }
}
