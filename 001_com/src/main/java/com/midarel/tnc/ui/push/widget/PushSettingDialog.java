/*
 * Builds and shows a bottom sheet with three rows, each opening a different settings screen and
 * then closing the sheet. The constructor only stores the context. builder() inflates the layout,
 * sizes the window and wires the listeners, and it must run before show() or dismiss(), since both
 * act on the dialog it creates. builder() returns the same instance so the calls can be chained,
 * as in new PushSettingDialog(ctx).builder().show().
 */
package com.midarel.tnc.ui.push.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cn.elvilix.R;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.login.third.ui.WxPushSettingActivity;
import com.midarel.nim.ui.reply.AutoReplySettingActivity;
import com.midarel.nim.ui.reply.QuickReplyListActivity;

public class PushSettingDialog {
    /**
     * Null until builder() runs, and show() and dismiss() use it directly.
     */
    private Dialog dialog;
    private LinearLayout itemLl;
    private RelativeLayout msgRl;
    private RelativeLayout replyQuickRl;
    private RelativeLayout wxRl;
    private  Context context;
    public PushSettingDialog(Context context) {
        this.context = context;
    }

    public PushSettingDialog builder() {
        // 获取Dialog布局
        View view;
        // The layout is inflated without a parent, so its root's own layout size is not applied;
        // the window attributes set below decide the sheet's size.
        view = LayoutInflater.from(context).inflate(R.layout.main_dialog_push_setting, null);

        // 获取自定义Dialog布局中的控件
        msgRl = view.findViewById(R.id.rl_msg);
        replyQuickRl = view.findViewById(R.id.rl_reply_quick);
        wxRl = view.findViewById(R.id.rl_wx);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y offsets of zero pins the sheet to the lower-left
        // corner, and the full screen width makes it span the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = CommonUtils.SCREEN_WIDTH; // 宽度
        lp.height = (int) context.getResources().getDimension(R.dimen.qb_px_323); // 高度
        dialogWindow.setAttributes(lp);

        // 实例化自定义布局中的控件
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each row requests its screen first and closes the sheet afterwards.
        msgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context,AutoReplySettingActivity.class);
                dismiss();
            }
        });

        replyQuickRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, QuickReplyListActivity.class);
                dismiss();
            }
        });

        wxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, WxPushSettingActivity.class);
                dismiss();
            }
        });

        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
