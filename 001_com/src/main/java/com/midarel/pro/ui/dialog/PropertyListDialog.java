/*
 * Lists a product's parameters as key/value rows in a dialog anchored to the bottom-left corner.
 * builder inflates the layout, sizes the window from the screen width, wires the cancel icon and
 * adds one row per entry. The list is read only at build time, so changes made to it afterwards
 * are not shown.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProParamInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class PropertyListDialog {

    private Context context;
    private Dialog dialog;
    private ArrayList<ProParamInfo> list;
    private LinearLayout itemLl;


    public PropertyListDialog(Context context, ArrayList<ProParamInfo> list) {
        this.list = list;
        this.context = context;
    }

    public PropertyListDialog builder() {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_dialog_pro_property, null);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        // 设置Dialog最小宽度为屏幕宽度
        Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.getScreenWidth();
        // Height is 1.2 times the width, truncated to int: a 1080 px wide screen gives 1296 px,
        // and a 1081 px screen gives 1297.
        lp.height = (int) (lp.width * 1.2);
        window.setAttributes(lp);
        // itemLl must be assigned before addItems runs, because that method appends its rows into
        // it.
        itemLl = root.findViewById(R.id.ll_property_item);
        ImageView img = root.findViewById(R.id.img_cancel);
        img.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        addItems();

        return this;
    }

    private void addItems() {
        // Rows follow list order; an empty list leaves the container empty, and the list must be
        // non-null. Each row is inflated with itemLl as the parent for its layout params but is
        // attached explicitly by addView.
        for (ProParamInfo info : list) {
            View itemChild = LayoutInflater.from(context).inflate(R.layout.item_pro_property_dialog, itemLl, false);
            TextView tvKey = itemChild.findViewById(R.id.tv_prop_key);
            TextView tvValue = itemChild.findViewById(R.id.tv_prop_value);
            tvKey.setText(info.getKey());
            tvValue.setText(info.getValue());
            itemLl.addView(itemChild);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
