/*
 * Screen for shipping an order: it loads a carrier list and the order's delivery address, lets the
 * user pick a carrier from a dropdown popup, and submits the carrier code with a typed tracking
 * number. expressInfos and companyCode are shared by the network callback, the popup's adapter and
 * the submit handler. On a successful submit it posts a DeliverEvent with the order id and
 * finishes. The popup is built on first open and reused afterwards.
 */
package com.brilaria.base.ui.flow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.eventbus.events.order.DeliverEvent;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingWhiteActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.AddressInfo;
import com.midarel.model.trade.ExpressInfo;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityCurtainDeliverBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CurtainDeliverActivity extends SimpleTitleViewBindingWhiteActivity<TradeActivityCurtainDeliverBinding> {
    private String mOrderId;
    /**
     * Holds only carriers flagged as common; the same list instance backs the popup adapter, so
     * additions show once the adapter is notified.
     */
    ArrayList<ExpressInfo> expressInfos = new ArrayList<>();
    /**
     * Empty until a carrier is picked, and submitting is refused while it stays empty.
     */
    private String companyCode = "";
    private PopupWindow popupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void initUI() {
        binding.edLogisticCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });

        // The carrier list may arrive before or after the popup exists: if it exists its adapter
        // is refreshed here, otherwise the adapter created later reads the already-filled list.
        TradeManager.getInstance().getDeliveryList(context, new ServerResponseListener<ArrayList<ExpressInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExpressInfo> data) {
                for (ExpressInfo expressInfo : data) {
                    // Keeps only carriers whose common flag is "1"; the rest never appear in the
                    // popup.
                    if ("1".equals(expressInfo.getCommonFlag())) {
                        expressInfos.add(expressInfo);
                    }
                }
                if (popupWindow != null) {
                    RecyclerView rv = popupWindow.getContentView().findViewById(R.id.rv);
                    rv.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errorCode, String errMsg) {
                ToastUtil.showToast(context, errMsg);
            }

            @Override
            public void onError() {

            }
        });
        // Fills the receiver's region, detailed address, name and mobile from the order detail;
        // failures leave those fields as they are.
        TradeManager.getInstance().getMyTradeDetail(context, mOrderId, 2, new ServerResponseListener<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo data) {
                AddressInfo addressInfo = data.getAddressData();
                binding.tvAddress.setText(addressInfo.getRegionAddress());
                binding.tvAddressDetail.setText(addressInfo.getAddrAddress());
                binding.receiver.setText(addressInfo.getRealName());
                binding.recMobile.setText(addressInfo.getMobile());
            }

            @Override
            public void onFailed(String errorCode, String errMsg) {

            }

            @Override
            public void onError() {

            }
        });
        binding.btCommitLogisticInput.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Carrier is checked before the number, so with both missing only the carrier
                // message appears.
                String num = binding.edLogisticNumInput.getText().toString().trim();
                if (TextUtils.isEmpty(companyCode)) {
                    Toast.makeText(context, "物流公司不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    Toast.makeText(context, "快递单号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the carrier's code, not the name shown in the field.
                TradeManager.getInstance().deliverCurtainTrade(context, mOrderId, companyCode, num, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // Subscribers on the default EventBus learn which order shipped before
                        // this screen closes.
                        EventBus.getDefault().post(new DeliverEvent(mOrderId));
                        ToastUtil.showToast(context, "发货成功！");
                        finish();
                    }

                    @Override
                    public void onFailed(String errorCode, String errMsg) {
                        ToastUtil.showToast(context, errMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
    }

    /**
     * Builds the carrier popup on first call only, then shows it under the carrier field on every
     * call.
     */
    private void showPopWindow() {
        if (popupWindow == null) {
            View popView = getLayoutInflater().inflate(R.layout.pop_deliver_express, null, false);
            RecyclerView rv = popView.findViewById(R.id.rv);
            RelativeLayout item = popView.findViewById(R.id.item);
            // Tapping this row of the popup closes it without changing the selection.
            item.setOnClickListener(view -> {
                popupWindow.dismiss();
            });
            // Full width, height wrapped to content, and focusable.
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setContentView(popView);
            popupWindow.setOnDismissListener(() -> {
                popupWindow.dismiss();
            });
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(new BaseQuickAdapter<ExpressInfo, BaseViewHolder>(R.layout.trade_item_express, expressInfos) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, ExpressInfo expressInfo) {
                    TextView item = holder.getView(R.id.item);
                    ImageView iv = holder.getView(R.id.iv);
                    item.setText(expressInfo.getCompanyName());
                    // Each binding sets both selected and unselected states, so a reused row view
                    // never keeps an old highlight; only the row matching companyCode is
                    // highlighted.
                    if (companyCode.equals(expressInfo.getCompanyCode())) {
                        item.setSelected(true);
                        iv.setVisibility(View.VISIBLE);
                    } else {
                        item.setSelected(false);
                        iv.setVisibility(View.GONE);
                    }
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Picking a carrier stores its code, shows its name in the field,
                            // rebinds the rows so the highlight moves, and closes the popup.
                            companyCode = expressInfo.getCompanyCode();
                            binding.edLogisticCom.setText(expressInfo.getCompanyName());
                            notifyDataSetChanged();
                            popupWindow.dismiss();
                        }
                    });
                }
            });
        }
        popupWindow.showAsDropDown(binding.edLogisticCom, 0, 0);
    }

    @Override
    public void initData() {
        // The order id comes from the "orderId" extra and is used by the detail request and the
        // submit call.
        mOrderId = getIntent().getStringExtra("orderId");
    }


    @Override
    public void initTitle() {
        setMiddleView("发货");
    }

    @Override
    public String getTrackerName() {
        return "帘想家发货页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
