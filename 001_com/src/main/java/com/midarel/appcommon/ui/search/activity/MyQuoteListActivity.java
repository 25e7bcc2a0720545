/*
 * Shows two quote lists as pages of a ViewPager2 under a tab strip and opens on the page index
 * given by the "pos" extra. Swiping is turned off, so the tabs are the only way to change pages.
 */
package com.midarel.appcommon.ui.search.activity;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.findcloth.fragment.FlOrderQuoteListFragment;
import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.midarel.appcommon.databinding.ActivityMyQuoteBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.garsanex.tnc.ui.PurchaseQuoteFragment;

import java.util.ArrayList;
import java.util.List;

public class MyQuoteListActivity  extends SimpleTitleViewBindingActivity<ActivityMyQuoteBinding> {
    private VP2FragmentAdapter adapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private int pos = 0;

    @Override
    public void initTitle() {

    }

    @Override
    public void initUI() {
        // Defaults to 0 when the extra is absent. The value is applied only after the adapter is
        // attached below.
        pos = getIntent().getIntExtra("pos",0);
        fragmentList.add(PurchaseQuoteFragment.newInstance());
        fragmentList.add(FlOrderQuoteListFragment.newInstance());
        adapter = new VP2FragmentAdapter(context.getSupportFragmentManager(),context.getLifecycle(),fragmentList);
        binding.vp2.setAdapter(adapter);
        // With swiping off, changing page depends entirely on the tab strip.
        binding.vp2.setUserInputEnabled(false);
        List<String> strings = new ArrayList<>();
        strings.add("采购报价");
        strings.add("抢单报价");
        // Titles are matched to pages by index, so this order must follow fragmentList: purchase
        // quotes first, order quotes second.
        binding.tabs.setViewPager(binding.vp2,strings);
        // With two pages, a pos of 2 or more is ignored and the pager stays on its first page.
        if(pos < fragmentList.size()){
            binding.vp2.setCurrentItem(pos);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public String getTrackerName() {
        return "我的报价页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
