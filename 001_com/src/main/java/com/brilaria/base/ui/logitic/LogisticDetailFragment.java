/*
 * Shows the logistics details of one order. The fragment reads an "orderId" string from its
 * arguments, asks TradeManager for that order's LogisticInfo, and binds the result into the
 * data-binding layout. Arguments must be set, normally through newInstance, before bindUI runs,
 * because bindUI reads them straight from getArguments(). A failed request shows the server's
 * message as a toast; onError does nothing.
 */
package com.brilaria.base.ui.logitic;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.LogisticInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindLogisticInfoBinding;

public class LogisticDetailFragment extends SimpleTitleBindFragment {
    @Override
    public void initData() {

    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "物流信息");
    }

    public static LogisticDetailFragment newInstance(Bundle args) {
        LogisticDetailFragment fragment = new LogisticDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        final TradeFragmentBindLogisticInfoBinding logisticBinding = (TradeFragmentBindLogisticInfoBinding) binding;
        Bundle bundle = getArguments();
        String order_id = bundle.getString("orderId");
        // The request answers through a callback, so the binding is held in a final local that the
        // callback can set later.
        TradeManager.getInstance().getLogisticInfo(context, order_id, new ServerResponseListener<LogisticInfo>() {
            @Override
            public void onSuccess(LogisticInfo logisticInfo) {
                // A null success result leaves whatever the layout already shows unchanged.
                if (logisticInfo != null) {
                    logisticBinding.setLogisticInfo(logisticInfo);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_logistic_info;
    }
}
