/*
 * Server callback whose success case also carries an MspPage, beside failure and error hooks.
 */
package com.midarel.lib.ui.inter;

import com.midarel.lib.model.base.MspPage;

public interface MspServerResponseListener<T> {
    void onError();
    void onFailed(String code, String message);
    void onSuccess(T data, MspPage page);
}
