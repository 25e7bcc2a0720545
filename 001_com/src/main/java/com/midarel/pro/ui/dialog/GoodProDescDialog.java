/*
 * Bottom sheet that shows a fixed product-description layout across the full screen width, with a
 * height taken from a dimension resource and a close icon. builder() creates the dialog, so it
 * must run before show() or dismiss().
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
import android.widget.RelativeLayout;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.R;

public class GoodProDescDialog {

    private final Context context;
    private Dialog dialog;

    public GoodProDescDialog(Context context) {
        this.context = context;
    }

    public GoodProDescDialog builder() {

        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.pro_dialog_goods_pro_desc, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Together with x and y at 0, this anchors the sheet to the bottom-start corner.
        window.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = CommonUtils.getScreenWidth();
        lp.height = (int) context.getResources().getDimension(R.dimen.qb_px_206);
        window.setAttributes(lp);

        ((ImageView)view.findViewById(R.id.img_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Returns this so that the caller can chain builder().show().
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

}
