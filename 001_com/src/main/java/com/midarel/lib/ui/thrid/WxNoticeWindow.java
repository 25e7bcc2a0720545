/*
 * Wraps a full-screen popup built from the notice layout that ignores the back key and covers the
 * status bar. Tapping the image button launches the external app component named in jumpToWx and
 * then dismisses the popup, while the close icon only dismisses it. Callers construct it with an
 * Activity context, may set a dismiss listener and background, and then call showAtLocation, which
 * hides the soft keyboard before showing the popup.
 */
package com.midarel.lib.ui.thrid;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.utils.KeyboardUtils;

public class WxNoticeWindow {

    private SimplePopupWindow agreementWindow;
    private Context context;

    public WxNoticeWindow(Context context) {
        this.context = context;

        // Fills the parent in both dimensions; builder() returns the configured window that every
        // later call in this class goes through.
        agreementWindow = new SimplePopupWindow(context, FrameLayout.LayoutParams.MATCH_PARENT
                , FrameLayout.LayoutParams.MATCH_PARENT
                , R.layout.lib_window_wx_notice).builder();
        agreementWindow.setDisableBackKey();
        agreementWindow.setStatusBarCover();

        ImageView imgBtn = (ImageView) agreementWindow.findViewById(R.id.img_btn);
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToWx();
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_adv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementWindow.dismiss();
            }
        });
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        agreementWindow.setOnDismissListener(onDismissListener);
    }

    public void showAtLocation(View rootView, int gravity) {
        // The cast requires the constructor's context to be an Activity; any other Context throws
        // ClassCastException here.
        KeyboardUtils.hideSoftInput((Activity) context);
        agreementWindow.showAtLocation(rootView, gravity);
    }

    public void setBackground(Drawable drawable) {
        agreementWindow.setBackgroundDrawable(drawable);
    }
    /**
     * 跳转到微信
     */
    private void jumpToWx() {
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK starts the external app in its own task, separate from this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }
}
