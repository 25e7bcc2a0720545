package com.midarel.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.midarel.lib.R;
import com.midarel.lib.databinding.ViewActionsheetBinding;
import com.midarel.lib.databinding.ViewItemActionsheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices sliding up from the bottom of the screen. Call builder() first, then add the
 * items and show(). A tap on an item calls its listener with the item's number (from 1) and
 * closes the sheet.
 */
public class ActionSheetDialog {

    private final Context context;
    private final Display display;
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setMinimumWidth(display.getWidth());
        binding.txtTitle.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.txt_cancel).setOnClickListener(v -> dialog.dismiss());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(name, listener));
        return this;
    }

    /**
     * Appends the items, in their order.
     */
    public ActionSheetDialog addSheetItemList(ArrayList<SheetItem> items) {
        if (items != null) {
            sheetItemList.addAll(items);
        }
        return this;
    }

    public void setOndismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * Lays out the items added so far and shows the sheet; with many items the list scrolls
     * within half the screen's height.
     */
    public void show() {
        setSheetItems();
        dialog.show();
    }

    private void setSheetItems() {
        binding.lLayoutContent.removeAllViews();
        int size = sheetItemList.size();
        if (size >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.sLayoutContent.getLayoutParams();
            params.height = display.getHeight() / 2;
            binding.sLayoutContent.setLayoutParams(params);
        }
        for (int i = 1; i <= size; i++) {
            final int index = i;
            final SheetItem sheetItem = sheetItemList.get(i - 1);
            ViewItemActionsheetBinding item = ViewItemActionsheetBinding.inflate(LayoutInflater.from(context),
                    binding.lLayoutContent, false);
            item.tvItem.setText(sheetItem.name);
            item.tvItem.setOnClickListener(v -> {
                if (sheetItem.itemClickListener != null) {
                    sheetItem.itemClickListener.onClick(index);
                }
                dialog.dismiss();
            });
            binding.lLayoutContent.addView(item.getRoot());
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * One choice: its text and what a tap does.
     */
    public static class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;

        public SheetItem(String name, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.itemClickListener = itemClickListener;
        }
    }
}
