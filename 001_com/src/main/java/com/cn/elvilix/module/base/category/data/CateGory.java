package com.cn.elvilix.module.base.category.data;

import java.io.Serializable;

/**
 * One attribute option of a product category: its code(s) (several joined by ","), its display
 * name and its picture (empty when it has none).
 */
public class CateGory implements Serializable {

    private String id;
    private String name;
    private String img;

    public CateGory(String id, String name, String img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
