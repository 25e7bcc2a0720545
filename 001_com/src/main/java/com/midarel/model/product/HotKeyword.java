/*
 * Holds a single keyword-words string behind a plain getter and setter.
 */
package com.midarel.model.product;

public class HotKeyword {

    private String kwdWords;

    public String getKwdWords() {
        return kwdWords;
    }

    public void setKwdWords(String kwdWords) {
        this.kwdWords = kwdWords;
    }
}
