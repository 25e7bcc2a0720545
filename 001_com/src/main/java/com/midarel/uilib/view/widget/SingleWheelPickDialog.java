/*
 * Builds a dialog at the bottom of the screen with one wheel picker, a title, and confirm and
 * cancel texts, configured through chained setters that return this. builder() must run first
 * because it creates the binding and Dialog that every setter uses. Content has to be set before
 * the current item, since selection is ignored while the wheel has no items. Confirming hands the
 * wheel's current index to the listener, then dismisses.
 */
package com.midarel.uilib.view.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.midarel.uilib.R;
import com.midarel.uilib.databinding.DialogSingleWheelPickBinding;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.wheel.ArrayWheelAdapter;

public class SingleWheelPickDialog {

    private Context context;
    private Dialog dialog;

    DialogSingleWheelPickBinding binding;

    public SingleWheelPickDialog(Context context) {
        this.context = context;
    }

    @SuppressLint("NewApi")
    public SingleWheelPickDialog builder() {
        binding = DialogSingleWheelPickBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());

        // 定义Dialog布局和参数
        Window dialogWindow = dialog.getWindow();
        // The window sits at the bottom-left with full width and no x/y offset, and its fixed
        // height comes from the qb_px_299 dimension.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = UIUtil.getPxSize(context, R.dimen.qb_px_299); // 高度
        lp.x = 0; // 新位置X坐标
        lp.y = 0;

        dialogWindow.setAttributes(lp);

        return this;
    }

    public SingleWheelPickDialog setTitle(String title) {
        // Only the empty string hides the title; INVISIBLE keeps its space, so the wheel does not
        // shift.
        if ("".equals(title)) {
            binding.tvTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }
        return this;
    }

    public SingleWheelPickDialog setWheelPickContent(CharSequence[] content) {
        // Null or empty input is ignored and keeps the previous adapter. Otherwise the adapter is
        // replaced and seven rows are requested.
        if (content != null && content.length != 0) {
            ArrayWheelAdapter<CharSequence> adapter = new ArrayWheelAdapter<CharSequence>(context,
                    content);
            binding.wv.setViewAdapter(adapter);
            binding.wv.setVisibleItems(7);
            binding.wv.setShadowColor(0xDFFFFFFF, 0x8FFFFFFF, 0x00FFFFFF);
        }
        return this;
    }

    public SingleWheelPickDialog setWheelPickCurrentItem(int i) {
        // Calls made before content is set are dropped silently rather than remembered, so call
        // order matters. The index is not range-checked here.
        if (binding.wv.getViewAdapter() == null || binding.wv.getViewAdapter().getItemsCount() == 0)
            return this;
        binding.wv.setCurrentItem(i);
        return this;
    }

    public SingleWheelPickDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public SingleWheelPickDialog setPositiveButton(String text, final OnSingleWheelPickDialogListener listener) {
        // An empty label becomes 確定's simplified form 确定; a null listener makes the tap only
        // dismiss.
        if ("".equals(text)) {
            binding.tvSure.setText("确定");
        } else {
            binding.tvSure.setText(text);
        }

        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSingleWheelPickDialogSelect(binding.wv.getCurrentItem());
            }
            dialog.dismiss();
        });

        return this;
    }

    public SingleWheelPickDialog setNegativeButton(final View.OnClickListener listener) {
        // Cancel runs the optional listener first, then always dismisses.
        binding.tvCancel.setOnClickListener(v -> {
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

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnSingleWheelPickDialogListener {
        /**
         * 选择的选项的索引
         *
         * @param which 选项的索引
         */
        void onSingleWheelPickDialogSelect(int which);
    }
}
