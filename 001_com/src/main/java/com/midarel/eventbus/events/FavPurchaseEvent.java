package com.midarel.eventbus.events;

/**
 * Posted when a purchase was added to (fav true) or removed from the user's favourites; carries
 * the purchase id.
 */
public class FavPurchaseEvent {

    private boolean fav;
    private String id;

    public FavPurchaseEvent(boolean fav, String id) {
        this.fav = fav;
        this.id = id;
    }

    public boolean isFav() {
        return fav;
    }

    public String getId() {
        return id;
    }
}
