/*
 * Builds a bottom-anchored dialog that lists preset replies, each row offering to insert its text
 * or send it. builder() must run before show() or dismiss(), since it creates the Dialog and fills
 * its rows. setListener may come before or after builder, because rows read the listener only when
 * tapped. Tapping a row's text reports onInput, tapping its send icon reports onSend, and either
 * way the dialog closes, even with no listener.
 */
package com.cn.elvilix.findcloth.ui.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.findcloth.QuestionInfo;
import com.midarel.nimbase.R;

import java.util.ArrayList;

public class FlQuickReplyDialog {
    private final Context context;
    private final ArrayList<QuestionInfo> list;

    private Dialog dialog;
    private LinearLayout itemLl;
    private OnSendListener listener;

    public FlQuickReplyDialog(Context context, ArrayList<QuestionInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Returns this so calls can chain into setListener and show.
     */
    public FlQuickReplyDialog builder() {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.nim_dialog_quick_reply, null);
        itemLl = layout.findViewById(R.id.ll_item);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // Pins the window to the bottom-left at offset 0,0, with full screen width and a fixed
        // height taken from the qb_px_320 dimension.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = CommonUtils.SCREEN_WIDTH;
        params.height = (int)context.getResources().getDimension(R.dimen.qb_px_320);
        window.setAttributes(params);
        layout.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The settings icon of the shared layout is hidden, leaving close as the only header
        // action.
        layout.findViewById(R.id.img_set).setVisibility(View.GONE);

        // Rows are built once here from the list as it stands; an empty list gives a dialog with
        // no rows.
        addItems();
        return this;
    }

    // 添加每一项
    private void addItems() {
        for (QuestionInfo info : list) {
            View measureView = LayoutInflater.from(context).inflate(R.layout.nim_item_dialog_reply_quick, itemLl, false);
            TextView itemTv = measureView.findViewById(R.id.tv_msg);
            itemTv.setText(info.getOptText());
            itemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap only closes the dialog.
                    if (listener==null) {
                        dismiss();
                        return;
                    }
                    listener.onInput(info.getOptText());
                    dismiss();
                }
            });
            measureView.findViewById(R.id.img_send).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener==null) {
                        dismiss();
                        return;
                    }
                    // The listener is called before dismiss, so it runs while the dialog is still
                    // showing.
                    listener.onSend(info.getOptText());
                    dismiss();
                }
            });
            itemLl.addView(measureView);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public FlQuickReplyDialog setListener(OnSendListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSendListener {
        void onInput(String message);

        void onSend(String message);
    }
}
