/*
 * Shows an AI settings screen laid out under a transparent status bar, with back, phone, clear,
 * logo preview and delete controls. Clear and delete do no work here: each posts an empty marker
 * event on the default EventBus and then closes the screen, leaving the action to whoever
 * subscribes. Delete first asks for confirmation in a dialog. Tapping the logo shows a full-screen
 * layer that a tap on the layer hides again.
 */
package com.midarel.tnc.ui.main.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.cn.elvilix.databinding.MainActivityAiSettingBinding;
import com.cn.elvilix.module.base.util.CallUtil;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.widget.AlertDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: Ai设置
 */
public class AISettingActivity extends BaseViewBindingActivity<MainActivityAiSettingBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
    }

    @Override
    public void initBaseUI() {
        // The spacer view gets exactly the status bar height, so the rest of the layout starts
        // below the transparent bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        binding.vStatus.setLayoutParams(lp);

        binding.imgBack.setOnClickListener(v->finish());
        binding.imgPhone.setOnClickListener(v-> CallUtil.callServer(context));
        binding.rlClear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The event is posted before finish, so subscribers receive it while this screen
                // is still closing.
                EventBus.getDefault().post(new AIClearEvent());
                finish();
            }
        });
        binding.imgAiLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.flFullScreenAiLogo.setVisibility(View.VISIBLE);
            }
        });
        binding.flFullScreenAiLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.flFullScreenAiLogo.setVisibility(View.GONE);
            }
        });
        binding.rlDel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Cancelling closes the dialog without posting anything; only the confirm button
                // sends the delete event and leaves the screen.
                new AlertDialog(context, 2).builder()
                        .setTitle("确定删除聊天记录")
                        .setMsg("删除后，聊天记录不可恢复")
                        .setNegativeButton("取消", dialog -> {
                        })
                        .setPositiveButton("确定", dialog -> {
                            EventBus.getDefault().post(new AIDelEvent());
                            finish();
                        })
                        .show();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Carries no data; subscribers tell clearing and deleting apart only by the event type.
     */
    public static class AIClearEvent {

    }

    public static class AIDelEvent {

    }
}
