package com.midarel.lib.ui.widget.webview;

public class DefaultWebChromeClient extends android.webkit.WebChromeClient {
}
