/*
 * Titled activity that styles the toolbar by default and offers setters for the title, back
 * button, colors and icon. Each setter checks the toolbar's type: TncToolBar and TncToolBar2 get
 * their own methods, while a plain Toolbar is handled through the toolbar_mid_tv TextView and the
 * standard navigation icon. A plain toolbar layout must therefore include that TextView.
 */
package com.midarel.lib.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.R;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

/**
 * <p>描述： 默认带标题栏toolbar Activity
 */

public abstract class SimpleTitleActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * initTitle runs before changeTopStyle, so the back icon and the title and menu colors that
     * changeTopStyle applies replace any set in initTitle. Changing them needs a later call.
     */
    @Override
    public void initBaseTitle(Toolbar toolbar) {
        initTitle();
        changeTopStyle();
    }

    public abstract void initTitle();


    /**
     * 设置标题背景颜色
     */
    public void setTitleBg(int titleBg) {
        // Takes a color value, not a resource id.
        toolbar.setBackgroundColor(titleBg);
    }

    /**
     * 设置标题显示
     */
    public void setMiddleView(boolean titleShow, String leftTitle) {
        // For the two custom toolbars titleShow is not consulted: the text is set whether the flag
        // is true or false.
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setTitle(leftTitle);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setTitle(leftTitle);
        } else {
            TextView toolbar_mid_tv = (TextView) toolbar.findViewById(R.id.toolbar_mid_tv);
            if (titleShow) {
                toolbar_mid_tv.setVisibility(View.VISIBLE);
                toolbar_mid_tv.setText(leftTitle);
            } else {
                toolbar_mid_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置左边返回按钮显示
     */
    public void setLeftBackView(boolean leftBackShow) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).showNavigation(leftBackShow);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).showNavigation(leftBackShow);
        } else {
            // Without a custom toolbar, hiding the back button means clearing the navigation icon.
            if (leftBackShow) {
                toolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
            } else {
                toolbar.setNavigationIcon(null);
            }
        }
    }

    /**
     * Empty default for View.OnClickListener; subclasses override it.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Adds a black back icon, primary-text title color and black menu text to the white toolbar
     * and light status bar. All three values are passed as resource ids.
     */
    @Override
    protected void changeTopStyle() {
        super.changeTopStyle();
        setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(R.color.text_color_priority);
        setTitleMenuColor(R.color.black);
    }

    /**
     * Only TncToolBar2 has menu text; other toolbars are left unchanged.
     */
    public void setTitleMenuColor(int textColor) {
        if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setMenuTextColor(textColor);
        }
    }

    /**
     * Expects a color resource id: the plain-toolbar branch resolves it through getResources,
     * which in this activity returns default-configuration resources.
     */
    public void setTitleViewColor(int textColor) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setTitleColor(textColor);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setTitleColor(textColor);
        } else {
            TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_mid_tv);
            tv.setTextColor(getResources().getColor(textColor));
        }
    }

    public void setNavigationIcon(int navigationIcon) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setIvNavigationIcon(navigationIcon);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setIvNavigationIcon(navigationIcon);
        } else {
            toolbar.setNavigationIcon(navigationIcon);
        }
    }
}
