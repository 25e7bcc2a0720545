/*
 * Base for popups that dim the host activity while shown. Subclasses build the content in initUI,
 * which runs only when init is called, so init must precede showing. showAtLocation lowers the
 * window alpha to 0.3, and the dismiss listener set in init restores it to 1.0.
 */
package com.cn.elvilix.module.base.window;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    protected Activity activity;

    public BasePopupWindow(Activity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }

    public void init() {
        setContentView(initUI());
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(() -> setWindowBg(1.0f));
    }

    protected abstract View initUI();

    protected void setWindowBg(float bg) {
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = bg;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Only this show method dims; showAsDropDown is not overridden and does not.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowBg(0.3f);
    }
}
