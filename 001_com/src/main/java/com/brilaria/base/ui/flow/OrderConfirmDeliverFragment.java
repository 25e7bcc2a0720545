/*
 * Form for confirming shipment with a typed carrier and tracking number. Both fields are trimmed
 * and must be non-empty before deliverTrade is called with the order id from the fragment's
 * arguments. On success it posts a DeliverEvent and finishes the hosting activity; on failure it
 * shows a fixed failure message.
 */
package com.brilaria.base.ui.flow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.midarel.eventbus.events.order.DeliverEvent;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.order.R;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 确认签发
 */

public class OrderConfirmDeliverFragment extends SimpleTitleFragment {
    private String mOrderId;

    private EditText mEd_com;
    private EditText mEd_num;
    private Button mBt_logistic_input;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on the hosting activity's window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "确认发货");
    }

    @Override
    public void initFragmentUI() {
        mEd_com = rootView.findViewById(R.id.ed_logistic_com);
        mEd_num = rootView.findViewById(R.id.ed_logistic_num_input);
        mBt_logistic_input = rootView.findViewById(R.id.bt_commit_logistic_input);

        mBt_logistic_input.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

                // The carrier here is free text and is sent exactly as typed after trimming.
                String  com=mEd_com.getText().toString().trim();
                String  num=mEd_num.getText().toString().trim();

                if (TextUtils.isEmpty(com)){
                    Toast.makeText(context,"物流公司不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(num)){
                    Toast.makeText(context,"物流单号不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }

                TradeManager.getInstance().deliverTrade(context,mOrderId,com,num, new ServerResponseListener<Boolean>() {

                    @Override
                    public void onSuccess(Boolean data) {

                        EventBus.getDefault().post(new DeliverEvent(mOrderId));
                        ToastUtil.showToast(context,"签发成功！");

                        // Finishing the activity also removes this fragment.
                        getActivity().finish();


                    }

                    @Override
                    public void onFailed(String errorCode, String errMsg) {
                        // The server's errMsg is not shown; the user always sees the same failure
                        // text.
                        ToastUtil.showToast(context,"签发失败！");
                    }

                    @Override
                    public void onError() {

                    }

                });





            }
        });
    }

    /**
     * The bundle should carry an "orderId" string, which initData reads from these arguments.
     */
    public static OrderConfirmDeliverFragment newInstance(Bundle bundle) {
        OrderConfirmDeliverFragment fragment = new OrderConfirmDeliverFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        mOrderId = getArguments().getString("orderId");
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_order_deliver;    }
}
