/*
 * Shows a full-screen agreement popup that the user must accept or reject, built once in the
 * constructor from a layout. The back key is disabled, so the two buttons are the only way out.
 * The body text carries two clickable spans, made tappable through LinkMovementMethod. Agree
 * closes the window and reports to the registered listener; disagree reports and then exits the
 * application. The caller must set a listener before the buttons are tapped, and must show the
 * window through showAtLocation with an Activity context.
 */
package com.midarel.login.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.login.R;
import com.midarel.login.ui.login.PrivacyAgreementClickableSpan;
import com.midarel.login.ui.login.UseAgreementClickableSpan;

public class AgreementPopWindow {

    private SimplePopupWindow agreementWindow;
    private Context context;
    private String privacyUrl;
    private String userUrl;
    /**
     * Read by both button handlers without a null check, so setListener must run before the window
     * can be tapped.
     */
    private OnAgreeListener listener;

    public interface OnAgreeListener {
        void onAgree();

        void onDisagree();
    }

    public AgreementPopWindow(Context context, String privacyUrl, String userUrl){
        this.context = context;
        this.privacyUrl = privacyUrl;
        this.userUrl = userUrl;
        agreementWindow = new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, R.layout.login_window_read_agreement).builder();
        agreementWindow.setDisableBackKey();
        agreementWindow.setStatusBarCover();

        agreementWindow.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so onAgree runs with the window already closed.
                agreementWindow.dismiss();
                listener.onAgree();
            }
        });

        agreementWindow.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The window is not dismissed here; the listener is told first, then
                        // MyApplication.exit() runs.
                        listener.onDisagree();
                        MyApplication.exit();
                    }
                });

        TextView tvProtocol = (TextView) agreementWindow.findViewById(R.id.tv_protocol);
        String string = "        我们非常重视您的个人信息和隐私保护。为了加强对您个人信息的保护，根据最新法律法规要求，" +
                "我们更新了隐私政策，请您仔细阅读并确认“用户协议”和“隐私政策条款”，我们将严格按照政策内容使用和保护您的个人信息，" +
                "为您提供更好的服务，感谢您的信任。";
        SpannableString spannableString = new SpannableString(string);
        UseAgreementClickableSpan useAgreement = new UseAgreementClickableSpan();
        // The span offsets are fixed character indices into this exact string, counting the eight
        // leading spaces, so any edit to the text must recompute both ranges.
        spannableString.setSpan(useAgreement, 71, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        PrivacyAgreementClickableSpan privacyAgreement = new PrivacyAgreementClickableSpan();
        spannableString.setSpan(privacyAgreement, 78, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the pressed-link background, and LinkMovementMethod is
        // needed for the ClickableSpans to receive taps at all.
        tvProtocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setText(spannableString);
    }

    public void setListener(OnAgreeListener listener) {
        this.listener = listener;
    }

    public void showAtLocation(View parent, int gravity){
        // Casts the stored context to Activity, so the constructor must have been given an
        // Activity; the soft keyboard is hidden before the window covers the screen.
        KeyboardUtils.hideSoftInput((Activity) context);
        agreementWindow.showAtLocation(parent, gravity);
    }

    public void setBackground(Drawable drawable) {
        agreementWindow.setBackgroundDrawable(drawable);
    }

    public void setWindowType(int type) {
        if (null != agreementWindow) {
            agreementWindow.setWindowType(type);
        }
    }

}
