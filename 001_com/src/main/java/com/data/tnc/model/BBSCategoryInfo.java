/*
 * A serializable holder for a forum category name and its subcategories, each of which carries
 * only a name.
 */
package com.data.tnc.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 论坛版块的一级分类及其下的二级分类
 */
public class BBSCategoryInfo implements Serializable {

    private String name;
    /**
     * Subcategories in the order given; null until set, since no empty list is made here.
     */
    private ArrayList<Children> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Children> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Children> children) {
        this.children = children;
    }


    /**
     * 二级分类
     */
    public static class Children implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
