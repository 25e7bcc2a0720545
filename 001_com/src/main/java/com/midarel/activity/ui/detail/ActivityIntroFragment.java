/*
 * Shows an activity's introduction. newInstance stores the given bundle as the fragment's
 * arguments. initBaseUI then renders the "intro" string as HTML into the text view, using an empty
 * string when the key is missing.
 */
package com.midarel.activity.ui.detail;

import android.os.Bundle;
import android.text.Html;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.pro.databinding.ActivityFragmentActivityIntroBinding;

public class ActivityIntroFragment extends BaseViewBindingFragment<ActivityFragmentActivityIntroBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        binding.tvIntro.setText(Html.fromHtml(getArguments().getString("intro", "")));
    }


    public static ActivityIntroFragment newInstance(Bundle args) {
        ActivityIntroFragment fragment = new ActivityIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
