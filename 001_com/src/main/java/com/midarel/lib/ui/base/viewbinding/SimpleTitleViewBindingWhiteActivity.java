/*
 * Applies a white title bar and a white status bar with dark status-bar icons, then lets the
 * subclass fill in the title before a black back arrow is set on the toolbar.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.utils.StatusBarUtil;

import skin.support.content.res.SkinCompatResources;

public abstract class SimpleTitleViewBindingWhiteActivity<VB extends ViewBinding> extends BaseTitleViewBindingActivity<VB> implements View.OnClickListener {

    //白色主题的基础初始化
    @Override
    public void initBaseTitle() {

        setTitleBg(SkinCompatResources.getColor(context, R.color.white));
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context,R.color.white));
        StatusBarUtil.setStatusBarLightMode(getWindow());

        // initTitle runs before the navigation icon is set, so the black back arrow replaces any
        // navigation icon a subclass sets inside initTitle.
        initTitle();
        toolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
    }

    //覆盖该方法，初始化标题
    public abstract void initTitle();

    //设置标题栏背景
    public void setTitleBg(int bg_color){
        toolbar.setBackgroundColor(bg_color);
    }

    //设置中间标题
    public void setMiddleView(String mid_title) {

        TextView mid_tv =  toolbar.findViewById(R.id.toolbar_mid_tv);
        mid_tv.setText(mid_title);
        mid_tv.setTextColor(getResources().getColor(R.color.text_color_priority));
    }

    @Override
    public void onClick(View v) {

    }


}
