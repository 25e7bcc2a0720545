/*
 * Builds a dialog at the bottom of the screen with two wheel pickers, a title, and confirm and
 * cancel texts, through chained setters that return this. builder() inflates the binding and
 * creates the Dialog, and every other method reads binding or dialog, so builder() must be called
 * first. Set each wheel's content before its current item, because the selection setters do
 * nothing while a wheel has no adapter or an empty one. A confirm tap passes both wheels' current
 * indices to the listener, then dismisses the dialog.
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
import com.midarel.uilib.databinding.DialogDoubleWheelPickBinding;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.wheel.ArrayWheelAdapter;

public class DoubleWheelPickDialog {

    private Context context;
    private Dialog dialog;

    DialogDoubleWheelPickBinding binding;

    public DoubleWheelPickDialog(Context context) {
        this.context = context;
    }

    @SuppressLint("NewApi")
    public DoubleWheelPickDialog builder() {
        binding = DialogDoubleWheelPickBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // 定义Dialog布局和参数
        Window dialogWindow = dialog.getWindow();
        // Gravity pins the window to the bottom-left corner. MATCH_PARENT width and zero x/y
        // offsets make it span the bottom edge, and its height comes from the qb_px_299 dimension
        // through UIUtil.getPxSize.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = UIUtil.getPxSize(context, R.dimen.qb_px_299); // 高度
        lp.x = 0; // 新位置X坐标
        lp.y = 0;

        dialogWindow.setAttributes(lp);

        return this;
    }

    public DoubleWheelPickDialog setTitle(String title) {
        // An empty string hides the title with INVISIBLE, so its space stays in the layout. Any
        // other value, null included, makes the title visible with that text.
        if ("".equals(title)) {
            binding.tvTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }
        return this;
    }

    public DoubleWheelPickDialog setWheelPick1Content(CharSequence[] content) {
        // A null or empty array leaves any earlier adapter on wv1 in place, so a later selection
        // call still acts on the old items. Each non-empty call replaces the adapter and asks for
        // seven visible rows.
        if (content != null && content.length != 0) {
            ArrayWheelAdapter<CharSequence> adapter = new ArrayWheelAdapter<>(context,
                    content);
            binding.wv1.setViewAdapter(adapter);
            binding.wv1.setVisibleItems(7);
            binding.wv1.setShadowColor(0xDFFFFFFF, 0x8FFFFFFF, 0x00FFFFFF);
        }
        return this;
    }

    public DoubleWheelPickDialog setWheelPick2Content(CharSequence[] content) {
        if (content != null && content.length != 0) {
            ArrayWheelAdapter<CharSequence> adapter2 = new ArrayWheelAdapter<>(context,
                    content);
            binding.wv2.setViewAdapter(adapter2);
            binding.wv2.setVisibleItems(7);
            binding.wv2.setShadowColor(0xDFFFFFFF, 0x8FFFFFFF, 0x00FFFFFF);
        }
        return this;
    }

    public DoubleWheelPickDialog setWheelPickCurrent1Item(int i) {
        // The index is not checked against the item count here; this only guards against a wheel
        // with no items.
        if (binding.wv1.getViewAdapter() == null || binding.wv1.getViewAdapter().getItemsCount() == 0)
            return this;
        binding.wv1.setCurrentItem(i);
        return this;
    }

    public DoubleWheelPickDialog setWheelPickCurrent2Item(int i) {
        if (binding.wv2.getViewAdapter() == null || binding.wv2.getViewAdapter().getItemsCount() == 0)
            return this;
        binding.wv2.setCurrentItem(i);
        return this;
    }

    public DoubleWheelPickDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public DoubleWheelPickDialog setPositiveButton(String text, final OnSingleWheelPickDialogListener listener) {
        // An empty label falls back to 确定, while null is passed straight to setText.
        if ("".equals(text)) {
            binding.tvSure.setText("确定");
        } else {
            binding.tvSure.setText(text);
        }

        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                // Indices arrive as wv1 then wv2. A null listener makes the tap only dismiss.
                listener.onSingleWheelPickDialogSelect(binding.wv1.getCurrentItem(), binding.wv2.getCurrentItem());
            }
            dialog.dismiss();
        });

        return this;
    }

    public DoubleWheelPickDialog setNegativeButton(final View.OnClickListener listener) {
        // The caller's listener runs before the dismiss, so it can still read dialog state; a null
        // listener only dismisses.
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
         * 两个滚轮当前选中的索引
         *
         * @param wheelPickIndex1
         * @param wheelPickIndex2
         */
        void onSingleWheelPickDialogSelect(int wheelPickIndex1, int wheelPickIndex2);
    }
}
