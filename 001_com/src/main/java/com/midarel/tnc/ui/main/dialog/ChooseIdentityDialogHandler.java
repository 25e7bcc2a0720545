/*
 * Runs the buyer-identity step of a dialog chain. It shows the picker only when the user is
 * registered and hasn't picked an identity yet, or when the "user_is_new" flag is set. The
 * picker's options come from RecommendManager's "buyer_identity_type" enum list, shown in a
 * full-screen PopupWindow. Picking one clears "user_is_new" and calls doNext. An empty list or a
 * failed request skips straight to doNext.
 */
package com.midarel.tnc.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cn.elvilix.module.base.window.DialogHandler;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.IdentityType;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.tnc.ui.main.ChooseIdentityView;

import java.util.List;

/**
 * Description: 选择采购商身份弹框
 */
public class ChooseIdentityDialogHandler extends DialogHandler {

    private PopupWindow popupWindow;

    public ChooseIdentityDialogHandler(Context context) {
        super(context);
    }

    @Override
    public void doHandle() {
        // 已注册且没有选择过身份, 或者是新用户
        if((LoginManager.getInstance().isRegister() && !SharedPrefsUtil.getValue(context,"identity_is_select",false)) || SharedPrefsUtil.getValue(context,"user_is_new",false)){
            RecommendManager.getInstance().getEnumType(context, "buyer_identity_type", new ServerResponseListener<List<IdentityType>>() {
                @Override
                public void onSuccess(List<IdentityType> data) {
                    // A null or empty list has nothing to pick from, so the step is skipped.
                    if(data != null && data.size() > 0){
                        initIdentityWindow(data);
                    }else{
                        doNext();
                    }
                }

                @Override
                public void onFailed(String code, String errorMsg) {
                    doNext();
                }

                @Override
                public void onError() {
                    doNext();
                }
            });
        }else{
            doNext();
        }
    }

    // 选择采购商身份弹框
    private void initIdentityWindow(List<IdentityType> data){
        ChooseIdentityView view = new ChooseIdentityView(context);
        view.setIdentityTypes(data);
        view.setFocusable(false);
        view.setListener(new ChooseIdentityView.OnSelectIdentityListener() {
            @Override
            public void setSuccess(String identityTypeCode, String identityName) {
                // Only a successful pick closes the popup and moves the chain on; this handler
                // sets no other way to close it.
                popupWindow.dismiss();
                SharedPrefsUtil.putValue(context, "user_is_new", false);
                doNext();
            }
        });
        // The constructor's focusable true is overridden right after by setFocusable(false).
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // setWindowLayoutType exists only from API 23, so older devices keep the default window
        // type.
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow.setWindowLayoutType(1000);
        }
        popupWindow.setFocusable(false);
        // The cast needs the handler's context to be an Activity, because the popup is anchored to
        // that Activity's decor view.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
