/*
 * A physical market entry. It can be built in one call with the four-argument constructor, or
 * created empty and filled through the setters.
 */
package com.midarel.model.market;

import java.io.Serializable;

/**
 * 实体市场：index 为市场序号（对应图片 market_index），code 为市场编码，floor 为逗号分隔的楼层
 */
public class MarketInfo implements Serializable {

    /**
     * An int, so it reads 0 if the empty constructor was used and the field was never set.
     */
    private int index;
    private String code;
    private String name;
    /**
     * Stored as one string. Splitting it into floors is left to callers; for example, "A1,A2"
     * becomes two floors.
     */
    private String floor;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }


    public MarketInfo() {
    }

    public MarketInfo(int index, String code, String name, String floor) {
        this.index = index;
        this.code = code;
        this.name = name;
        this.floor = floor;
    }
}
