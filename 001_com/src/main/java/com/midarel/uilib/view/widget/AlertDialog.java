/*
 * Builds a Dialog around one of two inflated layouts and shows only the parts asked for. builder()
 * inflates the layout chosen by style, keeps its views, hides them all and creates the Dialog with
 * its card sized to the screen width; the setters and show() use those views, so builder() must
 * run before them. Each setter fills in text and records a flag, and show() turns the flags into
 * visibility in setLayout just before showing, so the setters may be called in any order.
 */
package com.midarel.uilib.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.uilib.R;
import com.midarel.uilib.databinding.ViewAlertdialogBinding;
import com.midarel.uilib.databinding.ViewAlertdialogV2Binding;

/**
 * A centred prompt with a title, a message and up to two buttons. Call builder() first, then the
 * setters, then show(). Parts that are not set stay hidden; with neither title nor message the
 * title "提示" is shown, and with no button a single "确定" closes the dialog.
 */
public class AlertDialog {

    /**
     * The second look of the dialog (layout view_alertdialog_v2).
     */
    public static final int STYLE_V2 = 2;

    private final Context context;
    private final int style;
    /**
     * The default display, read once here; builder() takes the card's width from it.
     */
    private final Display display;
    private Dialog dialog;
    private LinearLayout lLayoutBg;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    /**
     * The divider between the two buttons, shown only when both are.
     */
    private ImageView imgLine;
    /**
     * Recorded by the setters and read by setLayout in show(); no part is made visible before
     * then.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        // Style 1 gives the first look.
        this(context, 1);
    }

    /**
     * @param style 2 for the second look; any other value gives the first
     */
    public AlertDialog(Context context, int style) {
        this.context = context;
        this.style = style;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDialog builder() {
        View view;
        // Both bindings offer the same views, so everything after builder() works on either look.
        if (style == STYLE_V2) {
            ViewAlertdialogV2Binding binding = ViewAlertdialogV2Binding.inflate(LayoutInflater.from(context));
            view = binding.getRoot();
            lLayoutBg = binding.lLayoutBg;
            txtTitle = binding.txtTitle;
            txtMsg = binding.txtMsg;
            btnNeg = binding.btnNeg;
            btnPos = binding.btnPos;
            imgLine = binding.imgLine;
        } else {
            ViewAlertdialogBinding binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context));
            view = binding.getRoot();
            lLayoutBg = binding.lLayoutBg;
            txtTitle = binding.txtTitle;
            txtMsg = binding.txtMsg;
            btnNeg = binding.btnNeg;
            btnPos = binding.btnPos;
            imgLine = binding.imgLine;
        }
        // Every part starts hidden; setLayout reveals the ones whose flags are set.
        txtTitle.setVisibility(View.GONE);
        txtMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        imgLine.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 85% of the screen's width
        lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        // A null or empty title still shows, as 标题; setMsg does the same with 内容.
        txtTitle.setText(TextUtils.isEmpty(title) ? "标题" : title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        txtMsg.setText(TextUtils.isEmpty(msg) ? "内容" : msg);
        return this;
    }

    /**
     * The message, aligned to the left.
     */
    public AlertDialog setMsgLeft(String msg) {
        // setMsg also sets the flag, so the left-aligned message is shown.
        setMsg(msg);
        return setMsgGravityLeft();
    }

    public AlertDialog setMsgGravityLeft() {
        // Start-aligned and vertically centred within the message view.
        txtMsg.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        return this;
    }

    /**
     * The confirming button: listener (may be null) runs, then the dialog closes.
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        // The listener runs first and the dialog then closes, whatever the listener did; a null
        // listener just closes it.
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * The cancelling button: listener (may be null) runs, then the dialog closes.
     */
    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        // Same order as the confirming button: listener first, then the dialog closes.
        btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Only ever makes views visible, so calling show() again keeps everything shown before.
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {
            txtTitle.setText("提示");
            txtTitle.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            txtTitle.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            txtMsg.setVisibility(View.VISIBLE);
        }
        // This default button's listener only closes the dialog.
        if (!showPosBtn && !showNegBtn) {
            btnPos.setText("确定");
            btnPos.setVisibility(View.VISIBLE);
            btnPos.setOnClickListener(v -> dialog.dismiss());
        }
        if (showPosBtn) {
            btnPos.setVisibility(View.VISIBLE);
        }
        if (showNegBtn) {
            btnNeg.setVisibility(View.VISIBLE);
        }
        // The divider separates the buttons only when both are shown.
        if (showPosBtn && showNegBtn) {
            imgLine.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        // Visibility is settled before the dialog appears, so its first frame already has the
        // right parts.
        setLayout();
        dialog.show();
    }
}
