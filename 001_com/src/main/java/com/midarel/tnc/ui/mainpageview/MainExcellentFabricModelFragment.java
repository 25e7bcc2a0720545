/*
 * Hosts a tabbed pager of child fragments, one title per tab. Callers pass titles and fragments
 * through initData(titles, fragments) before initBaseUI builds the adapter and tab strip from
 * them; initData(titles) later swaps the titles and resets the tab strip. refresh goes back to the
 * first page and redraws. getCurrentFragmet and getCurrentKeyword index both lists with the
 * current pager position, so the lists must line up.
 */
package com.midarel.tnc.ui.mainpageview;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.databinding.FragmentMainExcellentFabricBinding;
import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class MainExcellentFabricModelFragment extends BaseViewBindingFragment<FragmentMainExcellentFabricBinding> {
    private List<String> titles = new ArrayList<>();
    private VP2FragmentAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Uses the binding and the adapter, so it must run after initBaseUI.
     */
    public void refresh() {
        binding.vp.setCurrentItem(0);
        adapter.notifyDataSetChanged();
        binding.tabs.notifyDataSetChanged();
    }

    @Override
    public void initData() {
    }

    public void initData(List<String> titles) {
        this.titles = titles;
        binding.tabs.resetTitles(this.titles);
    }

    /**
     * Only stores the lists; it must come before initBaseUI, which builds the adapter from them.
     */
    public void initData(List<String> titles, List<Fragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }


    @Override
    public void initBaseUI() {
        adapter = new VP2FragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        binding.vp.setAdapter(adapter);
        // Keeps one page on each side of the current one.
        binding.vp.setOffscreenPageLimit(1);
        binding.tabs.setViewPager(binding.vp, titles);
        binding.tabs.setDelegatePageListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public Fragment getCurrentFragmet() {
        return fragments.get(binding.vp.getCurrentItem());
    }

    /**
     * The current tab's title serves as the keyword; with no titles it returns "".
     */
    public String getCurrentKeyword() {
        if (titles == null || titles.size() == 0) {
            return "";
        }
        return titles.get(binding.vp.getCurrentItem());
    }
}
