/*
 * Base for titled fragments: BaseFragment's initUI is filled with toolbar setup on rootView,
 * making R.id.my_toolbar the host activity's support action bar, then initBaseTitle and
 * initFragmentUI run. Navigation clicks pop this fragment manager's back stack, or finish the
 * activity when the stack is empty, and hide the soft keyboard.
 */
package com.midarel.lib.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.R;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.TncToolBar;

public abstract class BaseTitleFragment extends BaseFragment {

    protected Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super inflates rootView and runs initUI; the value it returns is the same rootView.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void initUI() {
        toolbar = rootView.findViewById(R.id.my_toolbar);
        toolbar.setTitle("");
        context.setSupportActionBar(toolbar);
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setNavigationOnClickListener(view -> onNavigationOnClick());
        } else {
            // Options-menu participation is turned on only for toolbars that are not a TncToolBar.
            setHasOptionsMenu(true);
            toolbar.setNavigationOnClickListener(view -> onNavigationOnClick());
        }
        initBaseTitle(toolbar);
        initFragmentUI();
    }

    public abstract void initBaseTitle(Toolbar toolbar);

    public abstract void initFragmentUI();

    /**
     * 返回键 回退栈为空时关闭当前界面，否则出栈
     */
    protected void onNavigationOnClick() {
        // Example: with one back-stack entry the last transaction is popped; with zero the host
        // activity finishes. The keyboard is hidden in both cases.
        if (fm.getBackStackEntryCount() == 0) {
            context.finish();
        } else {
            fm.popBackStack();
        }
        KeyboardUtils.hideSoftInput(context);
    }

    /**
     * 改变标题栏样式
     */
    protected void changeTopStyle() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
    }


}
