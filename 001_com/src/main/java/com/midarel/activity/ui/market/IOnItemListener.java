/*
 * Callback for a click on a list item, given its position and item.
 */
package com.midarel.activity.ui.market;

public interface IOnItemListener<T> {
    public void onClick(int position, T t);
}
