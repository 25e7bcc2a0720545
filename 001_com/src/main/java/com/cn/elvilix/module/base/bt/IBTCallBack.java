package com.cn.elvilix.module.base.bt;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙回调
 * <p>
 * 使用
 * @see BtManager
 */
public interface IBTCallBack {
    //未配对
    int BOND_NONE = 3 ;
    //配对中
    int BOND_BONDING = 1 ;
    //已完成配对
    int BOND_BONDED = 2 ;

    /**
     * 初始化成功
     * 在初始化后的回调
     * @param isInit
     */
    void initReady(boolean isInit);

    /**
     * 开始搜索
     */
    void startSearch();

    /**
     * 搜索到对应蓝牙设备
     * @param device
     */
    void findHmDevice(BluetoothDevice device);

    /**
     * 搜索结束
     */
    void endSearch();

    /**
     *  配对中、配对成功
     */
    void connectHmDevice(int state);

    /**
     * 系统蓝牙可用
     */
    void onEnable();

    /**
     * 系统蓝牙被关闭
     */
    void onDisable();
}
