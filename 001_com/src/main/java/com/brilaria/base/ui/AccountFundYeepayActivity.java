/*
 * Hosts AccountFundYeepayFragment without a title bar. initData takes the fragment manager,
 * initBaseUI then adds a new fragment instance to the main container under TAG, and activity
 * results are passed on to whichever fragment occupies that container.
 */
package com.brilaria.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;

public class AccountFundYeepayActivity extends BaseActivity{

    /**
     * Used as the fragment tag in initBaseUI.
     */
    public static String TAG = "AccountFundActivity";

    private FragmentManager fm;

    private AccountFundYeepayFragment accountFundFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return com.midarel.order.R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        // initBaseUI uses fm, so it depends on this having run first.
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        accountFundFragment = (AccountFundYeepayFragment) AccountFundYeepayFragment.newInstance();
        FragmentMangerHelper.addFragment(fm, com.midarel.order.R.id.main, accountFundFragment, TAG);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the fragment shown in the container
        Fragment f = fm.findFragmentById(com.midarel.order.R.id.main);
        // The fragment is looked up by container id, not by TAG. When nothing is attached, the
        // result is not forwarded.
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }
}
