/*
 * Hosts a two-tab pager titled 资金明细 whose pages are an order-detail fragment and a settlement
 * fragment, with a tab strip bound to the pager. bindUI wires pager, adapter and tabs, then styles
 * the tabs with pixel sizes computed from the display metrics that initData stores in dm, so dm
 * must be set before bindUI runs. The adapter keeps each fragment in a field of the activity and,
 * on every request for a page, gives it fresh arguments carrying trade type "1" for the first tab
 * and "2" for the second.
 */
package com.brilaria.base.ui.financial;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindFinancialDetailBinding;

public class FinancialDetailsActivity extends SimpleTitleBindActivity {
    /**
     * Argument key under which each page fragment receives its trade type.
     */
    public static final String KEY_TRADE_TYPE = "trade_type";

    private static final String TAG = "FinancialDetailsActivity";
    public static final String WAIT_PAY_TYPE = "1";
    public static final String WAIT_DELIVER_TYPE = "2";

    private DisplayMetrics dm;

    private TradeActivityBindFinancialDetailBinding binding;
    private MyPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_financial_detail;
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        binding = (TradeActivityBindFinancialDetailBinding) viewDataBinding;
        adapter = new FinancialDetailsActivity.MyPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        binding.pager.setOffscreenPageLimit(2);
        binding.tabs.setViewPager(binding.pager);
        setTabsValue();
    }

    @Override
    public void initData() {
        dm = context.getResources().getDisplayMetrics();
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "资金明细");
    }

    /**
     * Converts 1dp, 4dp and 16sp to pixels with dm; on a screen of density 2 with the default font
     * scale these become 2, 8 and 32 px, and the int cast drops any fraction.
     */
    private void setTabsValue() {
        // 设置Tab是自动填充满屏幕的
        binding.tabs.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        binding.tabs.setDividerColor(Color.TRANSPARENT);
        // 设置Tab下划线高度
        binding.tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        // 设置Tab Indicator 的高度
        binding.tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        // 设置Tab标题文字的大小
        binding.tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        // 设置Tab Indicator的颜色
        binding.tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.theme_color_tab_indicator));
        // 设置选中Tab文字的颜色
        binding.tabs.setSelectedTextColor(ContextCompat.getColor(this, R.color.theme_color_tab_text));
        // 取消点击Tab时的背景色
        binding.tabs.setTabBackground(0);
    }

    /**
     * Held by the activity so the adapter's getItem can reuse the same fragment instance each time
     * a page is requested.
     */
    private FinancialDetailsOrderFragment orderFragment;
    private FinancialDetailsSettlementFragment settlementFragment;

    public class MyPagerAdapter extends FragmentPagerAdapter {

        private final String[] titles = {"订单", "结算"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            // Each call builds a new Bundle with the page's trade type and sets it on the cached
            // fragment, replacing the arguments given at creation.
            switch (position) {
                case 0:
                    if (orderFragment == null) {
                        orderFragment = (FinancialDetailsOrderFragment) FinancialDetailsOrderFragment.newInstance(args);
                    }
                    args.putString(KEY_TRADE_TYPE, WAIT_PAY_TYPE);
                    orderFragment.setArguments(args);
                    return orderFragment;
                case 1:
                    if (settlementFragment == null) {
                        settlementFragment = (FinancialDetailsSettlementFragment) FinancialDetailsSettlementFragment.newInstance(args);
                    }
                    args.putString(KEY_TRADE_TYPE, WAIT_DELIVER_TYPE);
                    settlementFragment.setArguments(args);
                    return settlementFragment;
            }
            // getCount is 2, so only positions 0 and 1 are normally requested; any other position
            // yields null.
            return null;
        }

    }
}
