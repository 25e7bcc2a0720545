package com.midarel.uilib.view.rollingtextview.strategy;

import java.util.List;

/**
 * How one character of a RollingTextView rolls from its old value to its new one.
 */
public interface CharOrderStrategy {

    /**
     * The characters shown one after another while rolling from source to target, both ends
     * included, given the view's character orders.
     */
    List<Character> findCharList(char source, char target, List<String> charOrders);
}
