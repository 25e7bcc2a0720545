/*
 * Static holder for the app's NetConst. setNetConst must run before getNetConst, which otherwise
 * throws NullPointerException.
 */
package com.midarel.lib.data;

import java.util.Objects;

/**
 * NetConst管理类
 */
public final class NetConstManager {
    public static NetConst netConst;

    public static NetConst getNetConst() {
        return Objects.requireNonNull(netConst, "未初始化NetConst");
    }

    public static void setNetConst(NetConst netConst) {
        NetConstManager.netConst = netConst;
    }
}
