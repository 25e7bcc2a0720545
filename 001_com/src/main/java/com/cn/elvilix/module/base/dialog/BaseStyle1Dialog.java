/*
 * Centered confirmation dialog showing one message. The constructor stores the text, height and
 * listener, then builder inflates the layout and sizes the window. The no button only dismisses,
 * while the yes button dismisses and then calls the listener's sure, with repeat taps filtered.
 */
package com.cn.elvilix.module.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseDialogStyle1Binding;
import com.midarel.uilib.util.UIUtil;

public class BaseStyle1Dialog extends Dialog {
    private String content;
    BaseDialogListener listener;
    private int dialogHeigt;
    private Context context;

    /**
     * dialogHeigtDp is stored as given and later copied into the window height without any
     * conversion.
     */
    public BaseStyle1Dialog(Context context, String content, int dialogHeigtDp, BaseDialogListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.dialogHeigt = 0;
        this.content = content;
        this.listener = listener;
        this.dialogHeigt = dialogHeigtDp;
        builder();
    }

    public void builder() {
        BaseDialogStyle1Binding binding = BaseDialogStyle1Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = UIUtil.getPxSize(context, R.dimen.qb_px_300);
        lp.height = dialogHeigt;
        dialogWindow.setAttributes(lp);
        binding.tvTip.setText(content);
        binding.tvNo.setOnClickListener(view -> dismiss());
        // The listener is built with 100. The dialog is dismissed before sure is called, so the
        // callback runs after the dialog has closed; a null listener just closes it.
        binding.tvYes.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {//按钮防抖
                dismiss();
                if (null != listener) {
                    listener.sure();
                }
            }
        });
    }
}
