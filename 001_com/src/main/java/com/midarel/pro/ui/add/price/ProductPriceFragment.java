/*
 * Hosts product price entry as a tabbed, non-swipeable pager, and gives its own arguments bundle
 * to the quantity-price child. Only the quantity fragment is put into fragmentMap, so the pager
 * shows one page even though two tab titles exist. The listener set through setListener is passed
 * to the child in initUI, so it must be set before the UI is built. Also provides the static unit
 * lookup by category code that the child uses.
 */
package com.midarel.pro.ui.add.price;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.ProCountPriceInfo;
import com.midarel.model.product.add.ProSkuInfo;
import com.midarel.pro.databinding.ProFragmentPriceAddBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ProductPriceFragment extends SimpleTitleViewBindingFragment<ProFragmentPriceAddBinding> {

    /**
     * Tab titles; getPageTitle and getItem index into this array by pager position, and the first
     * entry is the key of the quantity fragment.
     */
    private String[] priceTypes;
    private MyPagerAdapter adapter;
    /**
     * Insertion-ordered title-to-fragment map; its size is the adapter's page count.
     */
    private LinkedHashMap<String, Fragment> fragmentMap;
    private OnNumPriceSelectListener numPriceSelectListener;
    private OnSkuSelectListener onSkuSelectListener;
    private ProductNumberPriceFragment numberFragment;

    @Override
    public void initTitle() {
        changeTopStyle();
    }

    @Override
    public void initData() {
        priceTypes = new String[]{"数量报价", "规格报价"};
        fragmentMap = new LinkedHashMap<>();
    }

    public void setListener(final OnNumPriceSelectListener numPriceSelectListener) {
        this.numPriceSelectListener = numPriceSelectListener;
    }

    public void setOnSkuSelectListener(final OnSkuSelectListener onSkuSelectListener) {
        this.onSkuSelectListener = onSkuSelectListener;
    }

    public static ProductPriceFragment newInstance(final Bundle bundle) {
        ProductPriceFragment fragment = new ProductPriceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {
        binding.pager.setOffscreenPageLimit(2);

        // The child gets this fragment's arguments and the current listener; a listener set after
        // this line never reaches the child.
        numberFragment = (ProductNumberPriceFragment) ProductNumberPriceFragment.newInstance(getArguments());
        numberFragment.setListener(numPriceSelectListener);
        fragmentMap.put(priceTypes[0], numberFragment);
        adapter = new MyPagerAdapter(fm, fragmentMap);
        binding.pager.setAdapter(adapter);
        binding.pager.setScrollable(false);
        binding.tabs.setViewPager(binding.pager);
    }

    /**
     * Returns an empty array for a blank code or one shorter than three chars. Otherwise it
     * matches the first three chars against fixed prefixes, then the one full code, and falls back
     * to a default list. For example, a code starting "015" yields four units ending in 码. The
     * full-code case is still reached because its prefix "004" matches no branch above it.
     */
    public static String[] getUnitArrayByCateCode(String cateCode) {
        if (CommonUtils.isBlank(cateCode) || cateCode.length() < 3) {
            return new String[]{};
        }
        if ("003".equals(cateCode.substring(0, 3))) {
            return new String[]{"件", "套", "个", "条"};
        } else if ("015".equals(cateCode.substring(0, 3))) {
            return new String[]{"件", "套", "个", "码"};
        } else if ("017".equals(cateCode.substring(0, 3))) {
            return new String[]{"件", "套", "个", "条", "顶", "副", "对", "双"};
        } else if ("006".equals(cateCode.substring(0, 3))) {
            return new String[]{"件", "套", "个", "条", "米", "平方", "对"};
        } else if ("008".equals(cateCode.substring(0, 3))) {
            return new String[]{"件", "套", "个", "盒", "箱", "打", "码", "卷"};
        } else if ("004103001".equals(cateCode)) {
            return new String[]{"件", "套", "个", "条", "米", "平方", "对"};
        } else {
            return new String[]{"米", "码", "公斤", "吨"};
        }
    }

    public interface OnNumPriceSelectListener {
        void onSuccess(String stock, String unit, ArrayList<ProCountPriceInfo> numPriceInfos);
    }

    public interface OnSkuSelectListener {
        void onSuccess(ArrayList<ProSkuInfo> skuInfos, String material);
    }

    /**
     * Looks up each page's fragment by its title at that position; POSITION_NONE makes the pager
     * recreate pages whenever the data set changes.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        private LinkedHashMap<String, Fragment> fragmentMap;

        public MyPagerAdapter(FragmentManager fm, LinkedHashMap<String, Fragment> fragmentMap) {
            super(fm);
            this.fragmentMap = fragmentMap;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return priceTypes[position];
        }

        @Override
        public int getCount() {
            return fragmentMap.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentMap.get(priceTypes[position]);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Turns on page tracking under the name returned below.
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "价格及交易信息页";
    }
}
