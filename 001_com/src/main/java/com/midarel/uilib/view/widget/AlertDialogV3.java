package com.midarel.uilib.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midarel.uilib.R;
import com.midarel.uilib.databinding.ViewAlertdialogV3Binding;

/**
 * A centred notice with a title, a message given as HTML, one text button and a close icon in
 * the corner. Call builder() first, then the setters, then show().
 */
public class AlertDialogV3 {

    private final Context context;
    private final Display display;
    private Dialog dialog;
    private ViewAlertdialogV3Binding binding;

    /**
     * @param type the kind of notice; 1, the only kind, is this look
     */
    public AlertDialogV3(Context context, int type) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDialogV3 builder() {
        binding = ViewAlertdialogV3Binding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        binding.btnNeg.setOnClickListener(v -> dialog.dismiss());
        binding.btnPos.setOnClickListener(v -> dialog.dismiss());
        return this;
    }

    public AlertDialogV3 setTitle(String title) {
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        return this;
    }

    /**
     * The message, written in HTML (e.g. with &lt;p&gt; and &lt;b&gt;).
     */
    public AlertDialogV3 setH5Msg(String html) {
        binding.txtMsg.setVisibility(View.VISIBLE);
        binding.txtMsg.setText(TextUtils.isEmpty(html) ? "" : Html.fromHtml(html));
        return this;
    }

    /**
     * The button: listener (may be null) runs, then the dialog closes.
     */
    public AlertDialogV3 setPositiveButton(String text, final View.OnClickListener listener) {
        binding.btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        binding.btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * The close icon: listener (may be null) runs, then the dialog closes.
     */
    public AlertDialogV3 setNegativeButton(final View.OnClickListener listener) {
        binding.btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
