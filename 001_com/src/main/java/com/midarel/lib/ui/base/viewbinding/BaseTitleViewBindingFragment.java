/*
 * Provides the fragment version of the toolbar base: it finds my_toolbar in the binding, installs
 * it on the host activity, wires the navigation click, then calls initBaseTitle and initUI in that
 * order. Navigation clicks pop this fragment manager's back stack, or finish the activity when the
 * stack is empty, and then hide the soft keyboard. Style helpers recolor the toolbar, the activity
 * window's status bar or both. Both context and fm come from BaseViewBindingFragment.onCreate, so
 * all of this needs onCreate to have run first.
 */
package com.midarel.lib.ui.base.viewbinding;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

public abstract class BaseTitleViewBindingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {

    protected Toolbar toolbar;

    @Override
    public void initBaseUI() {
        toolbar = binding.getRoot().findViewById(R.id.my_toolbar);
        toolbar.setTitle("");
        // The toolbar belongs to the fragment's view but becomes the host activity's action bar.
        context.setSupportActionBar(toolbar);
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setNavigationOnClickListener(view -> onNavigationOnClick());
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setNavigationOnClickListener(view -> onNavigationOnClick());
        } else {
            // Options menu callbacks are turned on only in the plain Toolbar branch, where the
            // standard menu is used.
            setHasOptionsMenu(true);
            toolbar.setNavigationOnClickListener(view -> onNavigationOnClick());
        }

        initBaseTitle();
        initUI();

    }

    /**
     * This only changes a TncToolBar2 and does nothing for other toolbar types.
     */
    protected void unifyTitle() {
        if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setToolBarBg(R.color.white);
            ((TncToolBar2) toolbar).setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
            ((TncToolBar2) toolbar).setTitleColor(R.color.text_color_priority);
        }
    }

    protected void unifyTitleGrey() {
        if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setToolBarBg(R.color.page_bg_color_normal);
            ((TncToolBar2) toolbar).setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
            ((TncToolBar2) toolbar).setTitleColor(R.color.text_color_priority);
        }
    }

    /**
     * 状态栏背景白色，字体黑色
     */
    protected void setStatusBarBgWhiteAndTextBlack() {
        // This works on the host activity's window, because a fragment has no status bar of its
        // own.
        StatusBarUtil.setStatusBarBgWhiteAndTextBlack(context);
    }

    /**
     * 状态栏背景灰色，字体黑色
     */
    protected void setStatusBarBgGreyAndTextBlack() {
        StatusBarUtil.setStatusBarBgColorAndTextBlack(context, UIUtil.getColor(context, R.color.page_bg_color_normal));
    }

    /**
     * The status bar change goes through context's window, since the fragment itself has no
     * getWindow.
     */
    protected void changeTopStyle() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
    }

    protected void changeTopStyleGrey() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.page_bg_color_normal));
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.page_bg_color_normal));
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
    }

    protected void onNavigationOnClick() {
        // With an empty back stack, for example a fragment added without addToBackStack, the whole
        // activity closes. Otherwise only the top entry is popped.
        if (fm.getBackStackEntryCount() == 0) {
            context.finish();
        } else {
            fm.popBackStack();
        }
        KeyboardUtils.hideSoftInput(context);
    }

    public abstract void initBaseTitle();

    public abstract void initUI();
}
