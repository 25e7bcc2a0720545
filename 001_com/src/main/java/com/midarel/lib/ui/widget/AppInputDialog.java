package com.midarel.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midarel.lib.R;
import com.midarel.lib.databinding.ViewAppInputDialogBinding;

/**
 * A centred dialog asking for one line of text. Call builder() first, then the setters, then
 * show(). The confirm button hands the text to the OnInputListener, which decides whether the
 * dialog closes.
 */
public class AppInputDialog {

    protected Context context;
    private final Display display;
    private Dialog dialog;
    private ViewAppInputDialogBinding binding;
    private boolean showNegBtn = false;

    public interface OnInputListener {
        /**
         * @return true to close the dialog, false to keep it open (e.g. after a rejected input)
         */
        boolean onInput(String input);
    }

    public AppInputDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AppInputDialog builder() {
        binding = ViewAppInputDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvMsg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);
        binding.btnPos.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AppInputDialog setTitle(String title) {
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
        return this;
    }

    public AppInputDialog setMsg(String msg) {
        binding.tvMsg.setVisibility(View.VISIBLE);
        binding.tvMsg.setText(msg);
        return this;
    }

    public AppInputDialog setHint(String hint) {
        binding.psdEdt.setHint(hint);
        return this;
    }

    /**
     * The confirm button, labelled text: it passes the entered text (trimmed) to listener.
     */
    public AppInputDialog setOnInputListener(String text, final OnInputListener listener) {
        binding.btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        binding.btnPos.setOnClickListener(v -> {
            String input = binding.psdEdt.getText().toString().trim();
            if (listener == null || listener.onInput(input)) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * The cancelling button: listener (may be null) runs, then the dialog closes.
     */
    public AppInputDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        binding.btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        binding.btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        if (showNegBtn) {
            binding.btnNeg.setVisibility(View.VISIBLE);
            binding.imgLine.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }
}
