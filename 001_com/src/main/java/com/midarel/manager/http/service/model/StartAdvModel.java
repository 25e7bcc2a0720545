/*
 * Holds a new and an old start-up advertisement record side by side.
 */
package com.midarel.manager.http.service.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.midarel.model.adv.StartAdvertiseInfo;

public class StartAdvModel {
    /**
     * The JSON key is new, a Java keyword that cannot name a field, so fastjson maps that key onto
     * newAdv.
     */
    @JSONField(name = "new")
    private StartAdvertiseInfo newAdv;
    private StartAdvertiseInfo old;

    public StartAdvertiseInfo getNewAdv() {
        return newAdv;
    }

    public void setNewAdv(StartAdvertiseInfo newAdv) {
        this.newAdv = newAdv;
    }

    public StartAdvertiseInfo getOld() {
        return old;
    }

    public void setOld(StartAdvertiseInfo old) {
        this.old = old;
    }
}
