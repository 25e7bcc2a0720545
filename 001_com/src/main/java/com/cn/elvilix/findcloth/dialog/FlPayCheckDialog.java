/*
 * Shows a centered confirm dialog that is itself a Dialog and builds its view in the constructor,
 * so it can be shown right after creation. The label on the confirm button depends on noPay.
 * Tapping that button closes the dialog and then calls the listener's sure(); the other button
 * only closes it.
 */
package com.cn.elvilix.findcloth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlDialogCheckPayBinding;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.uilib.util.UIUtil;

public class FlPayCheckDialog extends Dialog {
    private Context context;
    private boolean noPay;
    private String title;
    FlPayCheckDialogListener listener;

    /**
     * builder() is called last because it reads the fields set above; calling it earlier would
     * build with a null title and noPay left false.
     */
    public FlPayCheckDialog(Context context, boolean noPay, String title, FlPayCheckDialogListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.title = title;
        this.listener = listener;
        this.noPay = noPay;
        builder();
    }


    public FlPayCheckDialog builder() {
        FlDialogCheckPayBinding flCheckBinding = FlDialogCheckPayBinding.inflate(LayoutInflater.from(context));
        setContentView(flCheckBinding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = UIUtil.getPxSize(context, R.dimen.qb_px_300);
        // Both width and height come from dimension resources converted to pixels, which gives the
        // card a fixed size.
        lp.height = UIUtil.getPxSize(context, R.dimen.qb_px_162);
        dialogWindow.setAttributes(lp);
        if (!TextUtils.isEmpty(title)) {
            flCheckBinding.tvTitle.setText(title);
        }
        // When noPay is true the plain confirm label is used; when it is false the go-to-pay label
        // is used.
        flCheckBinding.tvYes.setText(noPay?"确认":"去支付");
        flCheckBinding.tvNo.setOnClickListener((View v) -> {
            dismiss();
        });
        // The dialog is dismissed first, and sure() is called only if a listener was given. The
        // argument 100 is passed on to OnMultiClickListener.
        flCheckBinding.tvYes.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.sure();
                }
            }
        });

        return this;
    }


    public interface FlPayCheckDialogListener {
/*
* 点击确定按钮
* */
        void sure();

        void cancel();
    }

}
