package com.midarel.uilib.common;

/**
 * The ui library's name for {@link com.midarel.lib.ui.inter.DataResponseListener}.
 */
public interface DataResponseListener<T> extends com.midarel.lib.ui.inter.DataResponseListener<T> {
}
