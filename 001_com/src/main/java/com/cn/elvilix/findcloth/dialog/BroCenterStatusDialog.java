/*
 * Shows a full-width bottom sheet with two radio rows, accept and sleep. The row marked as
 * selected follows the status passed to the constructor, and tapping a row reports a new status
 * through OnStatusSelectListener. builder() inflates the layout and creates the Dialog that show()
 * and dismiss() use, so it must run before either of them. Choosing a row sends 0 for accept or 1
 * for sleep to the listener, then closes the sheet.
 */
package com.cn.elvilix.findcloth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.elvilix.findcloth.R;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.CommonUtils;

public class BroCenterStatusDialog {

    private Context context;
    private Dialog dialog;
    /**
     * Status supplied by the caller. Only the value 1 marks the sleep row; any other value, such
     * as 0 or 2, marks the accept row.
     */
    private int status;
    private TextView cancelTv;
    private OnStatusSelectListener listener;
    private ImageView acceptIv, sleepIv;
    private RelativeLayout acceptRl, sleepRl;

    public BroCenterStatusDialog(Context context, int status, OnStatusSelectListener listener) {
        this.context = context;
        this.status = status;
        this.listener = listener;
    }

    public BroCenterStatusDialog builder() {

        View view = LayoutInflater.from(context).inflate(R.layout.fl_dialog_center_status, null);
        cancelTv = view.findViewById(R.id.tv_cancel);
        acceptIv = view.findViewById(R.id.iv_accept);
        sleepIv = view.findViewById(R.id.iv_sleep);
        acceptRl = view.findViewById(R.id.rl_accept);
        sleepRl = view.findViewById(R.id.rl_sleep);

        cancelTv.setOnClickListener((v) -> {
            dismiss();
        });

        // Status is read once, at build time, so changing it afterwards does not update the radio
        // images.
        if (1 == status) {
            sleepIv.setImageResource(R.drawable.vector_ic_btn_radio_selected);
            acceptIv.setImageResource(R.drawable.vector_ic_btn_radio_unselected);
        } else {
            sleepIv.setImageResource(R.drawable.vector_ic_btn_radio_unselected);
            acceptIv.setImageResource(R.drawable.vector_ic_btn_radio_selected);
        }

        acceptRl.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // With a null listener the tap does nothing at all, not even closing the sheet; in
                // that case only the cancel text closes it.
                if (null != listener) {
                    listener.onSelectStatus(0);
                    dismiss();
                }
            }
        });

        sleepRl.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (null != listener) {
                    listener.onSelectStatus(1);
                    dismiss();
                }
            }
        });

        // The width is set to the measured screen width in pixels and the gravity to bottom, so
        // the sheet spans the screen along its lower edge.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = CommonUtils.getScreenWidth(); // 宽度
        dialogWindow.setAttributes(lp);

        dialogWindow.setGravity(Gravity.BOTTOM);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Receives 0 when the accept row is tapped and 1 when the sleep row is tapped, before the
     * dialog closes.
     */
    public interface OnStatusSelectListener {
        void onSelectStatus(int status);
    }
}
