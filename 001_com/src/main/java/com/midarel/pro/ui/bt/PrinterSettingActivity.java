/*
 * Lists Bluetooth printers reported by BtManager discovery and lets the user connect to one or
 * disconnect it, announcing each change as a ConnectEvent on EventBus. initData builds the list
 * and either calls initBtManager right away when Bluetooth is on, or asks for permissions and the
 * system enable dialog, whose result with request code 1 reaches onActivityResult and then
 * initBtManager. Once BtManager reports it is ready, the currently connected printer is put into
 * the list and discovery starts; each device found is checked for duplicates and appended. The
 * adapter's data list, the static connectPrintName and connectPrintAddress on TncHmManager, and
 * the stored menu are shared by these callbacks.
 */
package com.midarel.pro.ui.bt;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.elvilix.module.base.bt.BtManager;
import com.cn.elvilix.module.base.bt.HmProxy;
import com.cn.elvilix.module.base.bt.IBTCallBack;
import com.cn.elvilix.module.base.bt.TncHmManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.utils.LogUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ActivityPrinterSettingBinding;
import com.midarel.pro.ui.bt.adapter.PrinterAdapter;
import com.midarel.pro.ui.bt.bean.ConnectEvent;
import com.midarel.pro.ui.bt.bean.Printer;
import com.midarel.util.permission.RxPermissionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class PrinterSettingActivity extends SimpleTitleViewBindingActivity<ActivityPrinterSettingBinding> {
    private final String TAG = "PrinterSettingActivity";

    /**
     * Read from the "intent_from" extra. When it is empty, tvCheck just goes back; otherwise
     * tvCheck requires Bluetooth on and a connected printer before finishing with RESULT_OK.
     */
    private String intentFrom;
    private QfcLoadView loadView;
    private PrinterAdapter printerAdapter;

    /**
     * Set in onCreateOptionsMenu and null before that, which is why endSearch checks it before
     * toggling the refresh item.
     */
    private Menu menu;

    /**
     * Holds the subscriptions for pending connection attempts, so onDestroy can drop their results
     * before they touch this activity's views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private PrinterAdapter.IOnConnectListener iOnConnectListener = new PrinterAdapter.IOnConnectListener() {
        @Override
        public void doConnect(int position, Printer printer) {
            // connectHM returns an int, and only 0 is mapped to true. subscribeOn runs the
            // blocking connect on a new thread, and observeOn delivers the result on the main
            // thread for the toast and list updates.
            disposables.add(Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    emitter.onNext(TncHmManager.connectHM(PrinterSettingActivity.this, printer.getBluetoothDevice().getAddress()) == 0);
                    emitter.onComplete();
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isSuccess) throws Exception {
                            if (isSuccess) {
                                // Even when connectHM returned 0, HmProxy.isConnect is checked
                                // again; if it is false, the user gets the same timeout message as
                                // for a failed call.
                                if (HmProxy.isConnect()) {
                                    Toast.makeText(PrinterSettingActivity.this,
                                                   "设备连接成功", Toast.LENGTH_SHORT).show();
                                    // Only the row of the tapped printer is marked connected and every
                                    // other row is cleared, so the list shows at most one connected printer.
                                    for (int i = 0; i < printerAdapter.getData().size(); i++) {
                                        printerAdapter.getData().get(i).setConnectStatus(printerAdapter.getData().get(i).getBluetoothDevice().getAddress().equals(printer.getBluetoothDevice().getAddress()));
                                    }
                                    Log.d(TAG, "printer.getBluetoothDevice() = "
                                            + printer.getBluetoothDevice());
                                    // Recording the device in BtManager lets initBoundPrinter put
                                    // it back at the top of the list after a refresh or when the
                                    // screen is reopened.
                                    BtManager.getInstance().setBoundedBtDevice(printer.getBluetoothDevice());
                                    // These static fields expose the current printer's name and
                                    // address to other code; doDisconnect resets them to empty
                                    // strings.
                                    TncHmManager.connectPrintName = printer.getBluetoothDevice().getName();
                                    TncHmManager.connectPrintAddress = printer.getBluetoothDevice().getAddress();
                                    printerAdapter.notifyDataSetChanged();

                                    // 连接成功，发送连接事件
                                    ConnectEvent connectEvent = new ConnectEvent();
                                    connectEvent.setConnect(true);
                                    EventBus.getDefault().post(connectEvent);
                                } else {
                                    // Only the tapped row is cleared; other rows keep whatever
                                    // status they had.
                                    printer.setConnectStatus(false);
                                    printerAdapter.notifyDataSetChanged();
                                    Toast.makeText(PrinterSettingActivity.this,
                                                   "连接超时：请检查或重启打印机",
                                                   Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                printer.setConnectStatus(false);
                                printerAdapter.notifyDataSetChanged();
                                Toast.makeText(PrinterSettingActivity.this,
                                               "连接超时：请检查或重启打印机",
                                               Toast.LENGTH_SHORT).show();
                            }
                        }
                    }));
        }

        @Override
        public void doDisconnect(int position, Printer printer) {
            // No result from disconnectHM is checked, so the success toast, the cleared flags and
            // the event always follow.
            TncHmManager.disconnectHM();
            Toast.makeText(PrinterSettingActivity.this, "设备断开成功", Toast.LENGTH_SHORT).show();
            printer.setConnectStatus(false);
            printerAdapter.getData().get(position).setConnectStatus(false);
            // Only the row at position is redrawn, unlike the connect path, which refreshes the
            // whole list.
            printerAdapter.notifyItemChanged(position);
            TncHmManager.connectPrintName = "";
            TncHmManager.connectPrintAddress = "";

            // 断开成功，发送断开事件
            ConnectEvent connectEvent = new ConnectEvent();
            connectEvent.setConnect(false);
            EventBus.getDefault().post(connectEvent);
        }
    };


    @Override
    protected void onDestroy() {
        // Clearing before super disposes any connect still running, so its callback never updates
        // a destroyed screen.
        disposables.clear();
        super.onDestroy();
        // The BtManager singleton is torn down on leaving, so the next visit must go through
        // initBtManager again.
        BtManager.getInstance().destroy();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                intentFrom = bundle.getString("intent_from", "");
            }
        }

        // 1. recyclerView
        printerAdapter = new PrinterAdapter(R.layout.item_printer, iOnConnectListener);
        binding.recyclerView.setAdapter(printerAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The load view wraps the RecyclerView to show the searching hint while the list is still
        // empty.
        loadView = new QfcLoadView(binding.recyclerView);
        loadView.setLoaddingHint("打印机搜索中...");
        binding.tvRefresh.setOnClickListener(v -> startDiscovery());

        // When Bluetooth is already on, no permission request happens here and discovery starts at
        // once.
        if (BtManager.getInstance().isBtOpen()) {
            initBtManager();
        } else {
            binding.clList.setVisibility(View.GONE);
            binding.clUnfind.setVisibility(View.VISIBLE);

            // 2. 申请权限后请求打开蓝牙
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN};
            // On Android 12 (API 31) and later, the location and legacy Bluetooth permissions are
            // replaced with BLUETOOTH_CONNECT and BLUETOOTH_SCAN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            }
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    // 打开蓝牙服务
                    Intent enables = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // Request code 1 is the one onActivityResult checks. Denial does nothing, so
                    // the not-found panel stays visible.
                    startActivityForResult(enables, 1);
                }

                @Override
                public void onDeny() {
                }
            }, permissions);
        }
    }

    @SuppressLint("MissingPermission")
    private void initBoundPrinter() {
        Log.d(TAG, "HmProxy.isConnect() = " + HmProxy.isConnect());
        Log.d(TAG, " BtManager.getInstance().getBoundedBtDevice() = " + BtManager.getInstance().getBoundedBtDevice());
        // Both conditions are needed. When they hold, one row flagged as connected is added; if
        // discovery later reports the same device, findHmDevice skips it as a duplicate.
        if (HmProxy.isConnect() && BtManager.getInstance().getBoundedBtDevice() != null) {
            Printer printer = new Printer();
            printer.setBluetoothDevice(BtManager.getInstance().getBoundedBtDevice());
            printer.setConnectStatus(true);
            printerAdapter.getData().add(printer);
            printerAdapter.notifyDataSetChanged();
            binding.clList.setVisibility(View.VISIBLE);
            binding.clUnfind.setVisibility(View.GONE);
        }
    }

    private void initBtManager() {
        BtManager.getInstance().init(this, new IBTCallBack() {
            @Override
            public void initReady(boolean isInit) {
                // Initialization reports back through this callback. A false value leaves the user
                // on the not-found panel.
                if (isInit) {
                    // 初始化完成，加载已连接的打印机并开始搜索
                    initBoundPrinter();
                    BtManager.getInstance().startDiscovery();
                    Log.d(TAG, "startDiscovery");
                } else {
                    binding.clList.setVisibility(View.GONE);
                    binding.clUnfind.setVisibility(View.VISIBLE);
                }
            }

            @SuppressLint("MissingPermission")
            @Override
            public void findHmDevice(final BluetoothDevice bluetoothDevice) {
                // Devices without a name or an address are ignored, so every row has both.
                if (bluetoothDevice == null || TextUtils.isEmpty(bluetoothDevice.getName()) || TextUtils.isEmpty(bluetoothDevice.getAddress())) {
                    return;
                }
                // A device is a duplicate only when both name and address match. For example, the
                // connected printer added by initBoundPrinter and then found again by discovery is
                // not listed twice.
                for (Printer printer : printerAdapter.getData()) {
                    if (printer.getBluetoothDevice().getName().equals(bluetoothDevice.getName()) && printer.getBluetoothDevice().getAddress().equals(bluetoothDevice.getAddress())) {
                        return;
                    }
                }
                Printer printer = new Printer();
                printer.setBluetoothDevice(bluetoothDevice);
                printerAdapter.addData(printer);
                printerAdapter.notifyDataSetChanged();
                // This calls the callback's own endSearch after each new device, so the loading
                // view is removed and the refresh item shown as soon as the first printer appears.
                endSearch();
            }


            @Override
            public void connectHmDevice(int status) {
                LogUtil.d(TAG, "device state = " + status);
            }

            @Override
            public void startSearch() {
                // Loading is shown only for an empty list, so a refresh that kept the connected
                // printer shows no spinner.
                if (printerAdapter.getData().size() == 0) {
                    binding.clList.setVisibility(View.VISIBLE);
                    binding.clUnfind.setVisibility(View.GONE);

                    loadView.showLoading();
                }
                Log.d(TAG, "start search");
            }

            @Override
            public void endSearch() {
                loadView.restore();

                // An empty result switches to the not-found panel and hides the refresh menu item;
                // any printer in the list brings the item back.
                if (printerAdapter.getData().size() == 0) {
                    binding.clList.setVisibility(View.GONE);
                    binding.clUnfind.setVisibility(View.VISIBLE);
                    if (menu != null) {
                        menu.findItem(R.id.menu_refresh).setVisible(false);
                    }
                } else {
                    if (menu != null) {
                        menu.findItem(R.id.menu_refresh).setVisible(true);
                    }
                }
            }

            @Override
            public void onDisable() {
                // When Bluetooth is turned off, rows are kept but all are shown as disconnected.
                if (printerAdapter.getData().size() != 0) {
                    for (Printer printer : printerAdapter.getData()) {
                        printer.setConnectStatus(false);
                    }
                    printerAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onEnable() {
            }
        });

        // This listener is attached only once BtManager is being initialized, so while Bluetooth
        // was off and not yet enabled through the dialog, tapping tvCheck does nothing.
        binding.tvCheck.setOnClickListener(v -> {
            if (TextUtils.isEmpty(intentFrom)) {
                onBackPressed();
            } else {
                if (!BtManager.getInstance().isBtOpen()) {
                    ToastUtil.showToast(this, "请打开蓝牙");
                } else if (!HmProxy.isConnect()) {
                    ToastUtil.showToast(this, "请先连接打印机");
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }

            }

        });
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "打印机设置");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so the search callbacks can show or hide the refresh item later.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super result is returned for every item, including refresh.
        if (item.getItemId() == R.id.menu_refresh) {
            startDiscovery();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("MissingPermission")
    private void startDiscovery() {
        if (BtManager.getInstance().isBtOpen()) {
            //点击刷新后清空列表
            printerAdapter.getData().clear();
            initBoundPrinter();
            printerAdapter.notifyDataSetChanged();
            BtManager.getInstance().startDiscovery();
        } else {
            // 打开蓝牙服务
            Intent enables = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The same request code 1 is used, so enabling Bluetooth from refresh also ends in
            // initBtManager.
            startActivityForResult(enables, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled request is only logged; the screen keeps showing the not-found panel.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // 蓝牙已打开
                LogUtil.d(TAG, "蓝牙已打开");
                initBtManager();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // 蓝牙未打开
                LogUtil.d(TAG, "蓝牙未打开");
            }
        }
    }

}
