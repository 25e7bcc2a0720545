package com.midarel.tnc.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ActivityStartViewPagerBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.login.ui.login.ChooseLoginActivity;
import com.midarel.uilib.view.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 接待页: the pages that introduce the app to a new user (StartActivity opens it on the first
 * start and after an update). A tap on a page turns to the next; on the last one it goes to the
 * login.
 */
public class StartPagerActivity extends BaseViewBindingActivity<ActivityStartViewPagerBinding> {

    private final int[] PAGE_DRAWABLE_ARRAY = {R.drawable.shell_start_pager_1,
            R.drawable.shell_start_pager_2, R.drawable.shell_start_pager_3};

    @Override
    public void initData() {
    }

    @Override
    public void initBaseUI() {
        setStatusBarBgTransparentAndTextBlack();
        List<Banner.BannerInterface> pages = new ArrayList<>();
        for (int i = 0; i < PAGE_DRAWABLE_ARRAY.length; i++) {
            pages.add(new StartPage(i));
        }
        binding.banner.addImgs(pages);
        binding.banner.notifyDataSetChanged();
    }

    private void onPageClick(int index) {
        if (index < PAGE_DRAWABLE_ARRAY.length - 1) {
            binding.banner.getBinding().vpImg.setCurrentItem(index + 1);
        } else {
            CommonUtils.jumpTo(context, ChooseLoginActivity.class);
            finish();
        }
    }

    /**
     * One page: a picture of the app's own.
     */
    private class StartPage implements Banner.BannerInterface {
        private final int index;

        StartPage(int index) {
            this.index = index;
        }

        @Override
        public void setImage(@NonNull AppCompatImageView iv, @NonNull Banner.BannerInterface imgurl) {
            iv.setImageResource(PAGE_DRAWABLE_ARRAY[index]);
            iv.setOnClickListener((View v) -> onPageClick(index));
        }

        @NonNull
        @Override
        public String getImgurl() {
            return "";
        }
    }

    @Override
    public String getTrackerName() {
        return "接待页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
