package com.midarel.lib.retrofit.subject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a list as the server sends it:
 * {"pageNum": 1, "pageSize": 20, "total": 57, "pages": 3, "hasNextPage": true, "list": [...]}.
 * pageNum counts from 1.
 */
public class PageData<T> implements Serializable {

    private int pageNum;
    private int pageSize;
    private int total;
    private int pages;
    private boolean hasNextPage;
    private ArrayList<T> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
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

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public boolean isListNotEmpty() {
        return list != null && !list.isEmpty();
    }
}
