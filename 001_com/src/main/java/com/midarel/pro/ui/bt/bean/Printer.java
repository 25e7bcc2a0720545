/*
 * Pairs a Bluetooth device with a connected flag. The printer list reads the flag to pick each
 * row's button style and to decide whether a tap connects or disconnects.
 */
package com.midarel.pro.ui.bt.bean;

import android.bluetooth.BluetoothDevice;

public class Printer {

    private BluetoothDevice bluetoothDevice;
    private boolean connectStatus;  // 是否已连接


    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public boolean isConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(boolean connectStatus) {
        this.connectStatus = connectStatus;
    }
}
