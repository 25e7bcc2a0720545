/*
 * Adds a quote count, held as a string, to a generic page of results of any item type T.
 */
package com.midarel.manager.http.service.model;

import com.midarel.lib.retrofit.subject.PageData;

public class RevQuoteModel<T> extends PageData<T> {

    /**
     * quoteCount : 0
     */

    private String quoteCount;

    public String getQuoteCount() {
        return quoteCount;
    }

    public void setQuoteCount(String quoteCount) {
        this.quoteCount = quoteCount;
    }
}
