/*
 * Fragment counterpart of the toolbar base. bindBaseUI installs my_toolbar from the inflated
 * layout as the host activity's support action bar, routes its navigation click to
 * onNavigationOnClick, and then calls initBaseTitle and bindUI. Navigation pops this fragment
 * manager's back stack, or finishes the host when the stack is empty.
 */
package com.midarel.lib.ui.base.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.R;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.TncToolBar;

public abstract class BaseTitleBindFragment extends BaseBindFragment {
    protected Toolbar toolbar;

    @Override
    public void bindBaseUI(ViewDataBinding mDataBinding) {
        View view = mDataBinding.getRoot();
        toolbar = (Toolbar) view.findViewById(R.id.my_toolbar);
        toolbar.setTitle("");
        context.setSupportActionBar(toolbar);
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setNavigationOnClickListener(v -> onNavigationOnClick());
        } else {
            // The fragment opts in to options-menu callbacks only for a plain Toolbar, not for a
            // TncToolBar.
            setHasOptionsMenu(true);
            toolbar.setNavigationOnClickListener(v -> onNavigationOnClick());
        }
        initBaseTitle();
        bindUI(mDataBinding);
    }

    protected void onNavigationOnClick() {
        // Example: with two back-stack entries, one click pops one entry; with zero entries the
        // host activity finishes.
        if (fm.getBackStackEntryCount() == 0) {
            context.finish();
        } else {
            fm.popBackStack();
        }
        // The soft keyboard is hidden in both branches.
        KeyboardUtils.hideSoftInput(context);
    }

    public abstract void initBaseTitle();

    public abstract void bindUI(ViewDataBinding mDataBinding);

    protected void changeTopStyle() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
    }

}
