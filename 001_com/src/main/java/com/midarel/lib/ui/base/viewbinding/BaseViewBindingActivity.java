/*
 * Gives the base activity for ViewBinding screens. onCreate checks whether the app was started
 * normally and, if not, relaunches it from its launch intent and exits. It then registers the
 * activity with MyApplication, builds the binding for the concrete subclass, sets it as the
 * content view, and calls initData and then initBaseUI. getResources is overridden to apply a
 * default Configuration, and onDestroy runs the finishAllTask hook before unregistering. The other
 * helpers tint the status bar or dim the window.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.UMTrackerActivity;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.util.UIUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends UMTrackerActivity {

    protected VB binding;
    protected RxAppCompatActivity context;
    protected Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app was not started normally, for example after the process was restored
        // directly into this screen, the app restarts from its launcher activity with clear-top
        // and new-task flags.
        if (!CacheDataManager.getInstance().isAppNormalStart()) {
            Intent intent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(
                            getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            MyApplication.exit();

        }
        MyApplication.addActivity(this);
        context = this;
        resources = getResources();

        // The binding is created from getClass(), which is the concrete subclass, so each
        // subclass's generic VB decides which layout is inflated.
        binding = ViewBindingUtil.create(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());

        // Data setup runs before UI setup, so initBaseUI and the initUI it reaches can use fields
        // that initData prepared.
        initData();
        initBaseUI();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // On every call a default Configuration is applied to the resources, which includes a font
        // scale of 1, so layouts do not follow the system font-size setting.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This calls the subclass's finishAllTask hook first, and then removes the activity from
        // MyApplication's registry.
        finishAllTask();
        MyApplication.removeActivity(this);
    }

    public abstract void initData();

    public abstract void initBaseUI();

    public void finishAllTask() {
    }


    /**
     * 状态栏背景透明，字体黑色
     */
    protected void setStatusBarBgTransparentAndTextBlack() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The light status bar flag exists only from API 23 (M). Earlier versions only get the
        // transparent color.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 状态栏背景白色，字体黑色
     */
    protected void setStatusBarBgWhiteAndTextBlack() {
        StatusBarUtil.setStatusBarBgWhiteAndTextBlack(this);
    }

    /**
     * 状态栏背景灰色，字体黑色
     */
    protected void setStatusBarBgGreyAndTextBlack() {
        StatusBarUtil.setStatusBarBgColorAndTextBlack(this, UIUtil.getColor(this, R.color.page_bg_color_normal));
    }

    /**
     * This sets the window's alpha, where 1.0f is opaque and 0.5f half transparent, and adds
     * FLAG_DIM_BEHIND. Calling it again with 1.0f restores full opacity, but the dim flag stays
     * set.
     */
    protected void setWindowBg(float scale){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha=scale;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

}
