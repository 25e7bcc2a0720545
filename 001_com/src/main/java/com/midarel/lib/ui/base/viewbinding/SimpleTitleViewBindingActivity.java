/*
 * Gives a toolbar activity with title, back button and color helpers that work the same way for
 * TncToolBar, TncToolBar2 and a plain Toolbar. The plain Toolbar is expected to contain a TextView
 * with id toolbar_mid_tv. initBaseTitle first applies the white top style and then calls the
 * subclass's initTitle. Each changeTopStyle variant runs its parent version and then resets the
 * back icon, title color and menu color to the dark scheme.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

public abstract class SimpleTitleViewBindingActivity<VB extends ViewBinding> extends BaseTitleViewBindingActivity<VB> implements View.OnClickListener {

    /**
     * This icon is used only when setLeftBackView shows the back button on a plain Toolbar. The
     * Tnc toolbars keep their own icons.
     */
    private int backViewSrc = R.drawable.vector_ic_toolbar_back_black;


    @Override
    public void initBaseTitle() {
        // The white style is applied before initTitle, so anything initTitle sets, such as a title
        // color, is not overwritten afterward.
        changeTopStyle();
        initTitle();
    }


    @Override
    public void onClick(View view) {

    }

    public abstract void initTitle();


    /**
     * This takes a resolved color value, not a resource id, unlike setTitleViewColor.
     */
    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }

    public void setMiddleView(boolean isVisible, String string) {
        // Both Tnc toolbar types only get the title text, and isVisible is ignored for them. Only
        // the plain Toolbar shows or hides toolbar_mid_tv.
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setTitle(string);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setTitle(string);
        } else {
            TextView textView = toolbar.findViewById(R.id.toolbar_mid_tv);
            if (isVisible) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(string);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftBackView(boolean isVisible) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).showNavigation(isVisible);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).showNavigation(isVisible);
        } else {
            if (isVisible) {
                toolbar.setNavigationIcon(backViewSrc);
            } else {
                toolbar.setNavigationIcon(null);
            }
        }
    }

    /**
     * The icon is stored for later setLeftBackView calls and is also set on the toolbar right
     * away.
     */
    public void setLeftBackViewSrc(int backViewSrc) {
        this.backViewSrc = backViewSrc;
        toolbar.setNavigationIcon(this.backViewSrc);
    }

    /**
     * This always looks up toolbar_mid_tv, whatever the toolbar type, so the toolbar must contain
     * that view.
     */
    public void setTextBold() {
        TextView title = toolbar.findViewById(R.id.toolbar_mid_tv);
        title.setTypeface(null, Typeface.BOLD);
    }

    public void setMiddleViewColor(int color) {
        TextView title = toolbar.findViewById(R.id.toolbar_mid_tv);
        title.setTextColor(color);
    }

    @Override
    protected void changeTopStyle() {
        super.changeTopStyle();
        setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(R.color.text_color_priority);
        setTitleMenuColor(R.color.text_color_priority);
    }

    @Override
    protected void changeTopStyleGery() {
        super.changeTopStyleGery();

        setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(R.color.text_color_priority);
        setTitleMenuColor(R.color.text_color_priority);
    }

    @Override
    protected void changeTopStyleF7F9FA() {
        super.changeTopStyleF7F9FA();
        setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(R.color.text_color_priority);
        setTitleMenuColor(R.color.text_color_priority);
    }


    /**
     * Only TncToolBar2 has a menu text color, and other toolbar types ignore this call.
     */
    public void setTitleMenuColor(int RColor) {
        if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setMenuTextColor(RColor);
        }
    }

    /**
     * The Tnc toolbars receive the color resource id, while the plain branch resolves it to a
     * color value here with getResources().getColor.
     */
    public void setTitleViewColor(int RColor) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setTitleColor(RColor);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setTitleColor(RColor);
        } else {
            TextView title = toolbar.findViewById(R.id.toolbar_mid_tv);
            title.setTextColor(getResources().getColor(RColor));
        }
    }

    /**
     * The Tnc toolbars set the icon on their own image view, while the plain Toolbar uses its
     * standard navigation icon.
     */
    public void setNavigationIcon(int RMipmapId) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setIvNavigationIcon(RMipmapId);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setIvNavigationIcon(RMipmapId);
        } else {
            toolbar.setNavigationIcon(RMipmapId);
        }
    }
}
