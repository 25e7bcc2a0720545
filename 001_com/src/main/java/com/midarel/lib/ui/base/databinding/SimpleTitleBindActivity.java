/*
 * Gives toolbar activities a default white title bar and setters that work on TncToolBar,
 * TncToolBar2 or a plain Toolbar. Each setter checks the toolbar type and calls the custom view's
 * method. For a plain toolbar it falls back to standard Toolbar calls or the toolbar_mid_tv child.
 * initBaseTitle calls the subclass's initTitle first and changeTopStyle after it.
 */
package com.midarel.lib.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.R;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

public abstract class SimpleTitleBindActivity extends BaseTitleBindActivity implements View.OnClickListener {

    @Override
    public void initBaseTitle() {
        initTitle();
        // Because changeTopStyle runs after initTitle, it replaces any background, navigation
        // icon, title colour or menu colour set in initTitle. Set these in bindUI, which runs
        // later.
        changeTopStyle();
    }

    /**
     * Takes a colour value, not a resource id, and passes it straight to the toolbar.
     */
    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }

    /**
     * On the custom toolbars isShow is ignored and only the text is set; on a plain Toolbar,
     * hiding leaves the old text in place.
     */
    public void setMiddleView(boolean isShow, String content) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setTitle(content);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setTitle(content);
        } else {
            TextView midTextView = toolbar.findViewById(R.id.toolbar_mid_tv);
            if (isShow) {
                midTextView.setVisibility(View.VISIBLE);
                midTextView.setText(content);
            } else {
                midTextView.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftBackView(boolean isShow) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).showNavigation(isShow);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).showNavigation(isShow);
        } else {
            if (isShow) {
                toolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
            } else {
                // A null icon removes the navigation button from a plain Toolbar.
                toolbar.setNavigationIcon(null);
            }
        }
    }

    @Override
    protected void changeTopStyle() {
        super.changeTopStyle();
        setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(R.color.text_color_priority);
        setTitleMenuColor(R.color.black);
    }

    /**
     * Has an effect only on TncToolBar2; other toolbars are left unchanged.
     */
    public void setTitleMenuColor(int color) {
        if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setMenuTextColor(color);
        }
    }

    /**
     * color is a resource id: the plain-Toolbar branch resolves it with getColor, as with
     * R.color.text_color_priority from changeTopStyle.
     */
    public void setTitleViewColor(int color) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setTitleColor(color);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setTitleColor(color);
        } else {
            TextView midTextView = toolbar.findViewById(R.id.toolbar_mid_tv);
            midTextView.setTextColor(getResources().getColor(color));
        }
    }

    public void setNavigationIcon(int iconId) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setIvNavigationIcon(iconId);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setIvNavigationIcon(iconId);
        } else {
            toolbar.setNavigationIcon(iconId);
        }
    }

    public abstract void initTitle();

    @Override
    public void onClick(View view) {

    }
}
