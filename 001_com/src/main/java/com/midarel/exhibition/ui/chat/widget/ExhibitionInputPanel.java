/*
 * Extends the shared chat input panel so that switching to voice input first asks for runtime
 * permissions; the audio layout opens only once they are granted, and a toast is shown otherwise.
 */
package com.midarel.exhibition.ui.chat.widget;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.midarel.nimbase.ui.input.BaseInputPanel;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.List;

public class ExhibitionInputPanel extends BaseInputPanel {
    public ExhibitionInputPanel(Container container, View view, List<BaseAction> actions, boolean turnOn) {
        super(container, view, actions, turnOn);
    }

    public ExhibitionInputPanel(Container container, View view, List<BaseAction> actions) {
        super(container, view, actions);
    }

    @Override
    protected void initInputBarListener() {
        super.initInputBarListener();
        // Runs after the base setup, so any listener the base class put on the voice button is
        // replaced by this one.
        switchToAudioButtonInInputBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
                // From Android 13 (TIRAMISU) on, the request asks for the microphone alone, so
                // storage permission no longer decides whether voice input opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{Manifest.permission.RECORD_AUDIO};
                }
                // The view's context is cast to FragmentActivity, so the panel must sit in one;
                // onGrant opens the audio layout, while onDeny only shows a toast and does not
                // switch layouts.
                RxPermissionUtil.requestPermission((FragmentActivity) view.getContext(), new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        switchToAudioLayout();
                    }

                    @Override
                    public void onDeny() {
                        Toast.makeText(view.getContext(), "录音权限被禁止，语音功能无法使用~", Toast.LENGTH_SHORT).show();
                    }
                }, permissions);
            }
        });
    }
}
