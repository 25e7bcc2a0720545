/*
 * Provides a ViewBinding activity with a toolbar: it finds the toolbar, installs it as the support
 * action bar and routes its navigation click to onNavigationClick. It then calls initBaseTitle and
 * initUI in that order. TncToolBar and TncToolBar2 are cast before the listener is set, while any
 * other Toolbar uses the plain API. The style helpers recolor the toolbar and the status bar
 * together and switch the status bar to light mode.
 */
package com.midarel.lib.ui.base.viewbinding;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

public abstract class BaseTitleViewBindingActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> {

    protected Toolbar toolbar;

    @Override
    public void initBaseUI() {
        // The layout must contain a view with id my_toolbar, or the calls below fail on a null
        // toolbar.
        toolbar = binding.getRoot().findViewById(R.id.my_toolbar);
        // The title is set to empty before setSupportActionBar so that the framework title does
        // not show in place of the custom title views.
        toolbar.setTitle("");
        context.setSupportActionBar(toolbar);
        if(toolbar instanceof TncToolBar){
            ((TncToolBar) toolbar).setNavigationOnClickListener(view -> onNavigationClick());
        }else if(toolbar instanceof TncToolBar2){
            ((TncToolBar2) toolbar).setNavigationOnClickListener(view -> onNavigationClick());
        }else{
            toolbar.setNavigationOnClickListener(view -> onNavigationClick());
        }

        // The title setup runs before initUI, so subclass UI code can expect the toolbar to be
        // styled already.
        initBaseTitle();
        initUI();
    }

    /**
     * The toolbar background and the status bar get the same color, and light mode is applied so
     * the status bar icons stay visible on the light background.
     */
    protected void changeTopStyle(){
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarLightMode(getWindow());
    }

    protected void changeTopStyleGery(){
        toolbar.setBackgroundColor(getResources().getColor(R.color.page_bg_color_normal));
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.page_bg_color_normal));
        StatusBarUtil.setStatusBarLightMode(getWindow());
    }



    protected void changeTopStyleF7F9FA(){
        toolbar.setBackgroundColor(getResources().getColor(R.color.page_bg_color_f7f9fa));
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.page_bg_color_f7f9fa));
        StatusBarUtil.setStatusBarLightMode(getWindow());
    }



    /**
     * This only affects TncToolBar2 and does nothing for other toolbar types.
     */
    protected void unifyTitle(){
        if(toolbar instanceof TncToolBar2){
            ( (TncToolBar2) toolbar).setToolBarBg(R.color.white);
            ((TncToolBar2) toolbar).setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
            ((TncToolBar2) toolbar).setTitleColor(R.color.text_color_priority);
        }
    }


    protected void unifyTitleGrey(){
        if(toolbar instanceof TncToolBar2){
            ( (TncToolBar2) toolbar).setToolBarBg(R.color.page_bg_color_normal);
            ((TncToolBar2) toolbar).setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
            ((TncToolBar2) toolbar).setTitleColor(R.color.text_color_priority);
        }
    }

    /**
     * By default the back button closes the activity; subclasses override this to change it.
     */
    protected void onNavigationClick(){
        context.finish();
    }

    public abstract void initBaseTitle();

    public abstract void initUI();
}
