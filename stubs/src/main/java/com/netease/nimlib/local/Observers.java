// Stand-in for NetEase NIM SDK: adds or removes an observer (each one once).
package com.netease.nimlib.local;

import java.util.List;

final class Observers {
    private Observers() {
    }

    static <T> void toggle(List<T> list, T observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }
}
