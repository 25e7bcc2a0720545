/*
 * Wraps SingleSelectCategoryFragment in a titled page. It passes its own arguments to the inner
 * fragment, hands over the selection listener, and adds the inner fragment into the fragment_main
 * container. The listener is copied into the inner fragment when initFragmentUI runs, so
 * setListener must be called before that.
 */
package com.midarel.pro.ui.add;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

/**
 * 选择产品分类
 */

public class ProductSelectCategoryFragment extends SimpleTitleFragment {
    /**
     * Held only until initFragmentUI passes it on; setting it later does not reach the inner
     * fragment already created.
     */
    private SingleSelectCategoryFragment.OnSelectCategoryInfoListener listener;

    @Override
    public void initFragmentUI() {
        SingleSelectCategoryFragment categoryFragment = (SingleSelectCategoryFragment)
                SingleSelectCategoryFragment.newInstance(getArguments());
        categoryFragment.setOnSelectCategoryInfoListener(listener);
        // getFragmentManager() is the manager this fragment itself was added to, not its child
        // manager, so the inner fragment is added there.
        FragmentMangerHelper.addFragment(getFragmentManager(), R.id.fragment_main, categoryFragment,
                "ProductSelectCategoryFragment");
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_select_category;
    }

    public static Fragment newInstance(Bundle bundle) {
        ProductSelectCategoryFragment fragment = new ProductSelectCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {
        super.initUI();
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "选择分类");
    }

    public void setListener(SingleSelectCategoryFragment.OnSelectCategoryInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "产品分类页";
    }

}
