/*
 * Groups three lists and a counter: broViewList, advList of AdvertiseInfo and announceViewList,
 * plus useCount as text. The class has no logic, and every getter returns the stored value. An
 * unset list or count therefore comes back as null, and callers must check it before iterating or
 * displaying it.
 */
package com.midarel.model.findcloth;

import com.midarel.model.adv.AdvertiseInfo;

import java.util.ArrayList;

/**
 * 找布首页的相关数据
 */
public class FlSendMainIndexSubjectV2 {

    private ArrayList<FlBroInfo> broViewList;
    private ArrayList<AdvertiseInfo> advList;
    /**
     * Unlike the counts in CountInfo, this count gets no "0" fallback for null or empty text.
     */
    private String useCount;
    private ArrayList<FlNotice> announceViewList;

    public ArrayList<FlBroInfo> getBroViewList() {
        return broViewList;
    }

    public void setBroViewList(ArrayList<FlBroInfo> broViewList) {
        this.broViewList = broViewList;
    }

    public ArrayList<AdvertiseInfo> getAdvList() {
        return advList;
    }

    public void setAdvList(ArrayList<AdvertiseInfo> advList) {
        this.advList = advList;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public ArrayList<FlNotice> getAnnounceViewList() {
        return announceViewList;
    }

    public void setAnnounceViewList(ArrayList<FlNotice> announceViewList) {
        this.announceViewList = announceViewList;
    }
}
