/*
 * Fills BaseActivity's initBaseUI with toolbar setup. The layout must contain R.id.my_toolbar,
 * which becomes the support action bar with an empty title and with navigation clicks routed to
 * onNavigationClick. initBaseTitle and initUI then run in that order.
 */
package com.midarel.lib.ui.base;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.R;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.TncToolBar;

/**
 * <p>描述： 默认带ToolBar 标题栏的Activity
 */

public abstract class
BaseTitleActivity extends BaseActivity {

    protected Toolbar toolbar;

    @Override
    public void initBaseUI() {
        toolbar = findViewById(R.id.my_toolbar);
        // An empty title keeps the action bar from showing its own text; subclasses show the title
        // through setMiddleView instead.
        toolbar.setTitle("");
        context.setSupportActionBar(toolbar);
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setNavigationOnClickListener(view -> onNavigationClick());
        } else {
            toolbar.setNavigationOnClickListener(view -> onNavigationClick());
        }
        initBaseTitle(toolbar);
        initUI();
    }

    public abstract void initBaseTitle(Toolbar toolbar);

    public abstract void initUI();

    //点击返回 默认关闭页面
    protected void onNavigationClick() {
        finish();
    }

    /**
     * 改变标题栏样式
     */
    protected void changeTopStyle() {
        // Paints the toolbar and status bar white, then asks StatusBarUtil to switch the status
        // bar to light mode.
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarLightMode(getWindow());
    }
}
