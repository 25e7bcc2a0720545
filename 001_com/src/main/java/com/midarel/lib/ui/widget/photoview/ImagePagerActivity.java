package com.midarel.lib.ui.widget.photoview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.midarel.lib.databinding.ImageDetailPagerBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;

import java.util.ArrayList;

/**
 * Full-screen pictures to page through and zoom (extra "image_urls", starting at "image_index");
 * a tap closes the screen.
 */
public class ImagePagerActivity extends BaseViewBindingActivity<ImageDetailPagerBinding> {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    private static final String STATE_POSITION = "STATE_POSITION";

    private ArrayList<String> urls;
    private int pagerPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            binding.pager.setCurrentItem(savedInstanceState.getInt(STATE_POSITION, pagerPosition), false);
        }
    }

    @Override
    public void initData() {
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
    }

    @Override
    public void initBaseUI() {
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return urls.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ImageDetailFragment.newInstance(urls.get(position), true);
            }
        });
        binding.pager.setCurrentItem(pagerPosition, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, binding.pager.getCurrentItem());
    }
}
