/*
 * Text view that shows a title with one or two badge icons (star, textile or express) in front of
 * it, drawn as image spans, and sends taps on the text to a caller's listener. initV2 and init
 * both set the line limit first. They then build a SpannableString with placeholder spaces for the
 * icons and an optional line break, attach image and clickable spans, install a touch listener
 * that finds the ClickableSpan under the tapped character, and call setText last. The setText
 * override shortens the text to fit the line limit, and onSizeChanged runs it again when the width
 * changes.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.midarel.lib.ui.widget.VerticalAlignImageSpan;
import com.midarel.module.base.R;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.AlertDialogV3;

public class PurchaseOrderTextView extends AppCompatTextView {

    public PurchaseOrderTextView(Context context) {
        this(context, null);
    }

    public PurchaseOrderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurchaseOrderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Lets ClickableSpans react to touches; the touch listeners installed by initV2 and init
        // also dispatch span clicks themselves.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * Shows text with at most one leading badge: star wins over textile, and textile wins over
     * express. With no badge flag set, it shows the plain text and forwards view clicks to
     * clickListener without any spans.
     */
    public void initV2(CharSequence text, int maxline, boolean isShowBridge, boolean isStar, boolean istextile, boolean isShowExpress, final View.OnClickListener clickListener) {
        SpannableString ss = null;
        if (text == null) {
            text = "";
        }
        // A positive maxline is used as given. Otherwise the limit is 3 lines when a break follows
        // a star or textile badge, and 2 lines in every other case. It is set before setText so
        // the ellipsizing override sees the new limit.
        if (maxline > 0) {
            setMaxLines(maxline);
        } else {
            if (isShowBridge && (isStar || istextile)) {
                setMaxLines(3);
            } else {
                setMaxLines(2);
            }
        }
        // Plain path: no badge is requested, so no spans, spacing change or touch listener are
        // added here.
        if (!isStar && !istextile && !isShowExpress) {
            setText(text);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
            return;
        }
        // Two spaces reserve room for the badge: index 0 carries the image span and the click span
        // starts at index 1. Example: text "abc" with isShowBridge gives "  \nabc", length 6, icon
        // at [0,1) and click span at [1,6).
        String bridge = isShowBridge ? "\n" : "";
        ss = new SpannableString("  " + bridge + text);
        // A spacing multiplier below 1 tightens the lines, but only on the badge path; the plain
        // path never changes spacing.
        setLineSpacing(0, 0.9f);
        if (isStar) {
            Drawable layerDrawable = getContext().getDrawable(R.drawable.ic_star_buyer);
            // Width and height come from dimension resources in pixels and become the drawable's
            // bounds, which size the icon inside the span.
            int w = UIUtil.getPxSize(getContext(), R.dimen.qb_px_66);
            int h = UIUtil.getPxSize(getContext(), R.dimen.qb_px_14);
            layerDrawable.setBounds(0, 0, w, h);
            VerticalAlignImageSpan imageSpan = new VerticalAlignImageSpan(layerDrawable);
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Only the star icon character opens the explanatory dialog, with a fixed title and
            // HTML message; its confirm handler is empty and the negative button gets null.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    new AlertDialogV3(getContext(), 1)
                            .builder().setTitle("星级采购商")
                            .setH5Msg("<p><b>星级采购商是示例商城平台为采购商提供的身份标签</b>。获得此标签的采购商已完成了平台身份信息的完善，包括姓名，联系电话，公司信息等内容，为供应商提供更好的服务保证。同时，星级采购商也是在示例商城平台活跃度较高的优质用户。</p>示例商城将陆续在采购商和采购信息方面提供更优质的信息，<b>敬请期待</b>。")
                            .setPositiveButton("确定", v -> {
                            })
                            .setNegativeButton(null).show();
                }
            }, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (istextile) {
            Drawable layerDrawable = getContext().getDrawable(R.drawable.ic_textile);
            int w = UIUtil.getPxSize(getContext(), R.dimen.qb_px_45);
            int h = UIUtil.getPxSize(getContext(), R.dimen.qb_px_14);
            layerDrawable.setBounds(0, 0, w, h);
            VerticalAlignImageSpan imageSpan = new VerticalAlignImageSpan(layerDrawable);
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (isShowExpress) {
            Drawable layerDrawable = getContext().getDrawable(R.drawable.fl_ic_express);
            int w = UIUtil.getPxSize(getContext(), R.dimen.qb_px_47);
            int h = UIUtil.getPxSize(getContext(), R.dimen.qb_px_17);
            layerDrawable.setBounds(0, 0, w, h);
            VerticalAlignImageSpan imageSpan = new VerticalAlignImageSpan(layerDrawable);
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Covers everything after the icon, so a tap on the title goes to clickListener and not to
        // the star dialog.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickListener != null) {
                    clickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(UIUtil.getColor(getContext(), R.color.text_color_priority));
                setHighlightColor(Color.parseColor("#00000000"));
            }
        }, 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Dispatch a tap to the clickable span under the touch point
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                TextView widgets = (TextView) v;
                Object text = widgets.getText();
                if (text instanceof SpannableString) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Turns view coordinates into layout coordinates: the padding around the
                        // text is subtracted and the scroll offset is added, before looking up the
                        // line and the character offset.
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        x -= widgets.getTotalPaddingLeft();
                        y -= widgets.getTotalPaddingTop();
                        x += widgets.getScrollX();
                        y += widgets.getScrollY();
                        Layout layout = widgets.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        // Only the first span returned at the tapped offset is invoked.
                        ClickableSpan[] links = ((SpannableString) text).getSpans(off, off, ClickableSpan.class);
                        if (links.length != 0) {
                            ClickableSpan currentSpan = links[0];
                            currentSpan.onClick(widgets);
                        }
                    }
                }
                // Returning true consumes every touch event, so the view's own touch handling, and
                // any OnClickListener on it, does not run; clicks arrive only through the spans.
                return true;
            }
        });
        // Set after all spans are attached, so the ellipsizing setText measures the final string
        // with its icons.
        setText(ss);
    }

    /**
     * Works like initV2 without the express badge, except that star and textile can both appear,
     * with star first. A maxline of -1 leaves the current line limit as it is; any other value
     * follows the initV2 rule.
     */
    public void init(CharSequence text, int maxline, boolean isShowBridge, boolean isStar, boolean istextile, final View.OnClickListener clickListener) {
        SpannableString ss = null;
        if (text == null) {
            text = "";
        }
        if (maxline != -1) {
            if (maxline > 0) {
                setMaxLines(maxline);
            } else {
                if (isShowBridge && (isStar || istextile)) {
                    setMaxLines(3);
                } else {
                    setMaxLines(2);
                }
            }
        }

        if (isStar && istextile) {
            String bridge = isShowBridge ? "\n" : "";
            // Four spaces hold both icons: star at index 0, textile at index 2, with index 1 left
            // as a gap. Example: "ab" with no break gives "    ab", length 6, so the click span
            // runs from 3 to 6.
            ss = new SpannableString("    " + bridge + text);
        } else if (isStar || istextile) {
            String bridge = isShowBridge ? "\n" : "";
            ss = new SpannableString("  " + bridge + text);
        } else {
            setText(text);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
            return;
        }
        setLineSpacing(0, 0.9f);
        if (isStar) {
            Drawable layerDrawable = getContext().getDrawable(R.drawable.ic_star_buyer);
            int w = UIUtil.getPxSize(getContext(), R.dimen.qb_px_66);
            int h = UIUtil.getPxSize(getContext(), R.dimen.qb_px_14);
            layerDrawable.setBounds(0, 0, w, h);
            VerticalAlignImageSpan imageSpan = new VerticalAlignImageSpan(layerDrawable);
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    new AlertDialogV3(getContext(), 1)
                            .builder().setTitle("星级采购商")
                            .setH5Msg("<p><b>星级采购商是示例商城平台为采购商提供的身份标签</b>。获得此标签的采购商已完成了平台身份信息的完善，包括姓名，联系电话，公司信息等内容，为供应商提供更好的服务保证。同时，星级采购商也是在示例商城平台活跃度较高的优质用户。</p>示例商城将陆续在采购商和采购信息方面提供更优质的信息，<b>敬请期待</b>。")
                            .setPositiveButton("确定", v -> {
                            })
                            .setNegativeButton(null).show();
                }
            }, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Index of the last icon before the text: 0 for a single icon, 2 when both are shown.
        int startSpan = 0;
        if (istextile) {
            // The textile icon follows the star icon when both are shown
            startSpan = isStar ? 2 : 0;
            Drawable layerDrawable = getContext().getDrawable(R.drawable.ic_textile);
            int w = UIUtil.getPxSize(getContext(), R.dimen.qb_px_45);
            int h = UIUtil.getPxSize(getContext(), R.dimen.qb_px_14);
            layerDrawable.setBounds(0, 0, w, h);
            VerticalAlignImageSpan imageSpan = new VerticalAlignImageSpan(layerDrawable);
            ss.setSpan(imageSpan, startSpan, startSpan + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The click span starts just after the last icon: index 1 for one icon, 3 for both.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickListener != null) {
                    clickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(UIUtil.getColor(getContext(), R.color.text_color_priority));
                setHighlightColor(Color.parseColor("#00000000"));
            }
        }, startSpan + 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Dispatch a tap to the clickable span under the touch point
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                TextView widgets = (TextView) v;
                Object text = widgets.getText();
                if (text instanceof SpannableString) {
                    if (action == MotionEvent.ACTION_UP) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        x -= widgets.getTotalPaddingLeft();
                        y -= widgets.getTotalPaddingTop();
                        x += widgets.getScrollX();
                        y += widgets.getScrollY();
                        Layout layout = widgets.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] links = ((SpannableString) text).getSpans(off, off, ClickableSpan.class);
                        if (links.length != 0) {
                            ClickableSpan currentSpan = links[0];
                            currentSpan.onClick(widgets);
                        }
                    }
                }
                return true;
            }
        });
        setText(ss);
    }

    /**
     * Passes maxline 0, so the default limit of 2 or 3 lines applies.
     */
    public void init(CharSequence text, boolean isShowBridge, boolean isStar, boolean istextile, final View.OnClickListener clickListener) {
        init(text, 0, isShowBridge, isStar, istextile, clickListener);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        try {
            // Ellipsize to the total width of the first maxLines lines
            if (text != null && text.length() > 0 && getMaxLines() != Integer.MAX_VALUE && getMaxLines() > 1 && getWidth() != 0) {
                StaticLayout layout = new StaticLayout(text, getPaint(), getWidth(), Layout.Alignment.ALIGN_NORMAL, 1F, 0.0F, false);
                float lineWidthT = 0f;
                for (int i = 0; i < getMaxLines(); i++) {
                    lineWidthT += layout.getLineWidth(i);
                }
                text = TextUtils.ellipsize(text, getPaint(), lineWidthT, TextUtils.TruncateAt.END);
            }
            super.setText(text, type);
        } catch (Exception exception) {
            exception.printStackTrace();
            super.setText(text, type);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reapplies the current text only when the width really changes, so text set while the
        // width was still 0 gets ellipsized once the view is measured.
        if (w > 0 && oldw != w) {
            setText(getText());
        }
    }
}
