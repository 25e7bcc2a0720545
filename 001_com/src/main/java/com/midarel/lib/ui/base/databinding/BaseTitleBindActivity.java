/*
 * Adds a toolbar to the data-binding base activity. bindBaseUI finds the toolbar, installs it as
 * the support action bar, wires its navigation click to onNavigationClick, and then calls
 * initBaseTitle and bindUI in that order. The layout must contain a Toolbar with the id
 * my_toolbar.
 */
package com.midarel.lib.ui.base.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.R;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

public abstract class BaseTitleBindActivity extends BaseBindActivity {

    protected Toolbar toolbar;

    @Override
    public void bindBaseUI(ViewDataBinding mDataBinding) {
        View view = mDataBinding.getRoot();
        toolbar = (Toolbar) view.findViewById(R.id.my_toolbar);
        toolbar.setTitle("");
        context.setSupportActionBar(toolbar);
        // TncToolBar and TncToolBar2 receive the listener through their own
        // setNavigationOnClickListener; any other Toolbar uses the standard one.
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setNavigationOnClickListener(v -> onNavigationClick());
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setNavigationOnClickListener(v -> onNavigationClick());
        } else {
            toolbar.setNavigationOnClickListener(v -> onNavigationClick());
        }
        initBaseTitle();
        bindUI(mDataBinding);
    }

    protected void onNavigationClick() {
        // The default back behaviour closes the activity; a subclass overrides onNavigationClick
        // to change it.
        context.finish();
    }

    public abstract void initBaseTitle();

    public abstract void bindUI(ViewDataBinding mDataBinding);

    protected void changeTopStyle() {
        // Colours resolve through the overridden getResources, which means the default
        // configuration is used.
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarLightMode(getWindow());
    }
}
