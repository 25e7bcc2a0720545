package com.midarel.sample;

/**
 * Posted by SampleManagerActivity's search bar: both sample lists reload with this keyword.
 */
public class SearchEvent {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
