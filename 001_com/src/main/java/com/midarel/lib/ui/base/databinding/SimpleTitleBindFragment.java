/*
 * Fragment version of the simple title base, applied to the toolbar that BaseTitleBindFragment
 * finds. It has the same type-dispatching toolbar setters and the same white default top style.
 * initBaseTitle runs the subclass's initTitle and then changeTopStyle.
 */
package com.midarel.lib.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.R;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

public abstract class SimpleTitleBindFragment extends BaseTitleBindFragment {
    @Override
    public void initBaseTitle() {
        initTitle();
        // Because of this order, the white background, back-arrow icon and fixed title and menu
        // colours overwrite any title styling from initTitle; later changes belong in bindUI.
        changeTopStyle();
    }

    /**
     * Expects an already resolved colour int.
     */
    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }

    /**
     * isShow only matters for a plain Toolbar, which needs a toolbar_mid_tv TextView; the custom
     * toolbars just receive the text.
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

    /**
     * For a plain Toolbar, showing sets the black back-arrow drawable and hiding clears the icon.
     */
    public void setLeftBackView(boolean isShow) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).showNavigation(isShow);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).showNavigation(isShow);
        } else {
            if (isShow) {
                toolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
            } else {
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
     * Only TncToolBar2 has a menu text colour; for any other toolbar this call does nothing.
     */
    public void setTitleMenuColor(int color) {
        if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setMenuTextColor(color);
        }
    }

    public void setTitleViewColor(int color) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setTitleColor(color);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setTitleColor(color);
        } else {
            TextView midTextView = toolbar.findViewById(R.id.toolbar_mid_tv);
            // The colour is resolved through the fragment's resources, so color must be a colour
            // resource id.
            midTextView.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * iconId is a drawable resource id, for example R.drawable.vector_ic_toolbar_back_black as
     * used by changeTopStyle.
     */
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

}
