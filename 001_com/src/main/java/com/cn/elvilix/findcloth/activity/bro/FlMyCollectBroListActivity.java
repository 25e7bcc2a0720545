/*
 * Shows two tabs of FlBroListFragment, built with "type" 0 and 1, in a ViewPager2 with a tab bar
 * titled in the same order. initData creates the fragments' arguments and fills the parallel
 * fragment and title lists. initUI then builds the adapter from them, so it needs initData to run
 * first. Swiping is turned off, so tabs change only through the tab bar. The lifecycle tracing
 * matches the price screen.
 */
package com.cn.elvilix.findcloth.activity.bro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.findcloth.databinding.FlActivityMyCollectBroListBinding;
import com.cn.elvilix.findcloth.fragment.bro.FlBroListFragment;
import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表
 *
 */
public class FlMyCollectBroListActivity extends SimpleTitleViewBindingActivity<FlActivityMyCollectBroListBinding> {
    private VP2FragmentAdapter adapter;
    /**
     * Parallel to titles: the fragment at each index is shown under the title at the same index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Created when the activity is built, so their arguments can be set in initData before the
     * adapter attaches them to the fragment manager.
     */
    private FlBroListFragment collectListFragment = new FlBroListFragment();
    private FlBroListFragment useListFragment = new FlBroListFragment();

    private List<String> titles = new ArrayList<>();

    @Override
    public void initData() {
        Bundle bundle = new Bundle();
        // The fragment reads this value; 0 is the first tab and 1 is the second.
        bundle.putInt("type", 0);
        collectListFragment.setArguments(bundle);
        fragments.add(collectListFragment);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        useListFragment.setArguments(bundle1);
        fragments.add(useListFragment);

        titles.add("小哥收藏");
        titles.add("常用小哥");
    }

    @Override
    public void initUI() {
        // Uses the activity's fragment manager and lifecycle, so the pages live and are restored
        // with this activity.
        adapter = new VP2FragmentAdapter(context.getSupportFragmentManager(), context.getLifecycle(), fragments);
        binding.vp2.setAdapter(adapter);
        // Only the tab bar can change pages now.
        binding.vp2.setUserInputEnabled(false);
        // Titles must stay in the same order as the fragments added in initData.
        binding.tbvp2.setViewPager(binding.vp2, titles);
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块收藏列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initTitle() {

    }

    /**
     * Same tracing pattern as the price screen: begin and end calls bracket each super call.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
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
