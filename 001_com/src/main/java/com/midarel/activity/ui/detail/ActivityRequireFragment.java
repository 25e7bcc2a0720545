/*
 * Shows an activity's requirements. newInstance stores the bundle as the fragment's arguments.
 * initBaseUI puts the "shopRequire" text in the company view and the "proRequire" text in the
 * product view, each falling back to an empty string.
 */
package com.midarel.activity.ui.detail;

import android.os.Bundle;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.pro.databinding.ActivityFragmentActivityRequireBinding;

public class ActivityRequireFragment extends BaseViewBindingFragment<ActivityFragmentActivityRequireBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        binding.tvCompRequire.setText(getArguments().getString("shopRequire", ""));
        binding.tvProRequire.setText(getArguments().getString("proRequire", ""));

    }


    public static ActivityRequireFragment newInstance(Bundle args) {
        ActivityRequireFragment fragment = new ActivityRequireFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
