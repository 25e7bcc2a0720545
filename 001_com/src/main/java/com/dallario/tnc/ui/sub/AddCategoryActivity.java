/*
 * Hosts AddCategoryFragment in the R.id.main container and passes the launching intent's extras
 * straight through as its arguments. When the fragment reports a successful save, the activity
 * posts a NewPurSubscribeEvent on the default EventBus and then finishes.
 */
package com.dallario.tnc.ui.sub;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.databinding.ActivityFragmentCommonBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pur.event.NewPurSubscribeEvent;
import com.midarel.trade.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加分类页面
 */
public class AddCategoryActivity extends BaseViewBindingActivity<ActivityFragmentCommonBinding> {
    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar style is applied before super.onCreate runs.
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Cached for initBaseUI, which adds the fragment through it.
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        Fragment selectCategoryFragment = null;
        Bundle bundle = getIntent().getExtras();

        // The extras bundle becomes the fragment's arguments. AddCategoryFragment.initData splits
        // its "cateCodes" string with no null check, so the intent must carry that key.
        selectCategoryFragment = AddCategoryFragment.newInstance(bundle);
        ((AddCategoryFragment)selectCategoryFragment).setPreTrackerName("我的订阅页");
        ((AddCategoryFragment)selectCategoryFragment).setOnSuccessListener(new SelectCategoryFragment.onSuccessListener() {
            @Override
            public void onSuccess(String data) {
                // The data argument is ignored here, and AddCategoryFragment passes null anyway.
                EventBus.getDefault().post(new NewPurSubscribeEvent());
                finish();
            }
        });
        FragmentMangerHelper.addFragment(fm, R.id.main, selectCategoryFragment, "AddCategoryFragment");
    }
}
