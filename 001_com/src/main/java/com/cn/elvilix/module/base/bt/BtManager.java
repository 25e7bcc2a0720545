/*
 * Finds and pairs Bluetooth devices for one app-wide listener. init stores the activity and
 * IBTCallBack, checks that the adapter is on, and requests the permissions for the running Android
 * level. Once they are granted, it registers the receiver and reports initReady(true), and only
 * after that does startDiscovery produce search events. The receiver forwards discovery start and
 * end, adapter on and off, imaging-class devices found, and bond changes for the device given to
 * startConnect while a bond attempt is running. destroy unregisters the receiver and drops the
 * activity and callback, so init must run again before the manager is reused.
 */
package com.cn.elvilix.module.base.bt;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.midarel.lib.utils.LogUtil;
import com.midarel.util.permission.RxPermissionUtil;

/**
 * 蓝牙管理类
 * <p>
 * 使用说明
 * 先调用init 注册监听
 * 再调用startDiscovery 开启搜索
 */
public class BtManager {
    private final String TAG = "HMManager";
    //蓝牙适配器
    private BluetoothAdapter mBtAdapt;
    //要配对的蓝牙设备
    private BluetoothDevice mBtDevice;

    /**
     * Set by init and cleared by destroy. The receiver is registered on this activity and
     * unregistered from it, so both calls must see the same instance.
     */
    private FragmentActivity mContext;

    /**
     * Cleared by destroy; the receiver and the permission-denial path null-check it before
     * calling.
     */
    private IBTCallBack mCallBack;

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile BtManager btManager;

    /**
     * Set only when startConnect begins a new bond, and cleared by destroy; while it is false,
     * bond-state broadcasts are ignored.
     */
    private boolean isBonding;

    private BtManager() {

    }

    //获取当前的蓝牙管理类单例
    public static BtManager getInstance() {
        // The unlocked check avoids taking the lock once the instance exists, and the locked check
        // stops two threads from both creating it.
        if (btManager == null) {
            synchronized (BtManager.class) {
                if (btManager == null) {
                    btManager = new BtManager();
                }
            }
        }
        return btManager;
    }

    /**
     * 初始化
     *
     * @param context  上下文
     * @param callBack 回调
     * @return true 回调结果会在initReady中给出
     * 执行失败 直接返回false
     */
    public boolean init(FragmentActivity context, IBTCallBack callBack) {
        // A null context or null callback returns false without any callback. A closed adapter
        // calls initReady(false) and returns false.
        if (context != null && callBack != null) {
            mContext = context;
            mCallBack = callBack;
            if (!isBtOpen()) {
                mCallBack.initReady(false);
                return false;
            }
        }else
            return false;
        // The HarmonyOS probe only logs; the flow below is the same either way.
        if (isHarmonyOs()) {
            Log.d(TAG, "harmonyos");
        }
        String[] permissions;
        // Android 12 (S) and later replaced BLUETOOTH and BLUETOOTH_ADMIN with BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT, while earlier levels need location permission to get discovery
        // results.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN
            };
        }else {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
            };
        }
        // The permission result arrives later, so the true returned below only means the request
        // started; the real outcome comes through initReady.
        RxPermissionUtil.requestPermission(mContext,
                new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        getBtDevice();
                    }

                    @Override
                    public void onDeny() {
                        LogUtil.d(TAG , "onDeny");
                        if (mCallBack != null) mCallBack.initReady(false);
                    }
                },
                permissions);
        return true;
    }

    /**
     * 检测蓝牙是否开启
     *
     * @return 开启 关闭
     */
    public boolean isBtOpen() {
        // The default adapter is fetched lazily and cached. getBtDevice, startConnect and destroy
        // use mBtAdapt directly, so they depend on this call having found an adapter.
        if (mBtAdapt == null) mBtAdapt = BluetoothAdapter.getDefaultAdapter();
        return mBtAdapt != null && mBtAdapt.isEnabled();
    }

    /**
     * 获取蓝牙设备
     */
    private void getBtDevice() {
        Log.d(TAG, "getBtDevice");

        // Tries to turn the adapter back on if it was switched off after init's check. A refused
        // enable is only logged, and setup continues.
        if (!mBtAdapt.isEnabled()) {
            if (!mBtAdapt.enable()) {
                Log.d(TAG, "bt cannot enable");
            }
        }

        if (mBtAdapt.isDiscovering()) {
            mBtAdapt.cancelDiscovery();
        }

        // The filter lists every action the receiver's switch handles; an action left out here
        // would never reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        // Registered on the stored activity, so destroy must unregister it from that same
        // activity.
        mContext.registerReceiver(mBtReceiver,
                filter);
        if (mCallBack != null) {
            mCallBack.initReady(true);
        }
    }

    /**
     * 开启蓝牙搜索
     */
    public void startDiscovery() {
        // A search that is already running is cancelled and restarted. Without a completed init,
        // no receiver is registered and no search events reach the callback.
        if (mBtAdapt != null) {
            if (mBtAdapt.isDiscovering()) {
                mBtAdapt.cancelDiscovery();
            }
            mBtAdapt.startDiscovery();
        }
    }

    private boolean checkBtSupport(BluetoothAdapter btAdapter) {
        if (btAdapter == null) {
            Log.w(TAG, "Bluetooth is not supported");
            return false;
        }

        return true;
    }

    /**
     * Precondition: init has completed, since mBtAdapt and mCallBack are used here without null
     * checks.
     */
    public void startConnect(BluetoothDevice device) {
        mBtDevice = device;
        // A device already in the bonded set starts no new bond. Only the BONDED state is
        // reported, as IBTCallBack.BOND_BONDED (2), and isBonding is left unchanged.
        if (mBtAdapt.getBondedDevices().contains(mBtDevice)) {
            switch (mBtDevice.getBondState()) {
                case BluetoothDevice.BOND_NONE:
                    break;
                case BluetoothDevice.BOND_BONDING:
                    Log.d(TAG, "has bonding");
                    break;
                case BluetoothDevice.BOND_BONDED:
                    Log.d(TAG, "has bond");
                    mCallBack.connectHmDevice(IBTCallBack.BOND_BONDED);
                    break;
            }
            return;
        }
        // createBond needs API 19 (KITKAT). isBonding is set before the thread starts so the
        // receiver accepts the bond broadcasts it produces. The createBond result is only logged,
        // because progress arrives through ACTION_BOND_STATE_CHANGED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isBonding = true;
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean res = mBtDevice.createBond();
                    Log.d(TAG, "createBond res = " + res);
                }
            }, "bondBt");
            thread.start();
        }
    }

    /**
     * 释放资源
     */
    public void destroy() {
        // All steps share one try, so a failure skips the steps after it. For example,
        // unregistering a receiver that was never registered throws and skips the discovery
        // cancel, while finally still clears the callback and activity.
        try {
            isBonding = false;
            if (mBtReceiver != null) mContext.unregisterReceiver(mBtReceiver);

            if (mBtAdapt.isDiscovering()) {
                mBtAdapt.cancelDiscovery();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mCallBack = null;
            mContext = null;
        }
    }

    BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d(TAG, "mBtReceiver action = " + intent.getAction());

            switch (intent.getAction()) {
                case BluetoothDevice.ACTION_FOUND:
                    deviceFound((BluetoothDevice)
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    deviceBoundStateChange((BluetoothDevice)
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    Log.d(TAG, "结束搜索");
                    if (mCallBack != null)
                        mCallBack.endSearch();
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    Log.d(TAG, "开始搜索");
                    if (mCallBack != null)
                        mCallBack.startSearch();
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // The default 0 matches neither STATE_OFF nor STATE_ON, so a missing extra
                    // triggers no callback; the TURNING_ON and TURNING_OFF states are ignored as
                    // well.
                    onStateChange(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                            0));
                    break;
            }
        }

        private void onStateChange(int state) {
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    if (mCallBack != null) mCallBack.onDisable();
                    break;
                case BluetoothAdapter.STATE_ON:
                    if (mCallBack != null) mCallBack.onEnable();
            }
        }
    };

    /**
     * 搜索到蓝牙设备
     *
     * @param device 蓝牙设备
     */
    private void deviceFound(BluetoothDevice device) {
        // Devices with no class are dropped, and only the IMAGING major class is forwarded, and
        // only when a callback is set.
        if (device == null || device.getBluetoothClass() == null) return;

        if (device.getBluetoothClass().getMajorDeviceClass()
                == BluetoothClass.Device.Major.IMAGING) {
            if (mCallBack != null) {
                Log.d(TAG, "device name = " + device.getName());
                mCallBack.findHmDevice(device);
            }
        }
    }

    /**
     * 设备配对结果
     *
     * @param device
     */
    private void deviceBoundStateChange(final BluetoothDevice device) {
        if (device == null) return;
        // Only broadcasts for the device given to startConnect, matched by address while isBonding
        // is true, are handled. System states map to IBTCallBack.BOND_BONDING (1) and BOND_BONDED
        // (2), while BOND_NONE is logged without a callback.
        if (mCallBack != null && mBtDevice != null && isBonding) {
            if (device.getAddress().equals(mBtDevice.getAddress())) {
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        Log.d(TAG, "配对取消");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.d(TAG, "正在配对");
                        mCallBack.connectHmDevice(IBTCallBack.BOND_BONDING);
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d(TAG, "配对成功");
                        mCallBack.connectHmDevice(IBTCallBack.BOND_BONDED);
                        break;
                }
            }
        }
    }

    /**
     * Probes for a HarmonyOS system class. On other systems the ClassNotFoundException is printed
     * and false is returned.
     */
    private boolean isHarmonyOs() {
        Class<?> harmonyClass = null;
        try {
            harmonyClass = Class.forName("ohos.utils.system.SystemCapability");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return harmonyClass != null;
    }

    /**
     * Returns the last device given to startConnect or setBoundedBtDevice, whether or not bonding
     * has finished.
     */
    public BluetoothDevice getBoundedBtDevice() {
        return mBtDevice;
    }

    public void setBoundedBtDevice(BluetoothDevice device) {
        mBtDevice = device;
    }
}
