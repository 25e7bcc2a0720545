/*
 * Shows a company's product list by hosting a CompanyProductFragment in the fl_main container,
 * with a search field, a back button and a "more" button around it. initData keeps the company id
 * and the from-series flag from the launching extras, and initUI adds a canRefresh flag to its own
 * copy of those extras before handing them to the fragment. A keyboard search action sends the
 * typed text to the fragment. The more button either closes this screen or opens
 * CompSeriesActivity for the same company, depending on where this screen was opened from.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.midarel.comp.R;
import com.midarel.comp.databinding.ActivityBindCompSeriesProListBinding;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.StatusBarUtil;

public class CompSeriesProListActivity extends BaseTitleViewBindingActivity<ActivityBindCompSeriesProListBinding> {

    private CompanyProductFragment fragment;
    private String companyId;
    /**
     * True when opened from CompSeriesActivity; the more button then finishes instead of opening
     * that activity again.
     */
    private boolean isFromCompSeriesActivity;

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Stays null when the extras carry no "id", and that null is then passed on as the id
            // for CompSeriesActivity.
            companyId = extras.getString("id");
            isFromCompSeriesActivity = extras.getBoolean("isFromCompSeriesActivity", false);
        }
    }

    @Override
    public void initUI() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getExtras() returns a copy, so this flag reaches the fragment's arguments but not
            // the intent; with no extras the fragment gets a null bundle and no flag.
            extras.putBoolean("canRefresh", true);
        }
        fragment = (CompanyProductFragment) CompanyProductFragment.newInstance(extras);
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.fl_main, fragment, "CompanyProductFragment");
        binding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etSearch.setSingleLine(true);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled, and the text is sent as typed, empty text
                // included. Returning false lets the default editor handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (fragment != null) {
                        fragment.searchProByKeyword(binding.etSearch.getText().toString());
                    }
                }
                return false;
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFromCompSeriesActivity) {
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", companyId);
                    CommonUtils.jumpTo(context, CompSeriesActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void initBaseTitle() {
        // Sets a solid status bar in the page background colour, then switches to light mode so
        // the status bar icons stay readable on it.
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.page_bg_color_normal));
        StatusBarUtil.setStatusBarLightMode(getWindow());
    }
}
