/*
 * A screen for choosing orders to invoice. It shows two FlInvoiceOrderFragment pages (type "0" and
 * "1") in a ViewPager2 with swiping turned off, switched only by two tab TextViews. Only the first
 * page feeds the bottom bar: its listener passes count and price to refreshPriceInfo and mirrors
 * the page and all check boxes. The next button sends orderPrice with either the all flag or the
 * selected ids to InvoiceActivity. The activity registers on EventBus in initUI, unregisters in
 * onDestroy, and refreshes the first page on each InvoiceEvent.
 */
package com.midarel.tnc.ui.invoice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ActivityInvoiceSelectOrderBinding;
import com.cn.elvilix.findcloth.fragment.FlInvoiceOrderFragment;
import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.cn.elvilix.module.base.invoice.activity.InvoiceActivity;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.MultiClickOneSecListener;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlInvoiceSelectAll;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class InvoiceSelectOrderActivity extends BaseTitleViewBindingActivity<ActivityInvoiceSelectOrderBinding> {
    private VP2FragmentAdapter fragmentAdapter;
    private FlInvoiceOrderFragment invoiceFragment;
    private FlInvoiceOrderFragment otherFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TextView> tabList = new ArrayList<>();

    /**
     * -1 means there is no previous tab. setTvUnselected skips out-of-range values, so the first
     * chageTvStatus only selects tab 0.
     */
    private int lastPos = -1;
    private int currentPos = 0;
    /**
     * The last price given to refreshPriceInfo, sent as invoicePrice by the next button.
     */
    private String orderPrice = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
        
    }

    @Override
    public void initUI() {
        // Paired with the unregister in onDestroy.
        EventBusUtil.register(this);
        invoiceFragment = new FlInvoiceOrderFragment();
        Bundle args = new Bundle();
        args.putString("type", "0");
        invoiceFragment.setArguments(args);
        // Only the type "0" fragment gets a selection listener. Selections on the other tab never
        // reach the bottom bar.
        invoiceFragment.setOnSelectChangeListener(new FlInvoiceOrderFragment.OnSelectChangeListener() {
            @Override
            public void onSelectChangeListener(int count, String price, boolean isSelectPage, boolean isSelectAll) {
                refreshPriceInfo(String.valueOf(count), price);
                binding.rbSelectPage.setChecked(isSelectPage);
                binding.rbSelectAll.setChecked(isSelectAll);
            }

            @Override
            public void onSelectChangeListener(int count, String price) {
                refreshPriceInfo(String.valueOf(count), price);
            }

        });
        fragmentList.add(invoiceFragment);
        otherFragment = new FlInvoiceOrderFragment();
        Bundle args1 = new Bundle();
        args1.putString("type", "1");
        otherFragment.setArguments(args1);
        fragmentList.add(otherFragment);
        fragmentAdapter = new VP2FragmentAdapter(getSupportFragmentManager(),
                context.getLifecycle(), fragmentList);
        binding.vp2.setUserInputEnabled(false);//禁止滑动
        binding.vp2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.vp2.setAdapter(fragmentAdapter);
        // The limit equals the page count (2), so both fragments stay alive and the first keeps
        // its selection while tab 1 is shown.
        binding.vp2.setOffscreenPageLimit(fragmentList.size());
        binding.vp2.setCurrentItem(currentPos);

        tabList.add(binding.tvInvoiceOrder);
        tabList.add(binding.tvOtherOrder);

        for (TextView tab : tabList) {
            tab.setOnClickListener(v -> {
                lastPos = currentPos;
                // A tab's index in tabList matches its fragment's index in fragmentList: tab 0
                // shows invoiceFragment and tab 1 shows otherFragment.
                currentPos = tabList.indexOf(tab);
                // The bottom bar shows only on tab 0, and the notice view's bottom margin follows
                // it. It is qb_px_80 on tab 0 to clear the bar and qb_px_10 on tab 1.
                binding.rlBottom.setVisibility(currentPos == 0 ? View.VISIBLE : View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        binding.upMv.getLayoutParams();
                layoutParams.bottomMargin = UIUtil.getPxSize(context, currentPos == 0 ? R.dimen.qb_px_80 : R.dimen.qb_px_10);
                binding.upMv.setLayoutParams(layoutParams);


                binding.vp2.setCurrentItem(currentPos);
                chageTvStatus();
            });
        }

        binding.tvNext.setOnClickListener(v -> {
            // A null or empty selection from the first fragment shows a toast and stops before any
            // jump.
            if (TextUtils.isEmpty(invoiceFragment.getSelectIds())){
                ToastUtil.showToast("请先选择订单");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("invoiceBusiCode", "findOrder");
            bundle.putString("invoicePrice", orderPrice);
            bundle.putString("allFlag", String.valueOf(binding.rbSelectAll.isChecked()));
            // With select-all checked, allFlag "true" is sent without refIds. Otherwise allFlag is
            // "false" and the selected ids go as refIds.
            if (!binding.rbSelectAll.isChecked())
                bundle.putString("refIds", invoiceFragment.getSelectIds().toString());
            CommonUtils.jumpTo(context, InvoiceActivity.class, bundle);
        });
        //本页全选
        binding.llSelectPage.setOnClickListener(new MultiClickOneSecListener(500) {
            @Override
            public void onMultiClick(View v) {
                // The check box is toggled before the shared listener runs, because the listener
                // reads the new checked state.
                binding.rbSelectPage.setChecked(!binding.rbSelectPage.isChecked());
                rbSelectPageListener.onMultiClick(v);

            }
        });

        binding.llSelectAll.setOnClickListener(new MultiClickOneSecListener(500) {
            @Override
            public void onMultiClick(View v) {
                // Same order as the page row: toggle first, then run the listener that reads the
                // state.
                binding.rbSelectAll.setChecked(!binding.rbSelectAll.isChecked());
                rbSelectAllListener.onMultiClick(v);
            }
        });

        // Marks tab 0 as selected on first display.
        chageTvStatus();
        initNoticeData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseTitle() {

    }

    /**
     * Used to block both select rows while a select-all request is in flight.
     */
    public void setSelelctEnable(boolean enable) {
        binding.llSelectPage.setClickable(enable);
        binding.llSelectAll.setClickable(enable);
    }


    /**
     * Select-page and select-all exclude each other. Each listener clears the other box before
     * telling the fragment.
     */
    private OnMultiClickListener rbSelectPageListener = new OnMultiClickListener(500) {
        @Override
        public void onMultiClick(View v) {
            binding.rbSelectAll.setChecked(false);
            invoiceFragment.selectPageAll(binding.rbSelectPage.isChecked());
        }
    };

    private OnMultiClickListener rbSelectAllListener = new OnMultiClickListener(500) {
        @Override
        public void onMultiClick(View v) {
            binding.rbSelectPage.setChecked(false);
            invoiceFragment.selectAll(binding.rbSelectAll.isChecked());

            // A checked select-all takes its count and price from the server. Unchecking it resets
            // both to "0".
            if (binding.rbSelectAll.isChecked()) {
                setSelelctEnable(false);
                FindClothManager.getInstance().invoiceSelectAll(context,
                        new ServerResponseListener<FlInvoiceSelectAll>() {
                            @Override
                            public void onSuccess(FlInvoiceSelectAll data) {
                                // A null reply or an empty count or price is shown as zero.
                                if (data != null && !TextUtils.isEmpty(data.getOrderNum())
                                        && !TextUtils.isEmpty(data.getOrderPrice())) {
                                    refreshPriceInfo(data.getOrderNum(), data.getOrderPrice());
                                } else {
                                    refreshPriceInfo("0", "0");
                                }

                                // The rows are re-enabled on success, failure and error alike, so
                                // no outcome leaves them locked.
                                setSelelctEnable(true);
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                ToastUtil.showToast(errorMsg);
                                setSelelctEnable(true);
                            }

                            @Override
                            public void onError() {
                                setSelelctEnable(true);
                            }
                        });
            } else {
                refreshPriceInfo("0", "0");
            }

        }
    };


    @Subscribe
    public void onEventMainThread(InvoiceActivity.InvoiceEvent event) {
        // The null check covers an event arriving before initUI has created the fragment.
        if (invoiceFragment != null) {
            invoiceFragment.refresh();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


    /***
     * 更新信息
     */
    private void refreshPriceInfo(String count, String price) {
        binding.tvSelectInfo.setText(count);
        binding.tvPrice.setText(price);
        // Kept so the next button sends the price last shown.
        orderPrice = price;
    }

    /***
     * tab切换样式修改
     */
    private void chageTvStatus() {
        // Marks the new tab first, then clears the previous one, as recorded in lastPos.
        setTvSelected();
        setTvUnselected();
    }

    private void setTvSelected() {
        // Both bounds checks use fragmentList's size, which matches tabList's size of 2.
        if (currentPos < 0 || currentPos >= fragmentList.size()) {
            return;
        }
        tabList.get(currentPos).setSelected(true);
    }

    private void setTvUnselected() {
        if (lastPos < 0 || lastPos >= fragmentList.size()) {
            return;
        }
        tabList.get(lastPos).setSelected(false);
    }

    /**
     * Builds one centred orange TextView, qb_px_24 tall, for each of the two notice lines and
     * hands them to the notice view.
     */
    private void initNoticeData() {
        List<String> strings = new ArrayList<>();
        strings.add("订单为个人信息，受法律保护，请勿冒用账号");
        strings.add("未经本人同意，不得转发");
        List<View> views = new ArrayList<>();
        for (String str : strings) {
            TextView textView = new TextView(context);
            textView.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_12));
            textView.setGravity(Gravity.CENTER);
            textView.setText(str);
            textView.setTextColor(Color.parseColor("#FF6600"));
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    UIUtil.getPxSize(context, R.dimen.qb_px_24)));
            views.add(textView);
        }
        binding.upMv.setViews(views);
    }

}
