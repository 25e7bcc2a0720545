/*
 * Describes one purchase subscription: its id, a type code, the subscribed value and a category
 * name. bookType is a string code, so it should be compared as a string with equals rather than
 * parsed, and every field stays null until it is set.
 */
package com.midarel.model.purchase;

import java.io.Serializable;

/**
 * 采购订阅项
 */
public class BookInfo implements Serializable {

    private String bookId;
    private String bookType;// 0 类目
    private String bookValue;
    private String cateName;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getBookValue() {
        return bookValue;
    }

    public void setBookValue(String bookValue) {
        this.bookValue = bookValue;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }
}
