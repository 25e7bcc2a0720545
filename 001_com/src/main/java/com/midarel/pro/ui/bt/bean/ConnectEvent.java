/*
 * Holds a single flag saying whether a connection is established.
 */
package com.midarel.pro.ui.bt.bean;

public class ConnectEvent {

    private boolean isConnect;

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }
}
