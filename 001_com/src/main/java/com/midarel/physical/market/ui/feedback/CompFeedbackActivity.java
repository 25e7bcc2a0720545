/*
 * Hosts the feedback form by adding a CompFeedbackFragment, built from this activity's intent
 * extras, into the R.id.main container of a shared layout, where the form later stacks its market
 * and floor pickers.
 */
package com.midarel.physical.market.ui.feedback;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.physical.market.R;

public class CompFeedbackActivity extends BaseActivity {

    private CompFeedbackFragment feedbackFragment;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initBaseUI() {
        feedbackFragment = CompFeedbackFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.main, feedbackFragment, "CompFeedbackFragment");
    }

    @Override
    public void initData() {

    }

}
