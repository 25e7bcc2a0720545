/*
 * Hosts AccountSafeFragment in R.id.main_setting and passes it this activity's intent extras. It
 * forwards every activity result to that fragment. fm is set in initData and used in initBaseUI,
 * and onActivityResult uses the fragment created in initBaseUI, so both must run first.
 */
package com.midarel.tnc.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.cn.elvilix.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;

/**
 * @类名 SettingActivity
 * @描述 设置界面
 */
public class SettingActivity extends BaseActivity {


    FragmentManager fm;

    private AccountSafeFragment settingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        settingFragment = (AccountSafeFragment) AccountSafeFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main_setting, settingFragment, "AccountSafeFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive here and are passed on to the fragment by hand.
        settingFragment.onActivityResult(requestCode, resultCode, data);
    }
}
