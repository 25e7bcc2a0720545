/*
 * Builds a dialog holding a list of tappable text entries. builder() must run before any other
 * method, since it inflates the layout and creates the Dialog that every setter and show() use.
 * Each listener is wrapped so that tapping an entry first dismisses the dialog and then runs the
 * caller's action; a null listener just dismisses.
 */
package com.midarel.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midarel.lib.R;
import com.midarel.lib.databinding.ItemLongClickBinding;
import com.midarel.lib.databinding.ViewLongclickDialogBinding;

/**
 * The menu shown on a long press: by default "modify" and "delete" entries; after
 * setInitViewGone() only the entries added with addView. Every entry closes the menu after its
 * action.
 */
public class LongClickAlertDialog {

    private final Context context;
    private final Display display;
    private Dialog dialog;
    private ViewLongclickDialogBinding binding;

    public LongClickAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public LongClickAlertDialog builder() {
        binding = ViewLongclickDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // The panel is 85 percent of the display width, e.g. 918 pixels on a 1080-pixel-wide
        // screen.
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Until a listener is set, the default entries only close the menu.
        binding.txtModify.setOnClickListener(v -> dialog.dismiss());
        binding.txtDelete.setOnClickListener(v -> dialog.dismiss());
        return this;
    }

    /**
     * Hides the default "modify" and "delete" entries.
     */
    public LongClickAlertDialog setInitViewGone() {
        binding.txtModify.setVisibility(View.GONE);
        binding.txtDelete.setVisibility(View.GONE);
        return this;
    }

    /**
     * Replaces the close-only handler; the wrapped listener still closes the menu.
     */
    public LongClickAlertDialog setOnModifyListener(final View.OnClickListener listener) {
        binding.txtModify.setOnClickListener(wrap(listener));
        return this;
    }

    public LongClickAlertDialog setOnDeleteListener(final View.OnClickListener listener) {
        binding.txtDelete.setOnClickListener(wrap(listener));
        return this;
    }

    /**
     * Adds an entry named text at the end of the menu.
     */
    public LongClickAlertDialog addView(String text, final View.OnClickListener listener) {
        // Inflated with the panel as parent but not attached, so the panel's layout params apply
        // before addView appends it after the earlier entries.
        ItemLongClickBinding item = ItemLongClickBinding.inflate(LayoutInflater.from(context), binding.lLayoutBg, false);
        item.textTv.setText(text);
        item.getRoot().setOnClickListener(wrap(listener));
        binding.lLayoutBg.addView(item.getRoot());
        return this;
    }

    private View.OnClickListener wrap(final View.OnClickListener listener) {
        return v -> {
            // The menu is dismissed before the action runs, so it closes even if the action
            // throws.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        };
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
