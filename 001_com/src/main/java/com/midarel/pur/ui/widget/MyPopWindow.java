/*
 * Builds a bottom-anchored confirm popup as wide as the screen, with a title, an OK button and a
 * cancel button. Setters return this, so callers chain title and button setup before calling
 * showPopupWindow. The host activity's window is dimmed to half alpha as soon as the popup is
 * constructed. The dismiss listener sets the alpha back to full. OK calls the listener given to
 * setOk and then dismisses; cancel dismisses unless setCancel with a listener replaces that
 * handler.
 */
package com.midarel.pur.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midarel.trade.R;

public class MyPopWindow extends PopupWindow {

    private TextView textcancle,textOk,texttitle;
    private View conentView;
    private Activity context;
    private WindowManager.LayoutParams lp;
    private OnSetClickListener listener;

    public MyPopWindow(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pur_window_contact, null);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        // The popup width comes from the default display's width in pixels, so it spans the
        // screen.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A fully transparent ColorDrawable gives the popup a background, which PopupWindow uses
        // on older Android versions to handle outside touches and the back key, without drawing
        // anything.
        ColorDrawable dw1 = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw1);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.ActionSheetDialogStyle);
        textcancle = conentView.findViewById(R.id.contact_txt_cancel);
        textOk = conentView.findViewById(R.id.contact_txt_ok);
        texttitle = conentView.findViewById(R.id.contact_txt_title);
        // The dimming happens at construction, not when the popup is shown.
        backgroundAlpha(0.5f);
        textcancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        textOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // setOk must be called before OK is tapped, because this listener is invoked
                // directly.
                listener.onClick(v);
                dismiss();
            }
        });
        // Lets the popup resize when the soft keyboard opens instead of being covered.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 关闭时恢复界面背景透明度
        this.setOnDismissListener(new poponDismissListener());

    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    // 设置屏幕背景透明渐变
    public void backgroundAlpha(float bgAlpha) {
        // Reads the activity window's attributes, changes alpha and writes them back. The alpha
        // applies to the whole host window: 0.5 from the constructor and 1 on dismiss.
        lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    /**
     * Each setter returns this, so calls can be chained before showPopupWindow.
     */
    public MyPopWindow setTitle(String str){
        texttitle.setText(str);
        return this;
    }

    public MyPopWindow setNoCancle(){
        textcancle.setVisibility(View.GONE);
        return this;
    }

    public MyPopWindow setOk(String str,OnSetClickListener listener){
        textOk.setVisibility(View.VISIBLE);
        textOk.setText(str);
        this.listener = listener;
        return this;
    }
    public MyPopWindow setCancel(String str){
        textcancle.setVisibility(View.VISIBLE);
        textcancle.setText(str);
        return this;
    }
    /**
     * Replaces the cancel handler set in the constructor. The listener may be null, and dismiss
     * still runs either way.
     */
    public MyPopWindow setCancel(String str, final View.OnClickListener listener){
        textcancle.setVisibility(View.VISIBLE);
        textcancle.setText(str);
        textcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }


    public MyPopWindow setNoOk(){
        textOk.setVisibility(View.GONE);
        return this;
    }

    /**
     * Stores the text but hides the button, so it stays unseen until made visible again.
     */
    public MyPopWindow setNoOk(String str){
        textOk.setText(str);
        textOk.setVisibility(View.GONE);
        return this;
    }


    /**
     * 显示popupWindow，已显示时则关闭
     */
    public void showPopupWindow(View v) {
        // Shows anchored to the bottom of v's window. Calling it while the popup is showing, or
        // with a null v, dismisses instead.
        if (!this.isShowing() && v != null) {
            this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }


    public interface OnSetClickListener{
        void onClick(View view);
    }
}
