package com.midarel.pro.ui.my;

/**
 * Asks the product list to open the share dialog for the product with this id.
 */
public class ProShareEvent {

    private String id;

    public ProShareEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
