/*
 * Builds a full-width bottom action sheet with camera, gallery, order-input and cancel choices.
 * Camera and gallery taps go to the TakePhotoDialogListener set through setListener(), while the
 * order-input choice opens FLInputOrderListActivity directly. builder() must run before show() or
 * dismiss(). The listener may be set before or after builder(), because the click handlers read
 * the field only when tapped.
 */
package com.cn.elvilix.findcloth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.FLInputOrderListActivity;
import com.midarel.lib.utils.CommonUtils;

/**
 * @ClassName: SendOrderDialog
 */
public class SendOrderDialog {

    private Context context;
    private Dialog dialog;
    private TextView cancelTv, inputTv, photoTv, cameraTv;
    private TakePhotoDialogListener listener;
    /**
     * When true, builder() hides the order-input row and the divider line above it.
     */
    private boolean hideOrder = false;//是否隐藏订单

    public SendOrderDialog(Context context) {
        this.context = context;
    }


    public SendOrderDialog(Context context, boolean hideOrder) {
        this.context = context;
        this.hideOrder = hideOrder;
    }

    public SendOrderDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.fl_dialog_send_order, null);
        cancelTv = view.findViewById(R.id.cancel);
        inputTv = view.findViewById(R.id.input);
        photoTv = view.findViewById(R.id.photo);
        cameraTv = view.findViewById(R.id.camera);
        View topLine = view.findViewById(R.id.topLine);

        cancelTv.setOnClickListener(v -> dismiss());
        // Notifies the listener when one is set, then closes the sheet either way, so the sheet
        // still dismisses without a listener.
        photoTv.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onSelectImgAndVideo();
            }
            dismiss();
        });
        cameraTv.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onTvCameraClick();
            }
            dismiss();
        });
        // The row is hidden with GONE only; its click handler below is still attached.
        if (hideOrder) {
            inputTv.setVisibility(View.GONE);
            topLine.setVisibility(View.GONE);
        }
        // Closes the sheet before starting the activity through CommonUtils.jumpTo with the
        // dialog's context.
        inputTv.setOnClickListener(v -> {
            dismiss();
            CommonUtils.jumpTo(context, FLInputOrderListActivity.class);
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT makes the sheet span the window width instead of using a measured pixel
        // value.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public TakePhotoDialogListener getListener() {
        return listener;
    }

    public void setListener(TakePhotoDialogListener listener) {
        this.listener = listener;
    }

    public interface TakePhotoDialogListener {

        void onTvCameraClick();

        void onSelectImgAndVideo();
    }
}
