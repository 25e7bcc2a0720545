package com.midarel.lib.ui.widget.webview;

public class SlidingConflictWebView extends android.webkit.WebView {
    public SlidingConflictWebView(android.content.Context context) {
        super(context);
    }

    public SlidingConflictWebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
