/*
 * Shows the user's coupons in three tabs (available, used, expired), each a CouponListFragment
 * created with couponType "1", "2" or "3". The tabs sit on a ViewPager2 with swiping disabled, so
 * pages change only through the tab strip. The starting tab comes from a "position" string extra
 * that initData stores for initFragment to apply. On each CouponUseEvent, the coupon is removed
 * from the available tab and, if it was found there, appended to the used tab. The lifecycle
 * overrides wrap their super calls in page trace calls.
 */
package com.cn.elvilix.module.base.coupon.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.cn.elvilix.module.base.coupon.event.CouponUseEvent;
import com.cn.elvilix.module.base.coupon.fragment.CouponListFragment;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.ProActivityBindCouponListMyBinding;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的优惠券列表页
 */

public class MyCouponListActivity extends SimpleTitleViewBindingActivity<ProActivityBindCouponListMyBinding> {
    /**
     * These indices must match the order in which initFragment adds the fragments, because the
     * event handler looks fragments up by them.
     */
    private final int POS_AVAILABLE = 0;//可用
    private final int POS_USED = 1;//已使用
    private final int POS_PASS_DATE = 2;//已过期
    private VP2FragmentAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles follow the same order as the fragments.
     */
    private String[] titles = new String[]{"可用", "已使用", "已过期"};
    /**
     * Stays 0, the available tab, when the extra is absent or not numeric.
     */
    private int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        // Window features must be requested before any content is added, so this and the status
        // bar setup run ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initTitle() {
        binding.myToolbar.setToolBarBg(R.color.white);
        setNavigationIcon(com.midarel.lib.R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(com.midarel.lib.R.color.text_color_priority);
        setTitleMenuColor(com.midarel.lib.R.color.black);
        // The status bar is transparent, so this spacer view is given the status bar's height to
        // keep the toolbar below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
    }

    @Override
    public void initData() {
        //取传参
        if (getIntent() != null && getIntent().getExtras() != null) {
            String position = getIntent().getExtras().getString("position");//传参 position,0代表可用，1代表已使用，2代表已过期
            if (!TextUtils.isEmpty(position)) {
                try {
                    // A non-numeric value throws and is ignored, leaving pos at its previous
                    // value.
                    pos = Integer.valueOf(position);
                } catch (Exception e) {
                }
            }
        }
        // Registration lets onEventMainThread receive CouponUseEvent.
        EventBusUtil.register(this);
    }

    @Override
    public void initUI() {
        initFragment();
    }

    private void initFragment() {
        CouponListFragment f1 = new CouponListFragment();
        Bundle b1 = new Bundle();
        b1.putString("couponType", "1");
        f1.setArguments(b1);

        CouponListFragment f2 = new CouponListFragment();
        Bundle b2 = new Bundle();
        b2.putString("couponType", "2");
        f2.setArguments(b2);

        CouponListFragment f3 = new CouponListFragment();
        Bundle b3 = new Bundle();
        b3.putString("couponType", "3");
        f3.setArguments(b3);
        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
        adapter = new VP2FragmentAdapter(context.getSupportFragmentManager(), context.getLifecycle(), fragments);
        binding.vp2.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so the used tab exists for the event handler
        // even if it was never opened.
        binding.vp2.setOffscreenPageLimit(3);
        binding.vp2.setUserInputEnabled(false);
        binding.tab.setViewPager(binding.vp2, Arrays.asList(titles));
        // Applied after the adapter and tab strip are attached, so the chosen tab and its title
        // match.
        binding.vp2.setCurrentItem(pos);
    }

    /**
     * The used tab gets the coupon only when the available tab actually removed it. A coupon not
     * in the available list is therefore not added to used.
     */
    @Subscribe
    public void onEventMainThread(CouponUseEvent couponUseEvent) {
        CouponInfo info = couponUseEvent.getCouponInfo();
        CouponListFragment f1 = (CouponListFragment) fragments.get(POS_AVAILABLE);
        if (f1.doUse(info)) {
            CouponListFragment f2 = (CouponListFragment) fragments.get(POS_USED);
            f2.add(info);
        }
    }

    @Override
    protected void changeTopStyle() {

    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块优惠券列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onPause() {
        // The begin and end calls bracket super.onPause, so the traced span covers the superclass
        // handling; onResume and onStart follow the same pattern.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
