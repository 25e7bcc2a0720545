/*
 * Builds a centered dialog offering a close icon and a watch button that leads to the shop VIP
 * route. builder creates the Dialog and wires both buttons, so it must run before show or dismiss.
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
import android.widget.TextView;

import com.midarel.pro.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;

public class ProductMainImageAuthDialog {
    private Context context;
    private ImageView closeIv;
    private TextView watchTv;
    private Dialog dialog;

    public ProductMainImageAuthDialog(Context context) {
        this.context = context;
    }

    public ProductMainImageAuthDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.pro_dialog_main_image_auth, null);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is fixed from the qb_px_300 dimension, converted to pixels by UIUtil, instead of
        // following the screen width.
        lp.width = UIUtil.getPxSize(context, R.dimen.qb_px_300);
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        closeIv = (ImageView) view.findViewById(R.id.iv_close);
        watchTv = (TextView) view.findViewById(R.id.tv_watch);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        watchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation is started first, and then the dialog closes.
                ARouterHelper.build("/activity_company/shop_vip").navigation();
                dismiss();
            }
        });
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
