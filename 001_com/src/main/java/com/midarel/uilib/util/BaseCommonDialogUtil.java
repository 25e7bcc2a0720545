/*
 * Builds, but does not show, fixed-size modal dialogs that ask for one line or several rows of
 * text. Both factories check their arguments, inflate their binding and fill in the title, hint
 * and confirm label. They make the confirm button pass the typed text to the listener before
 * dismissing, and size the content from dimension resources. The caller must call show() on the
 * returned Dialog.
 */
package com.midarel.uilib.util;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.midarel.uilib.R;
import com.midarel.module.base.databinding.DialogCommonEditBinding;
import com.midarel.uilib.databinding.DialogCommonEditMultiRowBinding;

/**
 * Description: 展示输入弹框工具
 */
public class BaseCommonDialogUtil {

    public static Dialog createCommomEditDialog(final Activity activity,
                                                String title, String hint, String sureStr, final OnCommomEditDialogClickListener listener) {
        // An empty title or hint, or a null listener, throws IllegalArgumentException; only
        // sureStr may be null or empty.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(hint) || listener == null) {
            throw new IllegalArgumentException("参数不能为空");
        }
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        // Tapping outside does not close the dialog. Cancelable stays at its default, so the back
        // key can still dismiss it without calling the listener.
        dialog.setCanceledOnTouchOutside(false);
        DialogCommonEditBinding viewBinding = DialogCommonEditBinding.inflate(activity.getLayoutInflater());
        viewBinding.tvDialogTitle.setText(title);
        // A null or empty sureStr falls back to the default confirm label.
        if (TextUtils.isEmpty(sureStr)) {
            viewBinding.tvSure.setText("确定");
        } else {
            viewBinding.tvSure.setText(sureStr);
        }
        viewBinding.et.setHint(hint);
        // The text is read at click time, so the listener gets whatever the field holds then,
        // possibly an empty string; dismissal follows the callback.
        viewBinding.tvSure.setOnClickListener(view -> {
            if (listener != null) listener.onBtnClick(view, viewBinding.et.getText().toString());
            dialog.dismiss();
        });
        // Closing through the icon dismisses with no callback, so the listener never hears of a
        // cancel.
        viewBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
        // Width and height come from dimension resources converted to pixels by UIUtil and are set
        // as the content view's layout params.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(UIUtil.getPxSize(activity, R.dimen.qb_px_300), UIUtil.getPxSize(activity, R.dimen.qb_px_162));
        dialog.setContentView(viewBinding.getRoot(), layoutParams);
        return dialog;
    }

    public static Dialog createCommomEditMultiRowDialog(final Activity activity,
                                                String title, String hint, String sureStr, final OnCommomEditDialogClickListener listener) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(hint) || listener == null) {
            throw new IllegalArgumentException("参数不能为空");
        }
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        DialogCommonEditMultiRowBinding viewBinding = DialogCommonEditMultiRowBinding.inflate(activity.getLayoutInflater());
        viewBinding.tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(sureStr)) {
            viewBinding.tvSure.setText("确定");
        } else {
            viewBinding.tvSure.setText(sureStr);
        }
        viewBinding.et.setHint(hint);
        viewBinding.tvSure.setOnClickListener(view -> {
            if (listener != null) listener.onBtnClick(view, viewBinding.et.getText().toString());
            dialog.dismiss();
        });
        viewBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
        // Same flow as the single-line dialog; only the binding and the taller height resource
        // differ.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(UIUtil.getPxSize(activity, R.dimen.qb_px_300), UIUtil.getPxSize(activity, R.dimen.qb_px_199));
        dialog.setContentView(viewBinding.getRoot(), layoutParams);
        return dialog;
    }

    /**
     * Receives the clicked confirm view and the entered text.
     */
    public interface OnCommomEditDialogClickListener {
        void onBtnClick(View view, String data);
    }
}
