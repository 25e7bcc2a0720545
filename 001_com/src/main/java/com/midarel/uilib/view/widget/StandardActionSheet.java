/*
 * Shows a bottom action sheet: an optional title, a list of tappable text items, and a cancel
 * text. The order is setContentLayout (optional), then builder() to inflate the views and create
 * the Dialog, then the title, flag and item setters, then build() to turn the collected SheetItems
 * into views, then show(). Items are only gathered in sheetItemList until build() runs. Tapping an
 * item calls its listener with the item's 1-based position and dismisses the sheet.
 */
package com.midarel.uilib.view.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.midarel.uilib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义appsheet 多个易拓展
 */
public class StandardActionSheet {

    /**
     * Held from construction so setSheetItems can size the scroll area from the screen height.
     */
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private LinearLayout lLayout_content;
    private TextView cancelTv;
    private ScrollView sLayout_content;
    private boolean showTitle = false;
    /**
     * Created lazily by whichever add method runs first, and left null when no item is ever added.
     */
    private List<SheetItem> sheetItemList;
    private Display display;

    private View v_line;

    /**
     * 如果不使用默认的背景颜色，可以通过该自定义设置布局
     */
    private int contentLayout = R.layout.view_standard_actionsheet;


    /**
     * getDefaultDisplay is read once here, so later display changes are not reflected.
     */
    public StandardActionSheet(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * 如果不使用默认的背景，可以通过该方法设置自定义的
     *
     * @param contentLayout
     * @return
     */
    public StandardActionSheet setContentLayout(int contentLayout) {
        // Takes effect only if called before builder(), which inflates this resource. A
        // replacement layout must contain every id that builder() looks up, with the same view
        // types.
        this.contentLayout = contentLayout;
        return this;
    }

    public StandardActionSheet builder() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(contentLayout, null);

        // The casts assume the inflated layout uses these view classes for these ids.
        sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        v_line = view.findViewById(R.id.v_line);
        cancelTv = (TextView) view.findViewById(R.id.tv_cancel);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Pins the sheet to the bottom-left corner; MATCH_PARENT width with zero x/y offsets spans
        // the full bottom edge. The height is left to the content.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        // Cancel only dismisses; no listener is notified.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return this;
    }

    public StandardActionSheet setTitle(String title) {
        // Shows both the title and the v_line divider, which the layout otherwise keeps hidden.
        showTitle = true;
        v_line.setVisibility(View.VISIBLE);
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public StandardActionSheet setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public StandardActionSheet setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem 条目名称
     * @param listener
     * @return
     */
    public StandardActionSheet addSheetItem(String strItem,
                                            OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, listener));
        return this;
    }

    /**
     * @param strItem 条目名称
     * @param color 条目字体颜色
     * @param listener
     * @return
     */
    public StandardActionSheet addSheetItem(String strItem, String color,
                                            OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * 数据集.
     * @param listSheetItem
     * @return
     */
    public StandardActionSheet addSheetItemList(ArrayList<SheetItem> listSheetItem){
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        // Appends in the given order after any items already added; the argument must not be null.
        sheetItemList.addAll(listSheetItem);
        return this;
    }
    /**
     * @param strItem 条目名称
     * @param color 条目字体颜色
     * @param drawableId 条目图标
     * @param listener
     * @return
     */
    public StandardActionSheet addSheetItem(String strItem, String color,int drawableId,
                                            OnSheetItemClickListener listener) {
        // drawableId 0 means no icon, because setSheetItems skips that value.
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, color, drawableId,listener));
        return this;
    }

    /**
     * 设置条目布局
     */
    private void setSheetItems() {
        // With no items, the list area is left empty and only the title and cancel show.
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }

        int size = sheetItemList.size();

        // 添加条目过多的时候控制高度
        if (size >= 9) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content
                    .getLayoutParams();
            params.height = display.getHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }

        // 循环添加条目
        for (int i = 1; i <= size; i++) {
            final int index = i;
            SheetItem sheetItem = sheetItemList.get(i - 1);
            String strItem = sheetItem.name;
            final OnSheetItemClickListener listener = sheetItem.itemClickListener;

            // Inflating with the parent and false applies the item's layout params from
            // lLayout_content without attaching it twice before addView.
            RelativeLayout itemLayout =
                    (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_standard_actionsheet_item, lLayout_content, false);
            TextView txt_item = (TextView) itemLayout
                    .findViewById(R.id.tv_item);

            txt_item.setText(strItem);
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, such as a
            // color name it does not know.
            if(!TextUtils.isEmpty(sheetItem.color)){
                txt_item.setTextColor(Color.parseColor(sheetItem.color));
            }
            if (sheetItem.drawableId != 0) {
                // The icon goes on the left of the text at its intrinsic size.
                txt_item.setCompoundDrawablesWithIntrinsicBounds(sheetItem.drawableId, 0, 0, 0);
            }
            txt_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no null check, so every item needs a listener. The listener runs
                    // before the sheet is dismissed.
                    listener.onClick(index);
                    dialog.dismiss();
                }
            });

            lLayout_content.addView(itemLayout);
        }

    }

    /**
     * 显示
     */
    public void show() {
        dialog.show();
    }

    /**
     * Call this after builder() and after all items are added. Views are appended without
     * clearing, so each call adds another copy of every item.
     */
    public StandardActionSheet build(){
        setSheetItems();
        return this;
    }

    /**
     * 单个条目
     */
    public class SheetItem {
        String name;
        String color;
        int drawableId; //图标
        OnSheetItemClickListener itemClickListener;

        public SheetItem(String name, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.itemClickListener = itemClickListener;
        }
        public SheetItem(String name, String color,
                         OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }

        public SheetItem(String name, String color,int drawableId,
                         OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
            this.drawableId = drawableId;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

}
