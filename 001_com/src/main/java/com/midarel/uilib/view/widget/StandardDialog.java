/*
 * Shows a centered message dialog from view_standard_dialog, with a title, a message, and either a
 * two-button row (tv_close, tv_again) or one bottom text (tv_bottom). An edit row and an image can
 * also be turned on. builder() must run first, since it finds every view and creates the Dialog
 * that all the other methods touch. Every button runs its optional listener and then dismisses.
 * getDialog() exposes the Dialog for any other setup.
 */
package com.midarel.uilib.view.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.uilib.R;
import com.midarel.uilib.util.UIUtil;

public class StandardDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout linearLayout;
    private TextView titleTv;
    private TextView contentTv;
    private TextView closeTv;
    private TextView againTv;
    private TextView bottomTv;

    private LinearLayout bottomLL;
    private LinearLayout editLL;
    private EditText et1;
    private EditText et2;

    private ShapeableImageView imageView;


    public StandardDialog(Context context) {
        this.context = context;
    }

    @SuppressLint("NewApi")
    public StandardDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_standard_dialog, null);

        linearLayout = (LinearLayout) view.findViewById(R.id.lLayout);
        titleTv = (TextView) view.findViewById(R.id.tv_title);
        contentTv = (TextView) view.findViewById(R.id.tv_msg);
        closeTv = (TextView) view.findViewById(R.id.tv_close);
        againTv = (TextView) view.findViewById(R.id.tv_again);
        bottomTv = (TextView) view.findViewById(R.id.tv_bottom);
        bottomLL = (LinearLayout) view.findViewById(R.id.ll_bottom);
        editLL = (LinearLayout) view.findViewById(R.id.ll_edit);

        et1 = (EditText) view.findViewById(R.id.et1);

        et2 = (EditText) view.findViewById(R.id.et2);

        imageView = (ShapeableImageView) view.findViewById(R.id.image1);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        return this;
    }

    // 确定按钮
    public StandardDialog setPositiveButton(final View.OnClickListener listener) {
        // The confirm action is on tv_again; a null listener makes the tap only dismiss.
        againTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        return this;
    }

    public StandardDialog setNegativeButton(final View.OnClickListener listener) {
        // The cancel action is on tv_close and dismisses after the optional listener.
        closeTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * This returns void, unlike the other setters, so it ends a call chain.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public StandardDialog setBottomTvShow(final View.OnClickListener listener) {
        // Replaces the two-button row with the single bottom text by hiding ll_bottom, so the
        // positive and negative buttons are not shown. This overload keeps the layout's default
        // label.
        bottomTv.setVisibility(View.VISIBLE);
        bottomLL.setVisibility(View.GONE);
        bottomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public StandardDialog setBottomTvShow(String title, final View.OnClickListener listener) {
        // Same swap as the overload above, but with a caller-supplied label.
        bottomTv.setVisibility(View.VISIBLE);
        bottomTv.setText(title);
        bottomLL.setVisibility(View.GONE);
        bottomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public StandardDialog setEditShow() {
        // Only makes the ll_edit row visible; et1 and et2 are not cleared or focused.
        editLL.setVisibility(View.VISIBLE);
        return this;
    }

    public StandardDialog setImageShow() {
        // The new params replace linearLayout's existing ones, so their margins and gravity are
        // lost. The width is the qb_px_270 dimension truncated to int, and the cast requires
        // linearLayout's parent to be a FrameLayout.
        imageView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.qb_px_270), FrameLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);
        return this;
    }

    public StandardDialog setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public StandardDialog setMsg(String msg) {
        if ("".equals(msg)) {
            contentTv.setText("");
        } else {
            contentTv.setText(msg);
        }
        return this;
    }

    /**
     * 改为靠左对齐
     */
    public void setLeftStyle() {
        // Lifts any line limit and left-aligns the text. Capping the height at the qb_px_430
        // dimension and adding ScrollingMovementMethod lets long messages scroll inside the
        // TextView instead of growing the dialog.
        contentTv.setMaxLines(Integer.MAX_VALUE);
        contentTv.setGravity(Gravity.LEFT);
        contentTv.setMaxHeight(UIUtil.getPxSize(context, R.dimen.qb_px_430));
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 获得当前dialog.
     *
     * @return
     */
    public Dialog getDialog() {
        // Returns null before builder() has run.
        return dialog;
    }

}
