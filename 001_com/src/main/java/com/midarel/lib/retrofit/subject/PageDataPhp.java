package com.midarel.lib.retrofit.subject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a list from the score (php) service:
 * {"pageNo": 1, "pageSize": 20, "total": 57, "totalPage": 3, "list": [...]}. pageNo counts from 1.
 */
public class PageDataPhp<T> implements Serializable {

    private int pageNo;
    private int pageSize;
    private int total;
    private int totalPage;
    private ArrayList<T> list;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }
}
