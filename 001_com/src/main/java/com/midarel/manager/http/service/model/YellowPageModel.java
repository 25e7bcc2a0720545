/*
 * Combines a paged list of company advertisement entries with a separate, unpaged list of
 * yellow-page advertisements, each as a plain field with a getter and setter.
 */
package com.midarel.manager.http.service.model;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.adv.YellowPageAdvertiseInfo;

import java.util.ArrayList;

public class YellowPageModel {
    private PageData<CompAdvertiseInfo> list;
    /**
     * Only the company list is wrapped in PageData; this list arrives whole.
     */
    private ArrayList<YellowPageAdvertiseInfo> advlist;

    public PageData<CompAdvertiseInfo> getList() {
        return list;
    }

    public void setList(PageData<CompAdvertiseInfo> list) {
        this.list = list;
    }

    public ArrayList<YellowPageAdvertiseInfo> getAdvlist() {
        return advlist;
    }

    public void setAdvlist(ArrayList<YellowPageAdvertiseInfo> advlist) {
        this.advlist = advlist;
    }
}
