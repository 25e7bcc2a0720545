/*
 * Mutable node of a category tree. Each instance holds a name, codes, ids, a path and a selection
 * flag, plus an optional list of child CategoryInfo entries, so a hierarchy nests through that
 * list. Every accessor except getList passes its value straight through.
 */
package com.midarel.model.product;

import java.util.ArrayList;

public class CategoryInfo {
    private String cateCode;
    private String bId;
    private boolean isSelect;
    private String code;
    private String name;
    private String id;
    private ArrayList<CategoryInfo> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CategoryInfo() {
    }

    /**
     * Sets only name and cateCode; every other field stays null or false.
     */
    public CategoryInfo(String name, String cateCode) {
        this.name = name;
        this.cateCode = cateCode;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns a new empty list when no children were set, so callers can iterate without a null
     * check. That new list is never stored, so items added to it are lost; attach children with
     * setList.
     */
    public ArrayList<CategoryInfo> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(ArrayList<CategoryInfo> list) {
        this.list = list;
    }


    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    private String catePath;

    public String getCatePath() {
        return catePath;
    }

    public void setCatePath(String catePath) {
        this.catePath = catePath;
    }
}
