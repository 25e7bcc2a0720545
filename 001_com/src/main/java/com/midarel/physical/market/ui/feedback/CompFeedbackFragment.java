/*
 * Feedback form for a shop that prefills market, floor, shop name and phone from the arguments.
 * The user can change market and floor through the two picker fragments, and the form submits its
 * fields as one text message through OpinionManager. The marketCode field links the pickers: the
 * market picker rewrites it, and the floor picker is opened with it so it lists that market's
 * floors. Submission reads only the on-screen text, so whatever the pickers write into the labels
 * is what gets sent. On success the hosting context is finished; on failure or error only a toast
 * is shown and the form stays open.
 */
package com.midarel.physical.market.ui.feedback;

import android.os.Bundle;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.opinion.OpinionManager;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.databinding.PhysicalMarketActivityCompFeedbackBinding;

public class CompFeedbackFragment extends SimpleTitleViewBindingFragment<PhysicalMarketActivityCompFeedbackBinding> {

    private String title;
    private String compName, shopCode;
    private String marketCode;
    /**
     * Floor code from the arguments, used only to show the initial floor name; the floor picker
     * updates the label, not this field.
     */
    private String floor;

    @Override
    public void initData() {
        title = getArguments().getString("marketName", "");
        compName = getArguments().getString("compName", "");
        shopCode = getArguments().getString("shopCode", "");
        // The code is derived from the market name rather than passed in; appending "" turns the
        // returned value into the String that the pickers receive.
        marketCode = MarketDetailInfo.getMarketTypeCodeByName(title) + "";
        floor = getArguments().getString("floor", "");
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "中国轻纺城" + title);
    }

    public static CompFeedbackFragment newInstance(Bundle bundle) {
        CompFeedbackFragment fragment = new CompFeedbackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // 提交
    private void goCommit() {
        // Values are read from the views, not from the fields, so picker choices and user edits
        // are included.
        String shopName = binding.tvShopName.getText().toString(); // 商铺名称
        String phone = binding.etPhone.getText().toString(); // 门店号码
        String market = binding.tvMarket.getText().toString(); // 市场
        String floor = binding.tvFloor.getText().toString(); // 楼层
        String desc = binding.etDesc.getText().toString(); // 备注
        // Only shop name and phone are required; market, floor and note may be empty and are sent
        // as they are.
        if (CommonUtils.isBlank(shopName)) {
            ToastUtil.showToast(context, "商铺名称不能为空~");
            return;
        }
        if (CommonUtils.isBlank(phone)) {
            ToastUtil.showToast(context, "门店号码不能为空~");
            return;
        }
        // Joins labelled fields in the fixed order shop name, market, floor, phone, note,
        // separated by commas; e.g. phone 123 with an empty note ends the text with 门店号码:123,备注:.
        String content = "商铺名称:" + shopName + ",所在市场:" + market + ",所在楼层:" + floor + ",门店号码:" + phone + ",备注:" + desc;
        OpinionManager.getInstance().goOpinion(context, content, "4", "", new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                ToastUtil.showToast("提交成功");
                context.finish();
            }

            @Override
            public void onFailed(String onFailed, String message) {
                ToastUtil.showToast("提交失败");
            }

            @Override
            public void onError() {
                ToastUtil.showToast("提交失败");
            }
        });
    }


    @Override
    public void initUI() {
        binding.tvMarket.setText(title); // 市场
        // The argument holds a floor code, and the label shows the name MarketDetailInfo looks up
        // for it.
        binding.tvFloor.setText(MarketDetailInfo.getFloorNameByFloorCode(floor)); // 楼层
        binding.tvShopName.setText(compName); // 商铺名称
        binding.etPhone.setText(shopCode); // 门店号码

        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                goCommit();
            }
        });
        binding.rlMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("marketCode", marketCode);
                ChooseMarketFragment fragment = ChooseMarketFragment.newInstance(bundle);
                fragment.setMarketSelectListener(new ChooseMarketFragment.MarketSelectListener() {
                    @Override
                    public void onSelect(String selectMarketCode, String marketName) {
                        // Storing the new code makes the next floor picker list this market's
                        // floors.
                        marketCode = selectMarketCode;
                        binding.tvMarket.setText(marketName);
                        // Moves the floor label to the new market's first floor; if the lookup
                        // returns null or an empty list, the previous floor text is kept.
                        if (MarketDetailInfo.getFloorListByMarketCode(marketCode) != null && !MarketDetailInfo.getFloorListByMarketCode(marketCode).isEmpty()) {
                            binding.tvFloor.setText(MarketDetailInfo.getFloorListByMarketCode(marketCode).get(0).getFloorName());
                        }
                    }
                });
                // The picker goes into the same R.id.main container above this form and removes
                // itself with popBackStack after a choice.
                FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "ChooseMarketFragment", "ChooseMarketFragment");
            }
        });
        binding.rlFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("marketCode", marketCode);
                ChooseMarketFloorFragment fragment = ChooseMarketFloorFragment.newInstance(bundle);
                fragment.setFloorSelectListener(new ChooseMarketFloorFragment.FloorSelectListener() {
                    @Override
                    public void onSelect(MarketDetailInfo.FloorInfo info) {
                        // Only the label changes, and goCommit reads the label back, so the floor
                        // field needs no update.
                        binding.tvFloor.setText(info.getFloorName());
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "ChooseMarketFloorFragment", "ChooseMarketFloorFragment");
            }
        });
    }

}
