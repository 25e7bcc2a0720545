/*
 * Forms one step in a chain of dialog handlers: when a non-empty "likeword" preference is already
 * stored, it passes straight on with doNext. Otherwise it shows ChooseInterestCategoryView in a
 * full-screen popup, and the chain moves on only after the view reports success, which also
 * dismisses the popup.
 */
package com.midarel.tnc.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cn.elvilix.module.base.window.DialogHandler;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.tnc.ui.main.ChooseInterestCategoryView;

public class ChooseInterestCategoryDialogHandler extends DialogHandler {

    /**
     * The popup is kept in a field so the listener's setSuccess can dismiss it. It is assigned
     * after the listener is registered, so that callback must not fire before the popup is created
     * below.
     */
    private PopupWindow popupWindow;

    public ChooseInterestCategoryDialogHandler(Context context) {
        super(context);
    }

    @Override
    public void doHandle() {
        Log.d("test","ChooseInterestCategoryDialogHandler doHandle");
        // The default "" means nothing is stored yet, which is the only case where the picker is
        // shown.
        String likeWord = SharedPrefsUtil.getValue(context,"likeword","");
        if(!TextUtils.isEmpty(likeWord)){
            doNext();
            return;
        }
        ChooseInterestCategoryView view = new ChooseInterestCategoryView(context);
        view.setFocusable(false);
        view.setListener(new ChooseInterestCategoryView.OnLikeWordsSetListener() {
            @Override
            public void setSuccess() {
                popupWindow.dismiss();
                doNext();
            }

            // Failure is ignored, so the popup stays open and doNext is not called.
            @Override
            public void setFailure() {

            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // PopupWindow.setWindowLayoutType exists only from API 23, so older devices keep the
        // default window type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }
        popupWindow.setFocusable(false);
        // The cast requires the handler's context to be an Activity; any other Context throws
        // ClassCastException here.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


}
