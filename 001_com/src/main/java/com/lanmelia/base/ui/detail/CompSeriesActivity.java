/*
 * Creates a CompSeriesFragment from the intent extras and adds it into the main container of a
 * shared single-fragment layout, under the tag CompSeriesFragment.
 */
package com.lanmelia.base.ui.detail;

import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;

public class CompSeriesActivity extends BaseActivity {

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initBaseUI() {

        fragment = CompSeriesFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.main, fragment, "CompSeriesFragment");
    }

    private CompSeriesFragment fragment;

}
