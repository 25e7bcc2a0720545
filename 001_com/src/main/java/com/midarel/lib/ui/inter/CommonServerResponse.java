/*
 * Partial response handler that does nothing on error and shows the failure message as a toast,
 * leaving onSuccess to subclasses.
 */
package com.midarel.lib.ui.inter;

import com.midarel.lib.utils.ToastUtil;

public abstract class CommonServerResponse<T> implements ServerResponseListener<T> {
    @Override
    public void onError() {

    }

    @Override
    public void onFailed(String code, String message) {
        ToastUtil.showToast(message);
    }
}
