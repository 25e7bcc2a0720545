// Stand-in for NetEase NIM UIKit: base activity of the UIKit screens (tool bar, view lookup, keyboard).
package com.netease.nim.uikit.common.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class UI extends AppCompatActivity {

    private Toolbar toolbar;
    private boolean destroyed;

    /** Uses the layout's Toolbar with that id (or puts one on top of the screen) as the action bar. */
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        View found = findViewById(toolBarId);
        // When no Toolbar has this id, this stub makes one and puts it on top of the screen,
        // whereas the UIKit base activity expects the layout to hold a Toolbar with that id.
        if (found instanceof Toolbar) {
            toolbar = (Toolbar) found;
        } else {
            toolbar = new Toolbar(this);
            toolbar.setId(View.generateViewId());
            addOnTop(toolbar);
        }
        if (options != null) {
            if (options.titleId != 0) {
                toolbar.setTitle(options.titleId);
            }
            if (options.titleString != null) {
                toolbar.setTitle(options.titleString);
            }
            if (options.logoId != 0) {
                toolbar.setLogo(options.logoId);
            }
        }
        try {
            setSupportActionBar(toolbar);
        } catch (IllegalStateException e) {
            // the theme brings its own action bar: the tool bar stays a plain view
        }
        if (options != null && options.isNeedNavigate) {
            if (options.navigateId != 0) {
                toolbar.setNavigationIcon(options.navigateId);
            }
            toolbar.setContentInsetStartWithNavigation(0);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNavigateUpClicked();
                }
            });
        }
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    public void onNavigateUpClicked() {
        onBackPressed();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    public void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focus = getCurrentFocus();
        if (isShow) {
            if (focus != null) {
                imm.showSoftInput(focus, 0);
            }
        } else if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public boolean isDestroyedCompatible() {
        return destroyed || isFinishing();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /** Puts a view above the screen's content. */
    private void addOnTop(View child) {
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (root instanceof LinearLayout && ((LinearLayout) root).getOrientation() == LinearLayout.VERTICAL) {
            ((LinearLayout) root).addView(child, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            content.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
