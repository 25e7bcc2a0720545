/*
 * Base activity that checks the app started normally, registers itself with the application's
 * activity list, inflates a data-binding layout and hands the binding to subclasses. onCreate runs
 * a fixed sequence: the start check, registration, field setup, setContentView with
 * getActivityLayout, then initData and finally bindBaseUI. onDestroy runs the finishAllTask hook
 * and then deregisters the activity.
 */
package com.midarel.lib.ui.base.databinding;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.UMTrackerActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseBindActivity extends UMTrackerActivity {
    protected RxAppCompatActivity context;
    protected Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!CacheDataManager.getInstance().isAppNormalStart()) {
            //Application 没有初始化成功，杀掉进程，重新启动
            Intent restartIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(restartIntent);
            MyApplication.exit();
        }
        MyApplication.addActivity(this);
        // context and resources are set before the layout is bound, so initData and bindBaseUI may
        // use them.
        context = this;
        resources = getResources();
        ViewDataBinding mViewDataBinding = DataBindingUtil.setContentView(this, getActivityLayout());
        // initData runs before bindBaseUI, so binding code can read data that initData prepared.
        initData();
        bindBaseUI(mViewDataBinding);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Reset to the default configuration so system settings such as font scale are ignored
        Configuration config = new Configuration();
        config.setToDefaults();
        // This runs on every call, so the reset also applies to lookups made after onCreate,
        // including the colour lookups in the toolbar subclasses.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public abstract void initData();

    public abstract void bindBaseUI(ViewDataBinding mViewDataBinding);

    public abstract int getActivityLayout();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finishAllTask is an empty hook here; a subclass overrides it to clean up before the
        // activity leaves the application's list.
        finishAllTask();
        MyApplication.removeActivity(this);
    }

    public void finishAllTask() {

    }
}
