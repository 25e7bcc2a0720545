package com.midarel.lib.ui.widget;

public class AppMainPageBarLayoutBehavior extends com.google.android.material.appbar.AppBarLayout.Behavior {
}
