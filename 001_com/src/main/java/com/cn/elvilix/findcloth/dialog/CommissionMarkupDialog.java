/*
 * Builds a centered, fixed-width notice dialog whose title and tip text can be replaced through
 * constructor arguments. Either its confirm text or its close icon closes it. builder() inflates
 * the view and creates the Dialog, so it has to be called before show() or dismiss().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.util.UIUtil;

/**
 * @ClassName: CommissionMarkupDialog
 */
public class CommissionMarkupDialog {
    private Context context;
    private Dialog dialog;
    private TextView cancelTv;
    private ImageView closeIv;
    private String title, content;

    /**
     * Title and content stay null with this constructor, so the texts defined in the layout remain
     * in place.
     */
    public CommissionMarkupDialog(Context context) {
        this.context = context;
    }

    public CommissionMarkupDialog(Context context, String title, String content) {
        this.context = context;
        this.title = title;
        this.content = content;
    }

    public CommissionMarkupDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.fl_dialog_markup, null);
        cancelTv = view.findViewById(R.id.tv_yes);
        closeIv = view.findViewById(R.id.iv_close);
        cancelTv.setOnClickListener((v) -> {
            dismiss();
        });
        closeIv.setOnClickListener((v) -> {
            dismiss();
        });
        TextView tipTv = view.findViewById(R.id.tv_tip);
        TextView titleTv = view.findViewById(R.id.tv_title);
        // A null or empty string keeps the text from the layout; only non-empty values overwrite
        // it.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tipTv.setText(content);
        }
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width comes from a dimension resource converted to pixels, so the card keeps the
        // same size whatever the screen width.
        lp.width = UIUtil.getPxSize(context, R.dimen.qb_px_340);
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
