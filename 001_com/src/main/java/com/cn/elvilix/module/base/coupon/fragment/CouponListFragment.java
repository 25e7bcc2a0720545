/*
 * Lists one type of the user's coupons, chosen by the "couponType" argument (default "1"), in a
 * pull-to-refresh RecyclerView with a loading/empty overlay. initBaseUI sets up the view and shows
 * loading, and initData reads the type and starts a fetch. Every fetch outcome ends in
 * refreshDone, which stops the refresh spinner and shows either the empty state or the list, based
 * on the adapter's data. doUse and add let the hosting page move a coupon from one instance to
 * another without refetching.
 */
package com.cn.elvilix.module.base.coupon.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.base.adapter.MyCouponListAdapter;
import com.cn.elvilix.module.base.coupon.view.CouponLoadView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.CouponManager;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.module.base.databinding.CpFragmentCouponListBinding;

import java.util.ArrayList;

/**
 * 优惠券列表Fragment
 */

public class CouponListFragment extends BaseViewBindingFragment<CpFragmentCouponListBinding> {
    private MyCouponListAdapter adapter;
    private String type = "1";
    private CouponLoadView loadView;
    @Override
    public void initBaseUI() {
        loadView = new CouponLoadView(binding.rv);
        loadView.showLoading();
        adapter = new MyCouponListAdapter(type);
        // Only pull-from-start is enabled, so a refresh always reloads the whole list and there is
        // no paging.
        binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.rv.getRefreshableView().setAdapter(adapter);
        binding.rv.getRefreshableView().setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }
        });

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null)
            type = bundle.getString("couponType", "1");
        getData();
    }

    private void getData() {
        CouponManager.getInstance().getMyCouponListV2(context, type, new ServerResponseListener<ArrayList<CouponInfo>>() {
            @Override
            public void onSuccess(ArrayList<CouponInfo> data) {
                // A null result and an empty result both take the empty branch.
                if (data != null && data.size() > 0) {
                    adapter.setNewData(data);
                    refreshDone();
                } else {
                    loadView.showEmpty();
                    // Clearing removes stale rows, so a refresh that returns nothing does not
                    // leave old coupons on screen.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    refreshDone();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // On failure the current rows are kept, and refreshDone shows them, or the empty
                // state if there are none.
                refreshDone();
                ToastUtil.showToast(context, msg);
            }

            @Override
            public void onError() {
                refreshDone();
            }
        });
    }

    private void refreshDone() {
        binding.rv.onRefreshComplete();
        // The overlay depends on the adapter's contents rather than on the response, so a failed
        // refresh with earlier data still shows the list.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * 使用优惠券(从可用中删除)
     *
     * @return 返回是否移除
     */
    public boolean doUse(CouponInfo couponInfo) {
        boolean flag = false;
        // Returns false at once on an empty list, so the caller does not add the coupon to the
        // used tab.
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            return false;
        }
        if (couponInfo != null) {
            for (CouponInfo info : adapter.getData()) {
                // Matching is by coupon code rather than object identity, so an event carrying
                // another object for the same coupon still removes it. Only the first match is
                // removed.
                if (couponInfo.getCouponCode().equals(info.getCouponCode())) {
                    flag = true;
                    adapter.remove(adapter.getData().indexOf(info));
                    // The loop exits right after the removal, so the list just modified is not
                    // iterated further.
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 将数据添加到已使用
     */
    public void add(CouponInfo couponInfo) {
        if (couponInfo == null)
            return;
        // Appends to the end with no duplicate check, so adding the same coupon twice shows it
        // twice.
        adapter.addData(couponInfo);
    }
}
