/*
 * Verification-code dialog that confirms an account cancellation request. builder() inflates the
 * layout, creates the dialog and wires the close, cancel and send-code controls. Sending a code
 * starts a countdown on the send label and stops it if the request errors or fails. sure()
 * installs the confirm handler, which submits the typed code and runs the caller's listener only
 * after the server reports success. builder() has to be called before show, dismiss or sure,
 * because those use the dialog and the views it creates.
 */
package com.midarel.tnc.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.cn.elvilix.R;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.cancel.ApplyCancelManager;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;

/**
 * 注销申请验证码弹窗
 */
public class ApplyCancelDialog {

    private Context context;
    private Dialog dialog;
    private ImageView closeIv;
    private TextView cancelTv;
    private TextView sureTv;
    private EditText editText;
    private TextView sendTv;
    private CountDownTimeUtil timeUtil;

    public ApplyCancelDialog(Context context) {
        this.context = context;
    }

    public ApplyCancelDialog builder() {
        //获取actionSheet布局
        View actionSheetView = LayoutInflater.from(context).inflate(R.layout.set_dialog_apply_cancel, null);
        // 创建自定义样式dialog
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Back and outside taps do not close the dialog; only the close and cancel controls or a
        // successful submit dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(actionSheetView);
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Fixes the window width to a dimension resource so that it does not depend on the content
        // width.
        lp.width = UIUtil.getPxSize(context, R.dimen.qb_px_300);
        window.setAttributes(lp);

        closeIv = actionSheetView.findViewById(R.id.iv_close);
        closeIv.setOnClickListener(v->dismiss());
        sureTv = actionSheetView.findViewById(R.id.tv_sure);
        cancelTv = actionSheetView.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(v->dismiss());
        editText = actionSheetView.findViewById(R.id.et);
        sendTv = actionSheetView.findViewById(R.id.tv_get_code);
        sendTv.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                String content = sendTv.getText().toString();
                // A code is requested only while the label reads one of these two idle texts; any
                // other label text makes the tap do nothing.
                if (content.equals("获取验证码") || content.equals("重新获取")) {
                    // The countdown starts before the request is answered and is cancelled on
                    // error or failure, so the user can ask again.
                    timeUtil.runTimer();
                    ApplyCancelManager.getInstance().sendApplyCancelCode(context, new ServerResponseListener<Boolean>() {
                        @Override
                        public void onError() {
                            timeUtil.cancel();
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            ToastUtil.showToast("验证码已发送，请注意查收~");
                        }

                        @Override
                        public void onFailed(String errCode, String errMsg) {
                            timeUtil.cancel();
                            ToastUtil.showToast(errMsg);
                        }
                    });
                }
            }
        });
        // Assigned after the click listener is installed but within builder(), so the field is
        // already set by the time any tap reads it.
        timeUtil =new CountDownTimeUtil(sendTv);

        return this;
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Replaces any earlier confirm handler; on success the original clicked view is forwarded to
     * listener, which may be null.
     */
    public ApplyCancelDialog sure(View.OnClickListener listener) {
        sureTv.setOnClickListener(v -> {
                String content = editText.getText().toString().trim();
                // The code is trimmed first, so input made only of whitespace counts as empty and
                // is never sent.
                if (TextUtils.isEmpty(content)){
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                // The context is cast to Activity here, so the dialog has to be built with an
                // Activity context.
                KeyboardUtils.hideSoftInput(((Activity)context));
                // On error or failure the dialog stays open; on failure the server message is shown.
                ApplyCancelManager.getInstance().codeCancel(context, content, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        dismiss();
                        ToastUtil.showToast("注销申请已提交");
                        if (listener!=null){
                            listener.onClick(v);
                        }
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                    }
                });

        });
        return this;
    }
}
