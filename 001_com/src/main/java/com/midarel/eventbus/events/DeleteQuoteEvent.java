package com.midarel.eventbus.events;

/**
 * Posted when a quote was deleted; carries its id.
 */
public class DeleteQuoteEvent {

    private String id;

    public DeleteQuoteEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
