/*
 * Builds and shows a confirmation dialog with two text buttons, a "no" and a "go", from an
 * inflated layout. Callers construct it with a Context, call builder() to inflate the view and
 * create the Dialog, optionally attach click handlers, and then call show(). The dialog and button
 * fields stay null until builder() runs, so show, dismiss and both setters throw if called before
 * it. Each setter returns this, so calls can be chained.
 */
package com.midarel.comp.ui.open.valid.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.work.space.R;

public class GoValidDialog {

    private Context context;

    private Dialog dialog;

    private LinearLayout linearLayout;

    private TextView noTv, goTv;

    private Display display;

    public GoValidDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public GoValidDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.ws_comp_view_go_valid_dialog, null);
        linearLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        noTv = (TextView) view.findViewById(R.id.btn_no);
        goTv = (TextView) view.findViewById(R.id.btn_go);
        // The Dialog takes AlertDialogStyle and the inflated view; calling builder() again
        // replaces both the dialog and the view fields.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 定义Dialog布局和参数
        android.widget.FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.qb_px_350), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixes the content width to the qb_px_350 dimension, converted to pixels, while the
        // height wraps the content.
        linearLayout.setLayoutParams(params);
        return this;
    }

    public void show() {
        dialog.show();
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public GoValidDialog setPositiveButton(final View.OnClickListener listener) {
        goTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs with the dialog already closed; a null
                // listener throws here, after the dismiss.
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public GoValidDialog setNegativeButton(final View.OnClickListener listener) {
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }
}
