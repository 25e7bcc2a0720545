/*
 * Builds and shows a full-screen dialog with a close icon and a button that starts certification
 * through FastFashionManager. Callers construct it, call builder() to inflate the layout and
 * create the Dialog, then call show(). show() and dismiss() use the Dialog built there, so
 * builder() must run first. Both buttons dismiss the dialog and, when a LinearLayout was passed
 * in, make it visible again.
 */
package com.cn.elvilix.fastfashion.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.elvilix.fastfashion.R;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.model.fastfashion.FFPurchaserInfo;

public class FFMainAuthDialog {

    private Context context;
    private Dialog dialog;
    private ImageView closeIv;
    private TextView authIv;
    private FFPurchaserInfo info;
    /**
     * Optional view made visible whenever either button closes the dialog; the two-argument
     * constructor leaves it null, so nothing is restored.
     */
    private LinearLayout rzLL;

    public FFMainAuthDialog(Context context, FFPurchaserInfo info) {
        this.context = context;
        this.info = info;
    }

    public FFMainAuthDialog(Context context, FFPurchaserInfo info,LinearLayout rzLL ) {
        this.context = context;
        this.info = info;
        this.rzLL = rzLL;
    }

    public FFMainAuthDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.ff_dialog_auth, null);

        closeIv = view.findViewById(R.id.iv_close);
        closeIv.setOnClickListener(v -> {
            dismiss();
            if (rzLL != null){
                rzLL.setVisibility(View.VISIBLE);
            }
        });

        authIv = view.findViewById(R.id.tv_auth);
        authIv.setOnClickListener(v -> {
            FastFashionManager.getInstance().gotoCert();
            dismiss();
            if (rzLL != null){
                rzLL.setVisibility(View.VISIBLE);
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both dimensions set to MATCH_PARENT make the window fill the screen rather than wrap the
        // inflated layout.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
