package com.midarel.lib.ui.widget;

public class MyImageSpan extends android.text.style.ImageSpan {
}
