/*
 * Shows a static tutorial screen. The base activity inflates the layout returned here, and the
 * title bar gets a fixed middle caption and a back button; nothing else is loaded.
 */
package com.midarel.fitting.ui;

import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.pro.R;

public class ExplainActivity extends SimpleTitleActivity {
    private static final String TAG = "ExplainActivity";

    @Override
    public int getActivityLayout() {
        return R.layout.fitting3d_activity_explain;
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "教程");
        setLeftBackView(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
    }
}
