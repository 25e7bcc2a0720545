/*
 * Fragment version of the web view styling: a white title bar, a black back icon, the priority
 * text color, and the black share menu only when hasShareMenu is true. It leaves the status bar
 * alone and inflates the menu through the host held in context.
 */
package com.cn.elvilix.module.base.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

public class TncWebViewFragment extends QfcWebViewFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitleBg(getResources().getColor(com.midarel.module.base.R.color.white));
        setLeftBackViewSrc(com.midarel.module.base.R.drawable.vector_ic_toolbar_back_black);
        setMiddleViewColor(getResources().getColor(com.midarel.module.base.R.color.text_color_priority));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!hasShareMenu()) {
            menu.clear();
        } else {
            context.getMenuInflater().inflate(com.midarel.module.base.R.menu.toolbar_share_black_menu, menu);
        }
        return true;
    }


}
