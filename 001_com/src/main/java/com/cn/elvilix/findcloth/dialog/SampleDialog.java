/*
 * Shows a centered prompt with confirm and cancel texts and a checkbox-like image whose selected
 * state flips on each tap. sure() and cancel() attach the caller's click handlers and must come
 * after builder(), because they use views that builder() looks up. Either button runs the caller's
 * handler, stores true under "sampleRemind" in shared preferences when the image is selected, and
 * closes the dialog.
 */
package com.cn.elvilix.findcloth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.findcloth.R;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.uilib.util.UIUtil;

/**
 * @ClassName: SampleDialog
 * @Description: 样本提示弹窗
 */
public class SampleDialog {
    private Context context;
    private Dialog dialog;
    private TextView cancelTv, sureTv;
    private ImageView selectIv;

    public SampleDialog(Context context) {
        this.context = context;
    }

    public SampleDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.fl_dialog_sample, null);
        cancelTv = view.findViewById(R.id.tv_no);
        sureTv = view.findViewById(R.id.tv_yes);
        selectIv = view.findViewById(R.id.iv_select);
        // The view's selected flag is the only record of the checkbox state; swapping the image
        // just mirrors that flag.
        selectIv.setOnClickListener((v) -> {
            if (selectIv.isSelected()) {
                selectIv.setImageResource(R.drawable.fl_weave_off);
                selectIv.setSelected(false);
            } else {
                selectIv.setImageResource(R.drawable.fl_weave_on);
                selectIv.setSelected(true);
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = UIUtil.getPxSize(context, R.dimen.qb_px_300);
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Returns this so it can be chained after builder(). If it is never called, the confirm text
     * has no click handler and does not close the dialog.
     */
    public SampleDialog sure(View.OnClickListener onClickListener){
        sureTv.setOnClickListener((v) -> {
            if(onClickListener!=null){
                onClickListener.onClick(v);
            }
            // The preference is written only when the box is checked; an unchecked box leaves any
            // earlier stored value untouched.
            if(selectIv.isSelected()){
                SharedPrefsUtil.putValue(context, "sampleRemind", true);
            }
            dismiss();
        });
        return this;
    }

    /**
     * Follows the same flow as sure() for the cancel text, so cancelling also records the
     * preference when the box is checked.
     */
    public SampleDialog cancel(View.OnClickListener onClickListener){
        cancelTv.setOnClickListener((v) -> {
            if(onClickListener!=null){
                onClickListener.onClick(v);
            }
            if(selectIv.isSelected()){
                SharedPrefsUtil.putValue(context, "sampleRemind", true);
            }
            dismiss();
        });
        return this;
    }
}
