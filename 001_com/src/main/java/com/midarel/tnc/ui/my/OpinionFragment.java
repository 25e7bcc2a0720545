/*
 * Feedback screen: the toolbar gets one submit menu item, and tapping it reads the opinion text
 * field, rejects blank input with a toast, and otherwise sends the text through OpinionManager. On
 * success a toast is shown and the hosting context is finished, which closes the screen. On
 * failure a toast is shown and the typed text stays in the field, so the user can submit again.
 */
package com.midarel.tnc.ui.my;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.databinding.FragmentOpinionBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.opinion.OpinionManager;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.util.common.StringUtil;

public class OpinionFragment extends SimpleTitleViewBindingFragment<FragmentOpinionBinding> {

    /**
     * Builds the fragment and attaches the caller's bundle as its arguments.
     */
    public static Fragment newInstance(Bundle bundle) {
        OpinionFragment fragment = new OpinionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initTitle() {
        ((TncToolBar2) toolbar).addMenu("提交");
        changeTopStyle();
        ((TncToolBar2) toolbar).setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int position) {
                if (position == 0) {
                    // The text is trimmed before the blank check, so input made only of spaces
                    // counts as empty and is never sent.
                    String text = binding.etOpinion.getText().toString().trim();
                    if (StringUtil.isBlank(text)) {
                        ToastUtil.showToast(context, "反馈内容不能为空~");
                        return;
                    }

                    // The two empty strings fill goOpinion's remaining parameters; only the typed
                    // text carries content.
                    OpinionManager.getInstance().goOpinion(context, text, "", "", new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            ToastUtil.showToast("提交成功");
                            context.finish();
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast("提交失败");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }
}
