/*
 * Shows three buttons that route onward: back to the main route at position 0, to the product
 * management list, or on to the product add route with this product's id. The id and the
 * isFromMainPage flag come from the launching intent. The listeners read them only at click time,
 * so initUI and initData can run in either order.
 */
package com.midarel.pro.ui.add;

import android.os.Bundle;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.databinding.ProActivityAddSuccessBinding;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;
import com.midarel.route.arouter.ARouterHelper;

public class AddProductSuccessActivity extends SimpleTitleViewBindingActivity<ProActivityAddSuccessBinding> {

    /**
     * Keeps its empty default when the intent has no extras; tvSend forwards it unchanged.
     */
    private String productId = "";

    private boolean isFromMainPage = false;

    @Override
    public void initTitle() {

    }

    @Override
    public void initUI() {
        binding.tvBack.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            // Only navigates; unlike the other two buttons, it does not finish this screen.
            ARouterHelper.build("/activity_main/main")
                    .with(bundle)
                    .navigation();
        });

        binding.tvManage.setOnClickListener(v -> {
            // The list screen is opened only for the main-page entry, and finish runs either way.
            if(isFromMainPage){
                CommonUtils.jumpTo(context, MyProAndPatternListActivity.class);
            }
            finish();
        });

        binding.tvSend.setOnClickListener(v -> {
            ProductPostActivity.checkProNum(context, result -> {
                if (result) {
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", productId);
                    bundle.putBoolean("isMobanPost", true);
                    bundle.putBoolean("isFromMainPage", isFromMainPage);
                    ARouterHelper.build("/activity_product/add")
                            .with(bundle)
                            .navigation();
                }
                // Runs for both results, so a false check still closes this screen without
                // navigating.
                finish();
            });
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            productId = bundle.getString("productId");
            isFromMainPage = bundle.getBoolean("isFromMainPage",false);
        }
    }
}
