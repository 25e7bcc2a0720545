/*
 * Groups browsing history by day: date labels the group, and list holds the CompanyInfo entries
 * viewed that day in stored order.
 */
package com.midarel.model.company;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 足迹中某一天浏览过的公司
 */
public class CompanyTrackInfo implements Serializable {

    private String date;
    private ArrayList<CompanyInfo> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<CompanyInfo> getList() {
        return list;
    }

    public void setList(ArrayList<CompanyInfo> list) {
        this.list = list;
    }
}
