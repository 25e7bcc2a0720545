/*
 * Turns a list of strings into tag-like TextViews, each wrapped in its own RelativeLayout with an
 * optional delete icon in the top-right corner. The constructor reads the styled attributes and
 * works out the usable width, layout_width. setTextViews then places the wrappers by absolute left
 * and top margins, one row at a time, and starts a new row when the width or columnNum would be
 * exceeded. It can drop rows beyond maxLine and spread the leftover width across each row. Edit
 * mode, maxLine and the icon resource only take effect on the next setTextViews call, while the
 * listeners are read at click time.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.R;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多行文本框
 */

public class MultipleTextViewGroupWithDelete extends RelativeLayout {
    private int textColor;
    /**
     * Read as pixels, then converted by px2sp, so after construction it holds an sp value for
     * setTextSize.
     */
    private float textSize;
    /**
     * Extra width and height added to each wrapper beyond its text, leaving room for the delete
     * icon.
     */
    private int overpadding;
    private int delImgWidth;
    private int delImgHeight;
    private int delImgPadding;
    private Context context;
    /**
     * Holds the wrapper layouts, not the TextViews, for every item built by the last setTextViews
     * call, including rows hidden by maxLine.
     */
    private ArrayList<View> textViewList;
    private int wordMargin;
    private int lineMargin;
    private int textBackground;

    private OnMultipleTVItemClickListener listener;
    private OnLongClickListener longClickListener;
    private OnDeleteListener deleteListener;
    private int textPaddingLeft;
    private int textPaddingRight;
    private int textPaddingTop;
    private int textPaddingBottom;
    /**
     * When non-zero, fixes each text's height, centres its text and ignores the top and bottom
     * padding.
     */
    private int textHeight;
    private boolean overspread;
    /**
     * Defaults to 1000, so in practice only width limits a row unless it is set.
     */
    private int columnNum; //每行最大显示的TextView个数


    private boolean isEdit = false;
    /**
     * 0 means no row limit.
     */
    private int maxLine = 0;
    private int resource = R.drawable.image_delete;
    /**
     * Fraction of the screen width used only when the width attribute cannot be read as a
     * dimension.
     */
    private float ratio;


    public MultipleTextViewGroupWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        this.textViewList = new ArrayList<>();
        // 【相对布局的宽】  当没有设定宽时，默认为屏幕宽度

        // 从xml属性中得到属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleTextViewGroup);
        textColor = a.getColor(R.styleable.MultipleTextViewGroup_textColor, 0xFF00FF00);
        textSize = a.getDimension(R.styleable.MultipleTextViewGroup_textSize, 24);
        overpadding = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_overpadding, UIUtil.getPxSize(context,R.dimen.qb_px_6));

        delImgWidth = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_delImgWidth, UIUtil.getPxSize(context,R.dimen.qb_px_20));
        delImgHeight = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_delImgHeight, UIUtil.getPxSize(context,R.dimen.qb_px_20));
        delImgPadding = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_delImgPadding,UIUtil.getPxSize(context,R.dimen.qb_px_0));
        resource = a.getResourceId(R.styleable.MultipleTextViewGroup_delImgRes, R.drawable.image_delete);
        textSize = px2sp(context, textSize);
        wordMargin = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textWordMargin, 0);
        lineMargin = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textLineMargin, 0);
        textBackground = a.getResourceId(R.styleable.MultipleTextViewGroup_textBackground, -1);
        textPaddingLeft = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textPaddingLeft, 0);
        textPaddingRight = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textPaddingRight, 0);
        textPaddingTop = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textPaddingTop, 0);
        textPaddingBottom = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textPaddingBottom, 0);
        textHeight = a.getDimensionPixelSize(R.styleable.MultipleTextViewGroup_textHeight, 0);
        overspread = a.getBoolean(R.styleable.MultipleTextViewGroup_overspread, false);
        columnNum = a.getInteger(R.styleable.MultipleTextViewGroup_columnNum,1000);
        ratio = a.getFloat(R.styleable.MultipleTextViewGroup_ratio, 0.00f);
        a.recycle();

        // In this attribute array index 2 is layout_width and indexes 4 and 5 are the horizontal
        // margins. The code below reads them by those positions.
        TypedArray b = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.id,
                        android.R.attr.background,
                        android.R.attr.layout_width,
                        android.R.attr.layout_height,
                        android.R.attr.layout_marginLeft,
                        android.R.attr.layout_marginRight});

        try {
            // If reading the width as a dimension throws, the fallback uses the screen width. With
            // ratio 0.5 on a 1080 px screen that gives 540.
            layout_width = b.getDimensionPixelSize(2, -1);
        }catch (Exception e) {
            DisplayMetrics outMetrics = getResources().getDisplayMetrics();
            if (ratio!=0.00f) {
                layout_width = (int) (outMetrics.widthPixels*ratio);
            }else {
                layout_width = outMetrics.widthPixels;
            }
        }

        int marginLeft = b.getDimensionPixelSize(4, 0);
        int marginRight = b.getDimensionPixelSize(5, 0);

        // The margins are subtracted so that rows wrap inside the visible area. For example, 1080
        // minus 16 and 16 leaves 1048.
        layout_width = layout_width - marginLeft - marginRight;
        b.recycle();

    }

    /**
     * 设置最大显示行数
     * @param maxLine
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }


    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public OnMultipleTVItemClickListener getOnMultipleTVItemClickListener() {
        return listener;
    }

    public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
        this.listener = listener;
    }

    public OnLongClickListener getLongClickListener() {
        return longClickListener;
    }

    public void setLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public OnDeleteListener getDeleteListener() {
        return deleteListener;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    /**
     * 设置文本内容
     *
     * @param datas
     */
    public void setTextViews(List<String> datas) {
        // Null or empty input just clears the group and returns.
        if (datas == null || datas.size() == 0) {
            textViewList.clear();
            removeAllViews();
            return;
        }
        removeAllViews();
        textViewList.clear();
        // Maps each row index to its wrappers in order. Every row is created only just before an
        // item is added to it, so no row is ever empty.
        Map<Integer, List<RelativeLayout>> listMap = new HashMap<>();
        List<RelativeLayout> rl = new ArrayList<>();
        listMap.put(0, rl);

        // 保存上行内容最后左边距 +文本内容长度
        int lastMargin = 0;
        // 保存当前行数
        int lineNum = 0;
        //保存上一行的最大TextView顶点到父容器顶点的距离
        int lastHeight = 0;
        for (int i = 0; i < datas.size(); i++) {
            TextView textView = new TextView(context);

            if (textHeight != 0) {
                textView.setHeight(textHeight);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(textPaddingLeft, 0, textPaddingRight, 0);
            } else {
                textView.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
            }
            textView.setText(datas.get(i));
            textView.setSingleLine(true);
            textView.setTextSize(textSize);

            if (textBackground != -1) {
                textView.setBackgroundResource(textBackground);
            }

            textView.setTextColor(textColor);
            // The tag stores the item's index in datas, and all three listeners get their position
            // back by casting the tag.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMultipleTVItemClick(v, (int) v.getTag());
                    }

                }
            });
            textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(v, (int) v.getTag());
                    }
                    // Returning true consumes the long press, so a click is not also delivered
                    // after it.
                    return true;
                }
            });

            // 对控件大小进行测量
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            int height = 0;
            if (textHeight != 0) {
                textView.measure(spec, textHeight);
                height = textHeight;
            } else {
                textView.measure(spec, heightSpec);
                height = textView.getMeasuredHeight();
            }

            int width = getMeasuredWidth(textView);
            RelativeLayout relativeLayout = new RelativeLayout(context);
            // Text is aligned bottom-left and the icon top-right, so the overpadding becomes a
            // strip along the top and right edges where the icon sits.
            LayoutParams layoutParams = new LayoutParams(width + overpadding, height + overpadding);
            LayoutParams deleteLayoutParams = new LayoutParams(delImgWidth, delImgHeight);
            LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    textHeight == 0 ? LayoutParams.WRAP_CONTENT : textHeight);
            textViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            textViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            // 超出宽度或本行已满时换行
            if (listMap.get(lineNum).size() > 0 && ((lastMargin + width + textPaddingRight) > layout_width || listMap.get(lineNum).size()>=columnNum)) {
                lineNum += 1;
                // The new row's top is the previous row's top plus this item's height and
                // lineMargin.
                lastHeight = lastHeight + height + lineMargin;
                listMap.put(lineNum, new ArrayList<RelativeLayout>());
                lastMargin = 0;
            }
            layoutParams.leftMargin = lastMargin;

            layoutParams.topMargin = lastHeight;
            relativeLayout.setLayoutParams(layoutParams);

            // The next item's left margin is this item's start plus its text width plus
            // wordMargin.
            lastMargin = lastMargin + width + wordMargin;

            textView.setLayoutParams(textViewLayoutParams);

            relativeLayout.addView(textView);

            ImageView imageView = new ImageView(context);

            imageView.setImageResource(resource);

            deleteLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            deleteLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageView.setLayoutParams(deleteLayoutParams);
            imageView.setPadding(delImgPadding,delImgPadding,delImgPadding,delImgPadding);
            imageView.setTag(i);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        deleteListener.onDeleteClick(v, (int) v.getTag());
                    }
                }
            });
            // The delete icon is built for every item but only attached in edit mode, so setEdit
            // must be called before setTextViews.
            if (isEdit) {
                relativeLayout.addView(imageView);
            }

            listMap.get(lineNum).add(relativeLayout);
            textViewList.add(relativeLayout);


        }
        // Rows with an index of maxLine or above are built but never added.
        if (maxLine>0 && maxLine<=lineNum){
            // For example, with maxLine 2 and rows 0 to 4 built, lineNum becomes 1, so only rows 0
            // and 1 are added.
            lineNum = maxLine - 1;
        }
        for (int z = 0; z <= lineNum; z++) {
            int size = listMap.get(z).size();
            int margin = 0;
            if (overspread) {
                // The last item of the row gives where the row ends. Because rows are never empty,
                // size-1 is always a valid index.
                View view=  listMap.get(z).get(size-1);
                int leftMargin = ((LayoutParams)view.getLayoutParams()).leftMargin;
                int viewWidth = getMeasuredWidth(view);

                // The space left on the row is split into two halves per item. For example, with
                // layout_width 300, a row ending at 260 and 2 items, margin is (300 - 260) / 4 =
                // 10.
                margin = (layout_width - (leftMargin+viewWidth)) / (size * 2); //除以size*2是为了让每个字居中

            }
            int lastLeft = 0;
            for (int j = 0; j < listMap.get(z).size(); j++) { //获取该行的子视图，设置它们的Padding并添加
                View view = listMap.get(z).get(j);
                if (overspread) {
                    LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                    // Each item grows by 2*margin, so later items must shift right. The item at
                    // index j is moved by j*2*margin, which is 0 and then 20 in the example.
                    layoutParams.width = layoutParams.width + 2 * margin;
                    layoutParams.leftMargin = layoutParams.leftMargin + lastLeft;
                    lastLeft = (j+1)*2*margin;
                }
                // The margin is also added as left and right padding, so the contents sit centred
                // in the widened wrapper. When overspread is off, margin is 0 and the padding
                // stays unchanged.
                view.setPadding(view.getPaddingLeft() + margin, view.getPaddingTop(), view.getPaddingRight() + margin, view.getPaddingBottom());
                addView(view);
            }

        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }


    public static int px2sp(Context context, float pxValue) {
        // Rounds to the nearest whole sp. For example, 48 px with a scaledDensity of 2 gives 24.5,
        // which becomes 24.
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 多行文字展示item的点击事件
     */
    public interface OnMultipleTVItemClickListener {
        public void onMultipleTVItemClick(View view, int position);
    }

    /**
     * 多行文字展示item的长按事件
     */
    public interface OnLongClickListener {
        public void onLongClick(View view, int position);
    }

    /**
     * 多行文字展示item删除图标的点击事件
     */
    public interface OnDeleteListener {
        public void onDeleteClick(View view, int position);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Only changes whether delete icons are attached on the next setTextViews call.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getMeasuredWidth(View view){
        return  view.getMeasuredWidth();
    }
    /**
     * The width in pixels available to each row after the horizontal margins are removed. It is
     * set in the constructor and used for wrapping and for overspread.
     */
    public int layout_width;

}
