package com.midarel.lib.ui.base.webview.model;

public class H5UserTransInfo {
}
