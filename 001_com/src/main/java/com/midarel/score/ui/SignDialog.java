/*
 * Builds a points-reward popup and shows or hides it. The constructor only stores the values.
 * builder() inflates the layout, creates the Dialog and fills in the two point counts. It must run
 * before show() or dismiss(), because both use the dialog field that builder() sets.
 */
package com.midarel.score.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.score.R;

/**
 * 弹窗
 */
public class SignDialog {
    private Context mContext;
    private Dialog dialog;
    private RelativeLayout ll;
    private String score;
    private String extraScore;
    private String cjUrl;
    public SignDialog(Context context, String score,String extraScore,String cjUrl) {
        this.mContext = context;
        this.score=score;
        this.extraScore=extraScore;
        this.cjUrl=cjUrl;
    }

    public SignDialog builder() {
        // 获取Dialog布局
        ll=(RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.score_dialog_cj, null);

        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(ll);

         ImageView iv_close = (ImageView) ll.findViewById(R.id.iv_close);
        TextView tv_score = (TextView) ll.findViewById(R.id.tv_score);
        TextView tv_extraStore = (TextView) ll.findViewById(R.id.tv_extraStore);
        // Each count is shown as "+<value>积分", so a score of "5" gives "+5积分". String
        // concatenation turns a null value into "+null积分".
        tv_score.setText("+"+score+"积分");
        tv_extraStore.setText("+"+extraScore+"积分");
        // The close icon goes through the same dismiss() that callers use, so closing always acts
        // on the dialog created in builder().
        iv_close.setOnClickListener(v -> dismiss());
        return this;
    }

    public void show() {

        dialog.show();

    }


    public void dismiss() {
        dialog.dismiss();
    }

}
