/*
 * Shows the daily pushed list of subscribed purchase orders. initData reads the intent extras,
 * marks the matching message read and titles the toolbar with the pushed date. initUI then places
 * a MySubscribePurchaseFragment built from those extras in fl_fragment and links the go-subscribe
 * image to the subscription page.
 */
package com.midarel.pur.ui.my;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.trade.databinding.PurActivitySubscribePurListMyBinding;

/**
 * 每日推送的页面
 */

public class MyDailyPushPurListActivity extends BaseTitleViewBindingActivity<PurActivitySubscribePurListMyBinding> {

    private FragmentManager fm;
    /**
     * Intent extras kept for initUI to pass to the fragment; null when the intent carries none.
     */
    private Bundle bundle;

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            // Message type "1" with the pushed id; a missing id is sent as an empty string, not
            // null.
            MessageManagerV2.getInstance().readMsg("1", bundle.getString("id", ""));

            binding.myToolbar.setTitle(bundle.getString("date") + "订阅采购订单");
        }
    }

    @Override
    public void initUI() {


        binding.imgGoSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context,"buyoffer_subscribe","screen_name","我的订阅列表页");

                ARouterHelper.build("/activity_purchase/purchase_subscribe").navigation();
            }
        });

        // The fragment gets the bundle read in initData, which is null when no extras were passed.
        MySubscribePurchaseFragment fragment=MySubscribePurchaseFragment.newInstance(bundle);

        // Both callbacks show the go-subscribe image, so it is visible whether or not the list has
        // items.
        fragment.setListener(new MySubscribePurchaseFragment.onEmptyListener() {
            @Override
            public void onEmpty() {
                binding.imgGoSub.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNotEmpty() {
                binding.imgGoSub.setVisibility(View.VISIBLE);
            }
        });

        FragmentMangerHelper.addFragment(fm, R.id.fl_fragment,fragment,"MySubscribePurchaseFragment" );
    }

    @Override
    public void initBaseTitle() {
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setToolBarBg(R.color.white);
        //        设置状态栏高度
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        // vStatus spans the width at exactly the status-bar height, filling the space the
        // transparent status bar covers.
        binding.vStatus.setLayoutParams(params);
    }

}
