package com.midarel.uilib.view.widget;

public class AlertDialog {
}
