/*
 * Order list screen with five tabs (awaiting payment, awaiting delivery, awaiting receipt,
 * refund/after-sales, all), each backed by its own TradeListFragment. initData reads the starting
 * tab and searchType from the extras; searchType 1 selects the purchase-order title and tracker
 * name, and any other value selects the sold-order title and tracker name. bindUI and initTitle
 * depend on the values initData sets. The pager adapter creates each fragment on first request,
 * giving it a trade type code and the searchType, and then reuses the same instance.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindOrderListBinding;

public class MyTradeListActivity extends SimpleTitleBindActivity {

    private static final String Tag = MyTradeListActivity.class.getSimpleName();
    /**
     * Bundle key under which each fragment receives its trade type code.
     */
    public static final String KEY_TRADE_TYPE = "trade_type";
    /**
     * Trade type codes sent to the fragments; note that "0" (all) is shown in the last tab, not
     * the first.
     */
    public static final String ALL_TYPE = "0";          //全部订单
    public static final String WAIT_PAY_TYPE = "1";     //待付款
    public static final String WAIT_DELIVER_TYPE = "2"; //待发货
    public static final String WAIT_REV_TYPE = "3";     //待收货
    public static final String REFUND_TYPE = "4";       //退款/售后

    private TradeActivityBindOrderListBinding acBinding;

    private MyPagerAdapter adapter;

    private TradeListFragment allFragment;
    private TradeListFragment waitPayFragment;
    private TradeListFragment waitDeliverFragment;
    private TradeListFragment waitRevFragment;
    private TradeListFragment refundFragment;

    /**
     * Stays empty when the intent carries no extras.
     */
    private String trackerName = "";

    private int initPosition;

    private DisplayMetrics dm;

    /**
     * 1 means purchase orders; 0 (the value when absent) and any other number mean sold orders.
     */
    private int searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_order_list;
    }

    @Override
    public void bindUI(ViewDataBinding v) {
        acBinding = (TradeActivityBindOrderListBinding) v;

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        acBinding.pager.setAdapter(adapter);
        // A limit of 5 is at least the four other pages, so every tab's fragment is kept once it
        // has been created.
        acBinding.pager.setOffscreenPageLimit(5);
        acBinding.tabs.setViewPager(acBinding.pager);
        // initPosition is a pager index (0 = awaiting payment … 4 = all), not a type code, and is
        // 0 when not supplied.
        acBinding.pager.setCurrentItem(initPosition);
    }

    @Override
    public void initData() {
        dm = context.getResources().getDisplayMetrics();
        Bundle b = null ;
        if(getIntent()!=null && getIntent().getExtras()!=null ) {
            b = getIntent().getExtras();
            // getInt returns 0 for missing keys, so the defaults are the first tab and sold
            // orders.
            initPosition = b.getInt("position");
            searchType = b.getInt("searchType");
            if(searchType==1){
                trackerName = "采购订单页";
            }else{
                trackerName = "销售订单页";
            }
        }
    }



    @Override
    public void initTitle() {
        setLeftBackView(true);
        if(searchType==1) {
            setMiddleView(true, "采购订单");
        }else{
            setMiddleView(true, "售出的订单");
        }
        changeTopStyle();
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * The order of these titles fixes the tab positions that getItem switches on, and their
         * count sets getCount.
         */
        private final String[] titles = {"待付款", "待发货", "待收货", "退款/售后" , "全部订单"};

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
            // The bundle is filled only when a fragment is first created; later calls return the
            // cached instance stored in the activity field.
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    if (waitPayFragment == null) {
                        bundle.putString(KEY_TRADE_TYPE, WAIT_PAY_TYPE);
                        bundle.putInt("searchType" , searchType);
                        waitPayFragment = (TradeListFragment) TradeListFragment.newInstance(bundle);
                    }
                    return waitPayFragment;
                case 1:
                    if (waitDeliverFragment == null) {
                        bundle.putString(KEY_TRADE_TYPE, WAIT_DELIVER_TYPE);
                        bundle.putInt("searchType" , searchType);
                        waitDeliverFragment = (TradeListFragment) TradeListFragment.newInstance(bundle);
                    }
                    return waitDeliverFragment;
                case 2:
                    if (waitRevFragment == null) {
                        bundle.putString(KEY_TRADE_TYPE, WAIT_REV_TYPE);
                        bundle.putInt("searchType" , searchType);
                        waitRevFragment = (TradeListFragment) TradeListFragment.newInstance(bundle);
                    }
                    return waitRevFragment;
                case 3:
                    if (refundFragment == null) {
                        bundle.putString(KEY_TRADE_TYPE, REFUND_TYPE);
                        bundle.putInt("searchType" , searchType);
                        refundFragment = (TradeListFragment) TradeListFragment.newInstance(bundle);
                    }
                    return refundFragment;
                case 4://全部订单
                    if (allFragment == null) {
                        bundle.putString(KEY_TRADE_TYPE, ALL_TYPE);
                        bundle.putInt("searchType" , searchType);
                        allFragment = (TradeListFragment) TradeListFragment.newInstance(bundle);
                    }
                    return allFragment;
                default:
                    break;
            }
            return null;
        }
    }

}
