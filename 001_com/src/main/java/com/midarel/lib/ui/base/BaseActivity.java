/*
 * Base activity whose onCreate runs a fixed sequence: a cold-start check, registration with
 * MyApplication, the layout from getActivityLayout, then initData and initBaseUI. onDestroy runs
 * the finishAllTask hook and then unregisters the activity. getResources is overridden so that
 * each lookup returns resources reset to a default Configuration.
 */
package com.midarel.lib.ui.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * <p>描述： 基类 Activity
 */
public abstract class BaseActivity extends UMTrackerActivity {

    protected String TAG = getClass().getName();
    protected RxAppCompatActivity context;
    protected Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //应用没有正常启动，返回到Launcher中执行冷启动，然后退出应用
        if (!CacheDataManager.getInstance().isAppNormalStart()) {
            // Relaunches the package's launch intent as a new task that clears the existing one,
            // then calls MyApplication.exit(). onCreate still goes on with the remaining steps
            // afterwards.
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            MyApplication.exit();
        }

        MyApplication.addActivity(this);
        context = this;
        resources = getResources();
        // The content view is set before initData and initBaseUI so both can find views;
        // subclasses must return a valid layout id.
        setContentView(getActivityLayout());
        initData();
        initBaseUI();
    }

    /**
     * Each call resets the configuration to Configuration defaults (font scale 1, for example), so
     * system font-size changes do not rescale this activity's text.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public abstract void initData();

    public abstract void initBaseUI();

    public abstract int getActivityLayout();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishAllTask();
        MyApplication.removeActivity(this);
    }

    /**
     * Empty hook called from onDestroy before the activity is removed from MyApplication;
     * subclasses may override it.
     */
    public void finishAllTask() {
    }

}
