package com.midarel.lib.model.base;

import com.midarel.lib.retrofit.subject.PageData;

import java.io.Serializable;

/**
 * Paging state of a list screen. A new page stands before the first page (currentPage 0), so a
 * request asks the server for getCurrentPage() + 1; the page built from a server reply holds the
 * page number that reply carried, so the next request continues after it.
 */
public class MspPage implements Serializable {

    public static final int DEFAULT_PAGE_SIZE = 20;

    private int currentPage = 0;
    private int pageSize = DEFAULT_PAGE_SIZE;
    private int total;
    private int totalPage;
    private boolean hasNext = true;
    private String order;

    public MspPage() {
    }

    public MspPage(PageData<?> pageData) {
        this.currentPage = pageData.getPageNum();
        this.pageSize = pageData.getPageSize();
        this.total = pageData.getTotal();
        this.totalPage = pageData.getPages();
        this.hasNext = pageData.isHasNextPage();
    }

    /**
     * Back to before the first page, keeping the page size and the order.
     */
    public void first() {
        currentPage = 0;
        total = 0;
        totalPage = 0;
        hasNext = true;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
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

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
