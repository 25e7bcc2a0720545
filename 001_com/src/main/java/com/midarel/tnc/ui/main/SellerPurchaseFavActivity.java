/*
 * A titled view-binding screen whose only setup is sizing a status-bar spacer and applying the
 * shared top bar style.
 */
package com.midarel.tnc.ui.main;

import android.widget.LinearLayout;

import com.cn.elvilix.databinding.ActivitySellerPurchaseFavBinding;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.StatusBarUtil;

public class SellerPurchaseFavActivity extends BaseTitleViewBindingActivity<ActivitySellerPurchaseFavBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initBaseTitle() {
        // The spacer fills the width and takes the device's status bar height, so content below
        // starts under the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
        // Styles the top bar once the spacer is sized; unifyTitle then applies the shared title
        // look.
        changeTopStyle();
        unifyTitle();
    }

    @Override
    public void initUI() {

    }
}
