/*
 * Full-screen activity that hosts PushFragmentV2 with its back button enabled, adding it under the
 * tag PushActivity into the R.id.main container of a shared layout.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.cn.elvilix.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.StatusBarUtil;

public class PushActivity extends BaseActivity {
    public static String TAG = "PushActivity";
    private PushFragmentV2 pushFragment;
    private FragmentManager fm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so these calls run
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // initBaseUI uses fm, so it depends on initData having run first.
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isShowBack", true);
        pushFragment = (PushFragmentV2) PushFragmentV2.newInstance(arguments);
        FragmentMangerHelper.addFragment(fm, R.id.main, pushFragment, TAG);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }
}
