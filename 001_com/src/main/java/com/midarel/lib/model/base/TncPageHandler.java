/*
 * Tracks paging state, keeping pageNo and pageSize both as ints and as strings in pageMap, which
 * getPageMap returns live along with any extra keys from setOrder. Navigation methods change this
 * object in place and return it.
 */
package com.midarel.lib.model.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TncPageHandler implements Serializable {

    private int pageNo;
    private int pageSize;
    private Map<String,String> pageMap;

    public TncPageHandler(int pageNo,int pageSize){
        // The map must exist before the setters below run, since each writes into it; the 1 and 15
        // defaults are then replaced by the arguments.
        this.pageMap = new HashMap<>();
        this.pageNo = 1;
        this.pageSize = 15;
        setPageNo(pageNo);
        setPageSize(pageSize);
    }

    public TncPageHandler(int pageNo){
        this(pageNo,15);
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        this.pageMap.put("pageNo", String.valueOf(pageNo));
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        this.pageMap.put("pageSize", String.valueOf(pageSize));
    }

    /**
     * Any key is accepted; passing "pageNo" or "pageSize" replaces the mirrored string without
     * changing the int field.
     */
    public void setOrder(String key,String value){
        pageMap.put(key,value);
    }

    /**
     * Example: from page 2 this sets pageNo to 3 and pageMap's "pageNo" to "3".
     */
    public TncPageHandler getNextPage(){
        setPageNo(pageNo+1);
        return this;
    }

    public TncPageHandler getFirstPage(){
        setPageNo(1);
        return this;
    }

    /**
     * Also drops the order keys. Afterwards pageMap holds only pageNo "1" and the current
     * pageSize, matching getPageSize.
     */
    public TncPageHandler resetPage(){
        pageMap.clear();
        setPageNo(1);
        setPageSize(pageSize);
        return this;
    }

    public boolean isFirst(){
        return this.pageNo==1;
    }

    public Map<String, String> getPageMap() {
        return pageMap;
    }
}
