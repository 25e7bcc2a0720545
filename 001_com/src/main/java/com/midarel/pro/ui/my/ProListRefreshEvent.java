package com.midarel.pro.ui.my;

/**
 * Posted after a product of the user's list was changed on the server; the lists reload.
 */
public class ProListRefreshEvent {
}
