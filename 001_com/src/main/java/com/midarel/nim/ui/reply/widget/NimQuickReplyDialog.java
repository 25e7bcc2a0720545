/*
 * Shows a bottom-anchored dialog that lists saved quick-reply texts as rows, each with a text tap
 * and a send icon. builder() inflates the layout, sizes the window, wires the close and settings
 * buttons and adds one row per list entry; show() and dismiss() only act on the Dialog that
 * builder() created, so builder() must run first. The listener is read when a row is clicked, not
 * when the row is built, so setListener() works before or after builder().
 */
package com.midarel.nim.ui.reply.widget;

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
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nimbase.R;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

/**
 * Wraps a Dialog rather than extending it; the list passed in must be non-null, and an empty list
 * yields a dialog with no rows.
 */
public class NimQuickReplyDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout itemLl;
    private ArrayList<ReplyModuleInfo> list;
    private OnSendListener listener;


    public NimQuickReplyDialog(Context context, ArrayList<ReplyModuleInfo> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Each call makes a new Dialog and a new set of rows, replacing the earlier dialog reference,
     * and returns this so calls can be chained before show().
     */
    public NimQuickReplyDialog builder() {
        // 获取Dialog布局
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.nim_dialog_quick_reply, null);

        itemLl = (LinearLayout) view.findViewById(R.id.ll_item);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom and left gravity with zero x and y offsets pin the window to the bottom-left
        // corner, and the full screen width makes it span the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.SCREEN_WIDTH;
        // The height comes from a dimension resource, so it follows the density-scaled value
        // rather than a fixed pixel count.
        lp.height = (int) context.getResources().getDimension(R.dimen.qb_px_320);
        dialogWindow.setAttributes(lp);

        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.img_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the quick-reply list screen through the router without dismissing this
                // dialog.
                ARouterHelper.build("/nim_common/quick_reply_list").navigation();
            }
        });

        addItems();

        return this;
    }

    /**
     * Inflates each row with itemLl as parent but attachToRoot false, so the row gets the
     * container's layout params and is then attached explicitly by addView.
     */
    private void addItems() {
        for (ReplyModuleInfo info : list) {
            View view = LayoutInflater.from(context).inflate(R.layout.nim_item_dialog_reply_quick, itemLl, false);
            TextView tvMsg = view.findViewById(R.id.tv_msg);
            tvMsg.setText(info.getMessageContent());
            tvMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the text hands it to onInput; with no listener set, the tap only
                    // closes the dialog.
                    if (listener == null) {
                        dismiss();
                    } else {
                        listener.onInput(info.getMessageContent());
                        dismiss();
                    }
                }
            });

            view.findViewById(R.id.img_send).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The send icon uses the same text but calls onSend instead of onInput; both
                    // paths dismiss the dialog afterwards.
                    if (listener == null) {
                        dismiss();
                    } else {
                        listener.onSend(info.getMessageContent());
                        dismiss();
                    }
                }
            });

            itemLl.addView(view);
        }
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public NimQuickReplyDialog setListener(OnSendListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSendListener {
        void onInput(String text);
        void onSend(String text);
    }
}
