/*
 * Gives the fragment version of the simple title helpers. It sets the title, back button, icon and
 * colors through TncToolBar, TncToolBar2 or a plain Toolbar that contains toolbar_mid_tv.
 * initBaseTitle applies the white top style before the subclass's initTitle. Both style overrides
 * reset the back icon and title color, and set a black menu text color.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

public abstract class SimpleTitleViewBindingFragment<VB extends ViewBinding> extends BaseTitleViewBindingFragment<VB> {


    @Override
    public void initBaseTitle() {
        // The white style runs first, so colors that initTitle sets stay in place.
        changeTopStyle();
        initTitle();
    }


    public abstract void initTitle();

    /**
     * This takes a color value, not a resource id.
     */
    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }

    /**
     * 设置标题
     * @param isVisible
     * @param string
     */
    public void setMiddleView(boolean isVisible, String string) {
        // The Tnc toolbars only receive the text and ignore isVisible. Only the plain Toolbar
        // shows or hides toolbar_mid_tv.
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

    /**
     * 设置左侧返回按钮
     * @param isVisible
     */
    public void setLeftBackView(boolean isVisible) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).showNavigation(isVisible);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).showNavigation(isVisible);
        } else {
            // On a plain Toolbar the back button always uses the black back vector, because this
            // class has no setting for the icon.
            if (isVisible) {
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
        // The menu text color is black here, while the title uses text_color_priority. This only
        // matters for TncToolBar2.
        setTitleMenuColor(R.color.black);
    }

    @Override
    protected void changeTopStyleGrey() {
        super.changeTopStyleGrey();
        setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(R.color.text_color_priority);
        setTitleMenuColor(R.color.black);
    }

    /**
     * 设置右侧文本颜色
     * @param RColor
     */
    public void setTitleMenuColor(int RColor) {
        // This only affects TncToolBar2; other toolbar types ignore the call.
        if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setMenuTextColor(RColor);
        }
    }

    /**
     * 设置标题文本颜色
     * @param RColor
     */
    public void setTitleViewColor(int RColor) {
        // The Tnc toolbars take the resource id as given, while the plain branch resolves it to a
        // color value first.
        if(toolbar instanceof TncToolBar){
            ((TncToolBar) toolbar).setTitleColor(RColor);
        }else if(toolbar instanceof TncToolBar2){
            ((TncToolBar2) toolbar).setTitleColor(RColor);
        }else {
            TextView title = toolbar.findViewById(R.id.toolbar_mid_tv);
            title.setTextColor(getResources().getColor(RColor));
        }
    }

    /**
     * 设置左侧Icon
     * @param RMipmapId
     */
    public void setNavigationIcon(int RMipmapId){
        // Each toolbar type gets the icon through its own method, and the plain Toolbar uses
        // setNavigationIcon.
        if(toolbar instanceof TncToolBar){
            ((TncToolBar) toolbar).setIvNavigationIcon(RMipmapId);
        }else if(toolbar instanceof TncToolBar2){
            ((TncToolBar2) toolbar).setIvNavigationIcon(RMipmapId);
        }else{
            toolbar.setNavigationIcon(RMipmapId);
        }

    }
}
