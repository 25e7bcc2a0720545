/*
 * Search screen built on a pager with one page that holds a CompanyProductFragment, with its tab
 * strip hidden. The keyboard's search action passes the typed text to that fragment's
 * searchProByKeyword. The fragment is created from the activity's intent extras with canRefresh
 * added. The pager can restore a fragment instead of creating one, so instantiateItem keeps
 * productFragment pointing at the instance actually attached.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midarel.comp.R;
import com.midarel.comp.databinding.CompActivityBindProSearchBinding;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.StatusBarUtil;

public class CompProSearchActivity extends BaseTitleViewBindingActivity<CompActivityBindProSearchBinding> {

    /**
     * Has one entry, so the pager has exactly one page. Its length drives getCount and
     * getPageTitle.
     */
    private String[] titles = {"面料产品"};
    private MyPagerAdapter adapter;

    /**
     * Stays null until the pager creates or restores page 0. A search sent before then is ignored.
     */
    private CompanyProductFragment productFragment;

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {

        binding.pager.setOffscreenPageLimit(1);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);

        binding.tabs.setViewPager(binding.pager);
        binding.tabs.setVisibility(View.GONE);
        binding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etSearch.setSingleLine(true);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (productFragment != null) {
                        productFragment.searchProByKeyword(binding.etSearch.getText().toString());
                    }
                }
                // Returns false even after starting a search, so the editor's default handling of
                // the action still runs.
                return false;
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initBaseTitle() {
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.page_bg_color_normal));
        StatusBarUtil.setStatusBarLightMode(this.getWindow());
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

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
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore, FragmentManager can return an existing fragment here without
            // calling getItem, so the field is refreshed from whatever instance comes back.
            Object item = super.instantiateItem(container, position);
            if (position == 0 && item instanceof CompanyProductFragment) {
                productFragment = (CompanyProductFragment) item;
            }
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                if (productFragment == null) {
                    // The intent extras are passed on with canRefresh set. With no extras, the
                    // fragment gets a null bundle and no flag.
                    Bundle bundle = getIntent().getExtras();
                    if (bundle != null) {
                        bundle.putBoolean("canRefresh", true);
                    }
                    productFragment = (CompanyProductFragment) CompanyProductFragment.newInstance(bundle);
                    return productFragment;
                } else {
                    return productFragment;
                }
            }
            // Only position 0 is ever asked for, because getCount returns titles.length, which is
            // 1.
            return null;
        }
    }
}
