/*
 * Shows one company's detail screen as two pager pages: an introduction page and a contact page.
 * The company id comes from the fragment arguments. initUI first clears the company shop info
 * cached in CompanyManager, then requests it again. The pager adapter is attached only when that
 * request succeeds. The child pages share the same argument bundle. Selecting the contact page
 * sends a tracking event, and it also shows a purchase-authorization dialog whenever the logged-in
 * user's purchaser certification has not passed.
 */
package com.lanmelia.base.ui.detail;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.module.base.util.CommonDialogUtil;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyShopInfo;
import com.midarel.uilib.view.TabBar;
import com.midarel.uilib.view.TabBarViewPage;

/**
 * 企业详情页
 */
public class CompanyDetailInfoFragment extends BaseFragment {

    /**
     * Argument bundle from newInstance; it is read for "companyId" and passed unchanged to both
     * child pages.
     */
    private Bundle bundle;

    private TabBarViewPage tabs;
    private ViewPager viewPager;

    private MyPagerAdapter adapter;

    private CompanyIntroduceFragment introduceFragment;
    private CompanyContactFragment contactFragment;
    private Dialog dialog;

    @Override
    public void initData() {
        // Must run before initUI, because the tab listener, the request and the child pages all
        // read this bundle.
        bundle = getArguments();
    }

    @Override
    public void initUI() {

        viewPager = rootView.findViewById(R.id.pager);
        // The adapter has only two pages, so a limit of 2 keeps both child fragments alive once
        // they are created.
        viewPager.setOffscreenPageLimit(2);
        tabs = rootView.findViewById(R.id.tabs);
        tabs.setBackgroundDrawable(context.getDrawable(R.drawable.comp_shape_bg_f5f8ff_cn_20), context.getDrawable(R.drawable.shape_bg_ffffff_cn_25));
        adapter = new MyPagerAdapter(getChildFragmentManager());
        tabs.setiOnTabSelect(new TabBar.IOnTabSelect() {
            @Override
            public void onSelect(int position) {
                if (position == 1) {
                    // Sends the tracking event only when the second tab (contact) is tapped; the
                    // first tab sends nothing.
                    CountManager.getInstance().sendCompanyEvent(context, "006002028", bundle.getString("companyId"));
                }
            }
        });

        // The introduction page reads the shop info from CompanyManager in its initData, so
        // clearing it first keeps it from showing a value left over from before this request.
        CompanyManager.getInstance().setCompanyShopInfo(null);
        CompanyManager.getInstance().getCompanyShopDetail(context, bundle.getString("companyId"), new ServerResponseListener<CompanyShopInfo>() {
            @Override
            public void onSuccess(CompanyShopInfo data) {
                // The adapter is set only here, so no child page exists until the shop info
                // request succeeds; on error or failure the pager stays empty.
                viewPager.setAdapter(adapter);
                tabs.setViewPager(viewPager);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorDes) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // 企业信息
                        break;
                    case 1:
                        // 联系方式
                        if (!LoginManager.getInstance().getPersonalInfo().isPurchaserCertIsPass()) {
                            if (dialog == null) {
                                // The dialog is created once and reused on later selections.
                                dialog = CommonDialogUtil.createPurchaseAuthDialog(context);
                            }
                            dialog.show();
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Callers are expected to put "companyId" in the bundle, since initUI reads it for both the
     * tracking event and the detail request.
     */
    public static CompanyDetailInfoFragment newInstance(Bundle bundle) {
        CompanyDetailInfoFragment fragment = new CompanyDetailInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_detail_main;
    }

    /**
     * Inner class, so the child fragments it creates are cached in the outer fragment's fields.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /** 标题数组 */
        private String[] titles = new String[]{"企业信息", "联系方式"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions index straight into the two-element titles array, so only 0 and 1 are
            // valid.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Lazily creates each child once; later calls for the same position return the
                    // same instance.
                    if (introduceFragment == null) {
                        introduceFragment = (CompanyIntroduceFragment) CompanyIntroduceFragment.newInstance(bundle);
                    }
                    return introduceFragment;
                case 1:
                    if (contactFragment == null) {
                        contactFragment = CompanyContactFragment.newInstance(bundle);
                    }
                    return contactFragment;
                default:
                    break;
            }
            // Not reached while getCount is 2, because the pager asks only for positions 0 and 1.
            return null;
        }
    }
}
