package com.midarel.uilib.view.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways characters roll.
 */
public final class Strategy {

    private Strategy() {
    }

    /**
     * Rolls straight along the character order that holds both characters (e.g. "3" to "7"
     * passes 4, 5, 6; "7" to "3" passes 6, 5, 4); characters of no common order just change.
     */
    public static CharOrderStrategy NormalAnimation() {
        return (source, target, charOrders) -> {
            List<Character> list = new ArrayList<>();
            if (source == target) {
                list.add(target);
                return list;
            }
            for (String order : charOrders) {
                int from = order.indexOf(source);
                int to = order.indexOf(target);
                if (from >= 0 && to >= 0) {
                    int step = from < to ? 1 : -1;
                    for (int i = from; i != to; i += step) {
                        list.add(order.charAt(i));
                    }
                    list.add(target);
                    return list;
                }
            }
            list.add(source);
            list.add(target);
            return list;
        };
    }
}
