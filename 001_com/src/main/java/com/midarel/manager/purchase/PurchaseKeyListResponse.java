/*
 * Callback for paged OldPurchaseInfo lists, flagging cached or empty results, else giving a
 * failure code and message or an error.
 */
package com.midarel.manager.purchase;

import com.midarel.lib.model.base.MspPage;
import com.midarel.model.purchase.OldPurchaseInfo;

import java.util.ArrayList;

public interface PurchaseKeyListResponse {
    void onSuccess(boolean fromCache, boolean isEmpty, ArrayList<OldPurchaseInfo> infoList,
                   MspPage page);
    void onFailed(String code, String msg);

    void onError();
}
