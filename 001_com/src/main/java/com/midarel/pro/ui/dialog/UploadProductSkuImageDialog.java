/*
 * Bottom-sheet dialog offering three choices: pick an image, take a photo, or cancel. The first
 * two are forwarded to an optional TakePhotoDialogListener. builder() inflates the layout and
 * creates the Dialog, so it must run before show() or dismiss(). The listener is read at click
 * time, so setListener works whether called before or after builder(). Every choice dismisses the
 * dialog, with or without a listener.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.midarel.pro.R;

public class UploadProductSkuImageDialog {

    private TakePhotoDialogListener listener;

    private Context context;
    private Dialog dialog;
    private TextView cancelTv;
    private TextView photoTv;
    private TextView cameraTv;
    
    /**
     * Callback for the two actions; each method runs before the dialog is dismissed.
     */
    public interface TakePhotoDialogListener {
        void onSelectSingleImage();

        void onTvCameraClick();
    }

    public UploadProductSkuImageDialog(Context context) {
        this.context = context;
    }

    public UploadProductSkuImageDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.pro_dialog_sku_upload_image, null);
        cancelTv = (TextView) view.findViewById(R.id.cancel);
        photoTv = (TextView) view.findViewById(R.id.photo);
        cameraTv = (TextView) view.findViewById(R.id.camera);

        cancelTv.setOnClickListener(v -> dismiss());
        photoTv.setOnClickListener(v -> {
            // With no listener set, the tap only closes the dialog.
            if (listener != null) {
                listener.onSelectSingleImage();
            }
            dismiss();
        });
        cameraTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTvCameraClick();
            }
            dismiss();
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // 设置布局
        dialog.setContentView(view);
        // 设置Dialog底部显示
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Width is forced to match the parent, so the sheet spans the screen at the bottom edge.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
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
}
