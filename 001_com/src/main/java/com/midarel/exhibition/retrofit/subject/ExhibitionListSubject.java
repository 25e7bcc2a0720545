package com.midarel.exhibition.retrofit.subject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list as the exhibition api sends it, {"list": [...]}: the services, the VIP guests, the
 * products of a live and the replays.
 */
public class ExhibitionListSubject<T> implements Serializable {

    private ArrayList<T> list;

    /**
     * Never null: a reply without "list" reads as an empty list, so callers can loop over it.
     */
    public ArrayList<T> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }
}
