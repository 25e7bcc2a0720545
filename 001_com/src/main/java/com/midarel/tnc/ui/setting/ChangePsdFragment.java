/*
 * Lets a signed-in user change their password inside a fragment. The OK button reads the old, new
 * and confirmation fields, checks them in a fixed order, then calls `LoginManager.changePsd`. The
 * server's reply text is always shown as a toast. The screen closes only when that text equals the
 * known success message. The soft keyboard is hidden on visibility changes and on back.
 */
package com.midarel.tnc.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.FragmentChangePsdBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.login.LoginManager;

/**
 * 描述：修改密码
 *
 */

public class ChangePsdFragment extends SimpleTitleViewBindingFragment<FragmentChangePsdBinding> implements View.OnClickListener {

    @Override
    public void initData() {

    }

    @Override
    public void initTitle() {
        changeTopStyleGrey();
    }

    public static Fragment newInstance() {
        ChangePsdFragment fragment = new ChangePsdFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The keyboard is hidden both when the fragment becomes visible and when it is hidden.
        if (isVisibleToUser) {
            KeyboardUtils.hideSoftInput(context);
        } else {
            KeyboardUtils.hideSoftInput(context);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back_btn) {
            // The keyboard is hidden before popping, so it does not remain open over the previous
            // screen.
            KeyboardUtils.hideSoftInput(context);
            fm.popBackStack();
        }
    }

    @Override
    public void initUI() {
        binding.okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String oldPsd = binding.oldPsdEt.getText().toString();
                String newPsd = binding.newPsdEt.getText().toString();
                String comfirmPsd = binding.confirmPsdEt.getText().toString();
                // Each field is checked for emptiness and then against `CommonUtils.checkPassword`
                // before the next field is looked at. The new/confirm equality is checked last, so
                // a mismatch is reported only when both values pass the rules.
                if (oldPsd.isEmpty()) {
                    DialogLoaderHelper.showToast(context, "请输入原密码~");
                    return;
                }

                if(!CommonUtils.checkPassword(oldPsd)){
                    DialogLoaderHelper.showToast(context, "原密码不符合规则，请重新输入~");
                    return;
                }

                if (newPsd.isEmpty()) {
                    DialogLoaderHelper.showToast(context, "请输入新密码~");
                    return;
                }
                if(!CommonUtils.checkPassword(newPsd)){
                    DialogLoaderHelper.showToast(context, "新密码不符合规则，请重新输入~");
                    return;
                }
                if (comfirmPsd.isEmpty()) {
                    DialogLoaderHelper.showToast(context, "请输入确认新密码~");
                    return;
                }

                if(!CommonUtils.checkPassword(comfirmPsd)){
                    DialogLoaderHelper.showToast(context, "确认新密码不符合规则，请重新输入~");
                    return;
                }

                if (!comfirmPsd.equals(newPsd)) {
                    DialogLoaderHelper.showToast(context, "确认新密码与新密码不一样~");
                    return;
                }
                // The confirmation value is sent to the server as well, even though it has already
                // been matched locally.
                LoginManager.getInstance().changePsd(context, oldPsd, newPsd, comfirmPsd, new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String info) {
                        // Success is detected by exact equality with one fixed message. Any other
                        // text is still shown by the toast below, but the user stays on this
                        // screen.
                        if (info.equals("密码修改成功")) {
                            KeyboardUtils.hideSoftInput(getActivity());
                            fm.popBackStack();
                        }
                        ToastUtil.showToast(info);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Shows the server's failure message as given.
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "更改密码页";
    }
}
