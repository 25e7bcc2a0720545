package com.cn.elvilix.findcloth.activity;

import android.os.Bundle;

import com.cn.elvilix.findcloth.databinding.FlActivityNoticeBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.model.findcloth.FlNotice;

/**
 * 公告: shows a notice of the find-cloth home (FlSendMainFragment) that has no link, with its text
 * in full (the home page only scrolls it in one line). The notice comes as the Parcelable extra
 * "notice".
 */
public class FlNoticeActivity extends SimpleTitleViewBindingActivity<FlActivityNoticeBinding> {

    private FlNotice notice;

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            notice = extras.getParcelable("notice");
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "公告");
    }

    @Override
    public void initUI() {
        binding.tvTitle.setText(notice == null || notice.getTitle() == null ? "" : notice.getTitle());
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块公告页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
