/*
 * Bottom dialog that offers face-verification methods: an ll_zfb row, and an ll_webank row whose
 * visibility follows isShowWx. Callers must call builder() first, because it inflates the view and
 * creates the dialog, and show, dismiss, chooseZfb and chooseWebank all use fields it sets.
 * chooseZfb dismisses and then forwards the click. chooseWebank first requests the camera
 * permission and forwards only when it is granted.
 */
package com.cn.elvilix.module.base.ocrauth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.midarel.module.base.R;
import com.midarel.util.permission.RxPermissionUtil;

public class FaceValidTypeDialog {

    private Dialog dialog;

    private LinearLayout zfbLL, weBankLL;

    private Display display;
    private Context context;

    /**
     * Defaults to false, so the one-argument constructor hides the second row.
     */
    private boolean isShowWx = false;

    public FaceValidTypeDialog(Context context) {
        this.context = context;
        display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public FaceValidTypeDialog(Context context, boolean isShowWx) {
        this.context = context;
        display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.isShowWx = isShowWx;
    }

    @SuppressLint("InflateParams")
    public FaceValidTypeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_face_valid_type_dialog, null);

        zfbLL = view.findViewById(R.id.ll_zfb);
        weBankLL = view.findViewById(R.id.ll_webank);

        // This is the only place the flag is read, so changing it after builder() has no effect.
        if (isShowWx) {
            weBankLL.setVisibility(View.VISIBLE);
        } else {
            weBankLL.setVisibility(View.GONE);
        }

        // Gravity and width are set after the dialog is created, because they go through the
        // window it owns.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Stretches the dialog to full screen width, pinned to the bottom edge by the gravity
        // above.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public FaceValidTypeDialog chooseZfb(final View.OnClickListener listener) {
        zfbLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the callback starts with
                // the dialog already closing.
                dialog.dismiss();
                listener.onClick(view);
            }
        });
        return this;
    }

    public FaceValidTypeDialog chooseWebank(final View.OnClickListener listener) {
        weBankLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The context is cast to FragmentActivity for the permission request, so the
                // dialog must be built with a FragmentActivity or the tap throws
                // ClassCastException.
                RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // Only on grant does the dialog close and the listener run. On deny the
                        // dialog stays open and a toast says camera access was refused.
                        dialog.dismiss();
                        listener.onClick(view);
                    }

                    @Override
                    public void onDeny() {
                        Toast.makeText(context, "您已拒绝摄像头权限，无法通过拍摄视频进行实名认证～", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.CAMERA);
            }
        });
        return this;
    }
}
