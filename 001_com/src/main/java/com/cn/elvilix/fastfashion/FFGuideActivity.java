/*
 * Shows a three-image guide in a banner carousel that uses custom selected and unselected
 * indicator drawables and has auto-play turned off. initUI fills the image list and configures the
 * carousel, while initData and initTitle do nothing. The lifecycle overrides add page and launch
 * tracing around their super calls.
 */
package com.cn.elvilix.fastfashion;

import android.os.Bundle;

import com.cn.elvilix.fastfashion.adapter.FFGuideAdapter;
import com.cn.elvilix.fastfashion.databinding.FfActivityGuideBinding;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;

public class FFGuideActivity extends SimpleTitleViewBindingActivity<FfActivityGuideBinding> {

    /**
     * Public key for other classes; nothing in this class reads or writes it.
     */
    public static final String KEY_FF_GUIDE_HAS_SHOW = "ff_guide_has_show";

    /**
     * Filled in initUI and never cleared, so each call to initUI appends the three images again.
     */
    private final ArrayList<Integer> guideImg = new ArrayList<>();

    @Override
    public void initUI() {
        guideImg.add(R.drawable.welcome11);
        guideImg.add(R.drawable.welcome22);
        guideImg.add(R.drawable.welcome33);

        FFGuideAdapter adapter = new FFGuideAdapter(context, guideImg);
        // Indicator drawables are set before the adapter is attached.
        binding.bannerCarousel.setmSelectedDrawable(context.getDrawable(R.drawable.ff_drawable_guide_select));
        binding.bannerCarousel.setmUnselectedDrawable(context.getDrawable(R.drawable.ff_drawable_guide_select_no));
        binding.bannerCarousel.setAdapter(adapter,false);
        // Auto-play is off, so the carousel does not advance on its own.
        binding.bannerCarousel.setAutoPlaying(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin marks come before super.onCreate and the end mark comes after it, so the traced
        // span covers the base class's creation work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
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
        // The resume launch mark is set last and passes false, unlike the other tracing calls.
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
