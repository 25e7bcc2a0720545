// Stand-in for NetEase NIM SDK: observer of SDK events (called on the caller's thread here).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
