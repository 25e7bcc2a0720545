/*
 * Input dialog that asks for a company's private-product password, checks its format locally and
 * then verifies it with the server through ProductManager. The listener is told only on a
 * successful server check. builder() must be called to set the texts and handlers before showing.
 */
package com.lanmelia.base.ui.dialog;

import android.content.Context;
import android.widget.Toast;

import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;

public class ProVerifyPsdDialog extends AppInputDialog {

    /**
     * May be null; success is then silent apart from the request itself.
     */
    private DataResponseListener<Boolean> listener;
    private String compId;
    private String compName;

    public ProVerifyPsdDialog(Context context, String compName, String compId, DataResponseListener<Boolean> listener) {
        super(context);
        this.listener = listener;
        this.compName = compName;
        this.compId = compId;
    }

    /**
     * Calls super.builder() first so the base dialog's views exist before the title, message, hint
     * and buttons are set on them.
     */
    @Override
    public AppInputDialog builder() {
        super.builder();
        setTitle("查看私密产品");
        setMsg("请输入" + compName + "设置的密码");
        setHint("请输入密码");
        setOnInputListener("查看", new OnInputListener() {
            @Override
            public boolean onInput(String id) {
                // Format is checked by CommonUtils.checkPassword2 before any network call. A bad
                // format shows a toast and returns false to AppInputDialog.
                if (!CommonUtils.checkPassword2(id)) {
                    Toast.makeText(context, "密码格式不正确~", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    // The server check runs asynchronously with compId and the typed text.
                    ProductManager.getInstance().validShopPsd(context, compId, id, new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean bool) {
                            // Only true is ever passed on, whatever Boolean the server returned. A
                            // failure shows a toast instead, and onError does nothing.
                            if (listener != null) {
                                listener.response(true);
                            }
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast("私密密码错误！");
                        }

                        @Override
                        public void onError() {
                        }
                    });
                    // Returned as soon as the request is sent, before the server answers.
                    return true;
                }
            }
        });
        setNegativeButton("取消", null);
        return this;
    }
}
