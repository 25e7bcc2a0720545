/*
 * Shows page-load progress as a thin horizontal bar, added as a child view at the top of the
 * WebView. The bar's height comes from the qb_px_3 dimension and its progress drawable is tinted.
 * onProgressChanged drives its visibility and value, and onScrollChanged keeps it at the visible
 * top edge.
 */
package com.midarel.lib.ui.widget.webview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.midarel.lib.R;

/**
 *描述：带有进度条的webview
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressbar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) context
                .getResources().getDimension(R.dimen.qb_px_3), 0, 0));
        Drawable drawable = progressbar.getProgressDrawable();
        drawable.setColorFilter(Color.parseColor("#BDDCFE"), PorterDuff.Mode.SRC_ATOP);
        addView(progressbar);
    }

    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden; any other value shows it again and sets the progress, so a new
        // load that reports less than 100 brings it back.
        if (newProgress == 100) {
            progressbar.setVisibility(GONE);
        } else {
            if (progressbar.getVisibility() == GONE)
                progressbar.setVisibility(VISIBLE);
            progressbar.setProgress(newProgress);
        }
    }

    // 控制progressbar与webview的滚动同步
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // WebView children scroll with the content, so the bar's absolute position is moved to the
        // scroll offset to keep it at the top-left of the visible area.
        LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
