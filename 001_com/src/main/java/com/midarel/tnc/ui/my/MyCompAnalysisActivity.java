/*
 * Titled screen with one text box whose content is sent to OpinionManager as feedback when the
 * confirm button is pressed; the screen closes on success.
 */
package com.midarel.tnc.ui.my;

import android.view.View;

import com.cn.elvilix.databinding.ActivityBindCompAnalysisBinding;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.opinion.OpinionManager;

public class MyCompAnalysisActivity extends SimpleTitleViewBindingActivity<ActivityBindCompAnalysisBinding> {
    private static final String TAG = "MyCompAnalysisActivity";

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "店铺分析");
    }

    @Override
    public void initData() {

    }

    private void goCommit() {
        // Blank input is rejected with a toast before any request is made.
        String opinion = binding.et.getText().toString();
        if (CommonUtils.isBlank(opinion)) {
            ToastUtil.showToast(context, "反馈意见不能为空~");
            return;
        }
        // Only the typed text carries content; the two other string arguments are passed empty.
        OpinionManager.getInstance().goOpinion(context, opinion, "", "", new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                ToastUtil.showToast("提交成功");
                // The activity finishes only on success; a failure leaves the text in place for
                // another try, and onError does nothing.
                context.finish();
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast("提交失败");
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initUI() {
        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                goCommit();
            }
        });
        // The soft keyboard is opened for the text box after a 1000 ms delay rather than at once.
        MyApplication.runUiDelayed(() -> KeyboardUtils.showSoftInput(context, binding.et), 1000L);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "店铺分析页";
    }
}
