/*
 * Shows an input dialog asking for a shop's private-product password, checks its format locally,
 * then asks ProductManager to validate it against the server. The caller must call builder() to
 * set the text and buttons, and learns the result only through the listener.
 */
package com.brilaria.base.ui.view;

import android.content.Context;
import android.widget.Toast;

import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;

public class ProVerifyPsdDialog extends AppInputDialog {

    private String compName;
    private String compId;

    private DataResponseListener<Boolean> listener;

    /**
     * compName appears in the prompt message, compId selects which shop's password the server
     * checks, and listener may be null.
     */
    public ProVerifyPsdDialog(Context context, String compName, String compId, DataResponseListener<Boolean> listener) {
        super(context);
        this.listener = listener;
        this.compName = compName;
        this.compId = compId;
    }


    @Override
    public AppInputDialog builder() {
        super.builder();
        setTitle("查看私密产品");
        setMsg("请输入" + compName + "设置的密码");
        setHint("请输入密码");
        setOnInputListener("查看", new OnInputListener() {

            @Override
            public boolean onInput(String value) {

                // A value that fails the local format check is never sent to the server; the user
                // sees a toast instead.
                if (!CommonUtils.checkPassword2(value)) {
                    Toast.makeText(context, "密码格式不正确~", Toast.LENGTH_SHORT).show();
                    return false;
                }

                // The check is asynchronous: the listener hears true only when the request
                // succeeds, while a failed request just shows a toast.
                ProductManager.getInstance().validShopPsd(context, compId, value, new ServerResponseListener<Boolean>() {

                    @Override
                    public void onSuccess(Boolean result) {

                        if(listener != null) {
                            listener.response(true);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast("私密密码错误！");
                    }

                    @Override
                    public void onError() {
                    }
                });
                // Returns true as soon as the request is sent, before the server has answered.
                return true;
            }
        });
        setNegativeButton("取消", null);
        return this;
    }
}
