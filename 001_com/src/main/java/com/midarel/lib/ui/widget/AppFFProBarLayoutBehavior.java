package com.midarel.lib.ui.widget;

public class AppFFProBarLayoutBehavior extends com.google.android.material.appbar.AppBarLayout.Behavior {
}
