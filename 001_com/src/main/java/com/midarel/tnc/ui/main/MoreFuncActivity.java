/*
 * Opens a "更多功能" screen with a back button; its content comes only from the more_activity_func
 * layout, and initData and initUI do nothing.
 */
package com.midarel.tnc.ui.main;

import com.cn.elvilix.R;
import com.midarel.lib.ui.base.SimpleTitleActivity;

public class MoreFuncActivity extends SimpleTitleActivity {
    @Override
    public void initTitle() {
        this.setLeftBackView(true);
        this.setMiddleView(true, "更多功能");
    }

    @Override
    public int getActivityLayout() {
        return R.layout.more_activity_func;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

    }
}
