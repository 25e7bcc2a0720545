/*
 * Binds Printer items into list rows that show each device's address and name plus a connect
 * button whose colour, text and background follow the item's connection flag. Tapping the button
 * first asks BtManager whether Bluetooth is on. If it is off, it requests the system enable prompt
 * and stops. Otherwise it hands the item and its list position to the listener to connect or
 * disconnect. The adapter never changes the Printer's flag itself, so the caller must update it
 * and rebind the row.
 */
package com.midarel.pro.ui.bt.adapter;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.bt.BtManager;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ItemPrinterBinding;
import com.midarel.pro.ui.bt.bean.Printer;

public class PrinterAdapter extends BaseQuickAdapter<Printer, PrinterAdapter.Holder> {

    /**
     * May be null, in which case taps on the connect button do nothing at all.
     */
    private IOnConnectListener iOnConnectListener;

    public PrinterAdapter(int layoutResId,  IOnConnectListener listener) {
        super(layoutResId);
        iOnConnectListener = listener;
    }

    /**
     * Runs on every bind of a recycled row, so each visual property is set for both flag values to
     * clear any state left from the previous item.
     */
    @Override
    protected void convert(Holder helper, Printer item) {
        ((TextView)helper.printerBinding.tvConnect).setTextColor(helper.getColor(item.isConnectStatus() ? R.color.printer_un_connect : R.color.printer_on_connect));
        helper.printerBinding.tvConnect.setText(item.isConnectStatus() ? R.string.printer_cancle_connect : R.string.printer_do_connect);
        ((TextView)helper.printerBinding.tvConnect).setBackgroundResource(item.isConnectStatus() ? R.drawable.shape_printer_un_connect : R.drawable.shape_printer_connected);

        ((TextView)helper.printerBinding.tvConnect).setOnClickListener((view)->{

            if (iOnConnectListener == null) {
                return;
            } else {
                // When Bluetooth is off, the system enable prompt is launched with request code 1
                // and no connect call is made; the user has to tap again afterwards. The cast
                // requires the row's context to be an Activity.
                if (!BtManager.getInstance().isBtOpen()) {
                    Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    ((Activity)view.getContext()).startActivityForResult(enabler, 1);
                    return;
                } else {
                    if (item.isConnectStatus()) {
                        // The position comes from indexOf, which falls back to identity because
                        // Printer does not override equals, and is -1 if the item is no longer in
                        // the data list.
                        iOnConnectListener.doDisconnect(getData().indexOf(item), item);
                    } else {
                        iOnConnectListener.doConnect(getData().indexOf(item), item);
                        // The "connecting" label stays until the row is rebound, which is expected
                        // to happen once the caller updates the flag.
                        helper.printerBinding.tvConnect.setText("连接中");
                    }
                }
            }
        });

        ((TextView)helper.printerBinding.tvDeviceMac).setText(item.getBluetoothDevice().getAddress());
        ((TextView)helper.printerBinding.tvDeviceName).setText(item.getBluetoothDevice().getName());

    }

    public interface IOnConnectListener{
        void doConnect(int position,  Printer printer);
        void doDisconnect(int position, Printer printer);
    }

    /**
     * Inflates the row binding once per holder so that convert reuses the same views on every
     * rebind.
     */
    class  Holder extends BaseViewHolder {

        ItemPrinterBinding printerBinding;
        public Holder(View view){
            super(view);
            printerBinding = ItemPrinterBinding.bind(view);
        }

        /**
         * Returns -1 when there is no item view; otherwise it resolves the colour through
         * Resources without a theme.
         */
        public int getColor(int resId) {
            if (itemView == null) {
                return -1;
            } else {
                return itemView.getResources().getColor(resId);
            }
        }

        public String getText(int resId) {
            if (itemView == null) {
                return "";
            } else {
                return itemView.getResources().getString(resId);
            }
        }

    }
}
