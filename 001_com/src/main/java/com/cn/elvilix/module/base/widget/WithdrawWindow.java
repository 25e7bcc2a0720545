/*
 * Shows a fixed-width, non-cancelable dialog that confirms a withdrawal with an SMS verification
 * code. Tapping the send button reveals the code input, starts a countdown on that button and
 * requests a code. When the code input reports completion, the trimmed code is submitted. A
 * successful submission posts a RefreshAccountEvent and dismisses the dialog, and any dismissal
 * cancels and drops the countdown.
 */
package com.cn.elvilix.module.base.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.eventbus.events.order.RefreshAccountEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.model.trade.union.withdraw.WithdrawAccountInfo;
import com.midarel.module.base.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

public class WithdrawWindow {

    private Dialog withdrawDialog;
    private final RxAppCompatActivity context;
    private WithdrawAccountInfo withdrawAccountInfo;
    private final View rootView;
    private CountDownTimeUtil timeUtil;

    public WithdrawWindow(RxAppCompatActivity context, WithdrawAccountInfo withdrawAccountInfo,
                          String account, String cost, String cashNum) {
        this.context = context;
        this.withdrawAccountInfo = withdrawAccountInfo;
        // The layout is inflated without a parent, so the layout params set below supply its size:
        // the qb_px_350 dimension as width, with content height.
        rootView = LayoutInflater.from(context).inflate(R.layout.trade_dialog_union_withdraw, null);
        withdrawDialog = new Dialog(context, R.style.AlertDialogStyle);
        withdrawDialog.setContentView(rootView);
        // Back presses and outside taps do not close it; within this class, the close icon and a
        // successful submission call dismiss.
        withdrawDialog.setCancelable(false);

        int dialogWidth = (int) context.getResources().getDimension(R.dimen.qb_px_350);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView sendCodeView = rootView.findViewById(R.id.tv_send_valid_code);

        final VerifyCodeView verifyCodeView = rootView.findViewById(R.id.v_verify_code);
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Fires once the code view considers its input complete; invalidContent is left
                // empty, so bad input triggers nothing here.
                goWithdraw(verifyCodeView.getEditContent().trim());
            }

            @Override
            public void invalidContent() {
            }
        });
        //关闭弹框监听
        rootView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdrawDialog.dismiss();
            }
        });

        //发送验证码
        sendCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is made visible before the delayed call, so its EditText is laid out
                // when the keyboard is requested 600 ms later.
                verifyCodeView.setVisibility(View.VISIBLE);
                sendValidCode();
                //适当延时，软键盘弹起
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(context, (EditText) rootView.findViewById(R.id.et_verify_code));
                    }
                }, 600);
            }
        });

        ((TextView) rootView.findViewById(R.id.tv_account)).setText(account);
        ((TextView) rootView.findViewById(R.id.tv_mobile)).setText(withdrawAccountInfo.getTranNotifyMobile());
        ((TextView) rootView.findViewById(R.id.tv_cost)).setText(cost + "元");
        ((TextView) rootView.findViewById(R.id.tv_cash_num)).setText(cashNum + "元");

        // Stops a running countdown and clears the reference, so the timer stops updating the send
        // button once the dialog is gone.
        withdrawDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (timeUtil != null) {
                    timeUtil.cancel();
                    timeUtil = null;
                }
            }
        });
        // Bound to the send button; sendValidCode starts it and the failure callbacks cancel it.
        timeUtil = new CountDownTimeUtil(sendCodeView);
    }

    public void show() {
        withdrawDialog.show();
    }

    /**
     * 获取验证码
     *
     */
    private void sendValidCode() {
        // The countdown starts before the request so the button shows the wait at once; onFailed
        // and onError cancel it, while a false result in onSuccess leaves it running.
        timeUtil.runTimer();
        OpenUnionPayManager.getInstance().sendWithdrawValidCode(context, new ServerResponseListener<Boolean>() {

            @Override
            public void onSuccess(Boolean isSend) {
                if (isSend) {
                    Toast.makeText(context, "验证码已发送，请注意查收~", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "验证码发送失败~", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // The null check covers a response that arrives after dismissal, which clears
                // timeUtil.
                if (timeUtil != null) {
                    timeUtil.cancel();
                }
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                if (timeUtil != null) {
                    timeUtil.cancel();
                }
            }
        });
    }


    /**
     * 提现申请
     *
     */
    private void goWithdraw(String verifyCode) {
        OpenUnionPayManager.getInstance().goWithdraw(context, verifyCode, new ServerResponseListener<Boolean>() {

            @Override
            public void onSuccess(Boolean isSuccess) {
                // Boolean.TRUE.equals treats both false and null as a failed submission.
                if (!Boolean.TRUE.equals(isSuccess)) {
                    Toast.makeText(context, "提交失败~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dismissing fires the dismiss listener, which also stops the countdown.
                if (withdrawDialog != null) {
                    Toast.makeText(context, "提交成功～", Toast.LENGTH_SHORT).show();
                    //通知刷新账户
                    EventBus.getDefault().post(new RefreshAccountEvent());
                    withdrawDialog.dismiss();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // A server rejection shows its message and the dialog stays open.
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
            }
        });
    }
}
