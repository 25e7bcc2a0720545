/*
 * Builds and drives an app update prompt held in a Dialog: builder inflates the layout and looks
 * up its views, chained setters fill in version, size and message text and attach click handlers,
 * and show displays it. Every setter and helper works on views found by builder, so builder must
 * be called first. Two flows share the layout. In the normal flow, the update and cancel buttons
 * close the dialog. In the forced flow, a single button leaves it open while the bottom row or
 * button is swapped for a NumberProgressBar fed by setProgress.
 */
package com.midarel.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.R;

public class UpdateDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout linearLayout;
    private TextView titleTv;
    private TextView versionTv;
    private TextView apkSizeTv;
    private TextView contentTv;
    private TextView cancelIb;
    private TextView updateIb;
    private TextView updateQzIb;
    private View line;
    private NumberProgressBar bar;
    private LinearLayout bottomLayout;

    public UpdateDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns this so the setters can be chained after it; calling it again replaces the earlier
     * views and dialog held in the fields.
     */
    public UpdateDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_update_dialog, null);

        // 获取自定义Dialog布局中的控件
        linearLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleTv = (TextView) view.findViewById(R.id.txt_title);
        versionTv = (TextView) view.findViewById(R.id.txt_version);
        apkSizeTv = (TextView) view.findViewById(R.id.txt_size);
        contentTv = (TextView) view.findViewById(R.id.txt_msg);
        cancelIb = (TextView) view.findViewById(R.id.btn_cancel);
        updateIb = (TextView) view.findViewById(R.id.btn_update);
        updateQzIb = (TextView) view.findViewById(R.id.btn_update_qz);
        line = view.findViewById(R.id.line);
        bar = (NumberProgressBar) view.findViewById(R.id.bar);
        bottomLayout = (LinearLayout) view.findViewById(R.id.ll_bottom);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // TYPE_APPLICATION_PANEL shows the window as a panel above the owning activity's window;
        // the root then gets FrameLayout parameters to match the dialog's content container, with
        // a fixed qb_px_350 width and a height that wraps its content.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // 调整dialog背景大小
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams((int) context
                .getResources().getDimension(R.dimen.qb_px_350),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public UpdateDialog setVersion(String version) {
        // An empty string leaves the text from the layout in place.
        if (!"".equals(version)) {
            versionTv.setText(version);
        }
        return this;
    }

    public UpdateDialog setSize(String size) {
        if (!"".equals(size)) {
            apkSizeTv.setText(size);
        }
        return this;
    }

    public UpdateDialog setMsg(String msg) {
        // An empty message falls back to the R.string.content text.
        if ("".equals(msg)) {
            contentTv.setText(context.getResources().getString(
                    R.string.content));
        } else {
            contentTv.setText(msg);
        }
        return this;
    }

    public UpdateDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public UpdateDialog setPositiveButton(final OnClickListener listener) {
        updateIb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The caller's listener runs before the dialog closes, so it can still read the
                // dialog's views.
                dismiss();
            }
        });
        return this;
    }

    public UpdateDialog setNegativeButton(final OnClickListener listener) {
        cancelIb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Switches to the forced layout: both normal buttons are hidden and only updateQzIb stays; its
     * click never dismisses, so the dialog remains open until the caller calls dismiss.
     */
    public UpdateDialog setNegativeButtonDismiss(final OnClickListener listener) {
        updateIb.setVisibility(View.GONE);
        cancelIb.setVisibility(View.GONE);
        updateQzIb.setVisibility(View.VISIBLE);
        updateQzIb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (listener != null){
                    listener.onClick(v);
                }

            }
        });
        return this;
    }

    /**
     * After the listener runs, the bottom buttons and divider are replaced by the progress bar,
     * and the dialog stays open to show download progress.
     */
    public UpdateDialog setOldPositiveButton(final OnClickListener listener) {
        updateIb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                bottomLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                bar.setVisibility(View.VISIBLE);
            }
        });
        return this;
    }

    /**
     * Passing true swaps updateQzIb and the divider for the progress bar; passing false restores
     * them and hides the bar again.
     */
    public void showProcess(boolean flag) {
        if (flag) {
            updateQzIb.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            bar.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
            updateQzIb.setVisibility(View.VISIBLE);
            bar.setVisibility(View.GONE);
        }

    }

    public UpdateDialog setProgress(int progress) {
        bar.setProgress(progress);
        return this;
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Performs the same swap as setOldPositiveButton's click, for callers that start the download
     * without that button.
     */
    public void startDownload(){
        bottomLayout.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        bar.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
