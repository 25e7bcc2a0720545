package com.midarel.lib.ui.widget;

public class AppInputDialog {
}
