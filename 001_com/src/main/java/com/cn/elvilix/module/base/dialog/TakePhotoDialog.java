/*
 * Bottom sheet offering gallery, camera or cancel. builder creates the Dialog and must run before
 * show or dismiss, which use that dialog directly. The gallery option starts ChooseImageHelper
 * itself, while the camera option is handed to the optional listener; every option then closes the
 * sheet.
 */
package com.cn.elvilix.module.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseDialogTakePhotoBinding;

public class TakePhotoDialog {
    private Dialog dialog;
    private TakePhotoDialogListener listener;
    private Context context;

    public TakePhotoDialog(Context context) {
        this.context = context;
    }

    public TakePhotoDialog builder() {
        BaseDialogTakePhotoBinding photoBinding = BaseDialogTakePhotoBinding.inflate(LayoutInflater.from(context));
        photoBinding.cancel.setOnClickListener(view -> dismiss());
        // Image picking is started before dismissal, using the context passed to the constructor.
        photoBinding.photo.setOnClickListener(view -> {
            choosePic();
            dismiss();
        });
        photoBinding.camera.setOnClickListener(view -> {
            // With no listener set, the camera option only closes the sheet.
            if (listener != null)
                listener.onTvCameraClick();
            dismiss();
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(photoBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The full-width window combined with BOTTOM gravity makes the sheet span the bottom edge
        // of the screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    private void choosePic() {
        ChooseImageHelper.displayImage(context, 5, 8001);
    }

    public interface TakePhotoDialogListener {
        public void onTvCameraClick();
    }

    public TakePhotoDialogListener getListener() {
        return listener;
    }

    public void setListener(TakePhotoDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }


    public void dismiss() {
        dialog.dismiss();
    }
}
