/*
 * Asks for a company's private-product password in an input dialog, checks it with the server
 * through ProductManager.validShopPsd and reports success to the caller's listener. builder must
 * be called to apply the title, message, hint and buttons on top of AppInputDialog's own setup.
 */
package com.midarel.pro.ui.dialog;

import android.content.Context;
import android.widget.Toast;

import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;

public class ProVerifyPsdDialog extends AppInputDialog {

    private DataResponseListener<Boolean> listener;
    private String compName;
    private String compId;

    public ProVerifyPsdDialog(Context context, String compName, String compId, DataResponseListener<Boolean> listener) {
        super(context);
        this.listener = listener;
        this.compName = compName;
        this.compId = compId;
    }

    @Override
    public ProVerifyPsdDialog builder() {
        super.builder();
        setTitle("查看私密产品");
        setMsg("请输入" + compName + "设置的密码");
        setHint("请输入密码");
        setOnInputListener("查看", new OnInputListener() {
            @Override
            public boolean onInput(String input) {
                // Input that fails checkPassword2 is rejected locally with a toast and false, and
                // the server is not called. Valid input starts the server check and returns true
                // at once, before the server answers.
                if (!CommonUtils.checkPassword2(input)) {
                    Toast.makeText(context, "密码格式不正确~", Toast.LENGTH_SHORT).show();
                    return false;
                }
                ProductManager.getInstance().validShopPsd(context, compId, input, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The listener only ever receives true. A wrong password shows a toast
                        // instead, and an error does nothing.
                        if (listener != null) {
                            listener.response(true);
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        ToastUtil.showToast( "私密密码错误！");
                    }
                });
                return true;
            }
        });
        setNegativeButton("取消", null);
        return this;
    }

}
