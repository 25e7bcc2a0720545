package com.midarel.lib.ui.widget;

public abstract class AppBarStateChangeListener implements com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
}
