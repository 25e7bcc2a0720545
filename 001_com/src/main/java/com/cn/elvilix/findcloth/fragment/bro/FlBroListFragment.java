/*
 * Shows a paged, pull-to-refresh list of bro records, choosing the request by the type argument: 1
 * calls getUseBroList and any other value calls getBroList. Pulling down clears the rows and
 * starts again from a new page object. Pulling up sends the page object returned by the previous
 * response. initList appends each page and allows another pull-up only when the page came back
 * full. initList and initFail switch loadView between content and the empty view.
 */
package com.cn.elvilix.findcloth.fragment.bro;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import com.cn.elvilix.findcloth.adapter.FlMoreBroAdapter;
import com.cn.elvilix.findcloth.databinding.FlFragmentBroListBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlBroInfo;

import java.util.ArrayList;

public class FlBroListFragment extends BaseViewBindingFragment<FlFragmentBroListBinding> {
    /**
     * Read from the arguments in initData and checked on every getData, so it must be set before
     * the first request in initBaseUI. With no arguments it stays 0 and getBroList is used.
     */
    private int type;
    private FlMoreBroAdapter adapter;
    private QfcLoadView loadView;
    private MspPage mspPage;
    /**
     * The adapter is built on this list. Rows are only added or cleared in place, and each change
     * is followed by notifyDataSetChanged.
     */
    private ArrayList<FlBroInfo> list = new ArrayList<>();


    @Override
    public void initBaseUI() {
        adapter = new FlMoreBroAdapter(context, list);
        binding.rv.getRefreshableView().setAdapter(adapter);
        binding.rv.getRefreshableView().setDivider(new ColorDrawable(Color.parseColor("#f5f5f5")));
        binding.rv.getRefreshableView().setDividerHeight(CommonUtils.dip2px(context, 10));
        // Starts with both directions on. initList narrows this to pull-down only once a short or
        // empty page shows there is nothing more to load.
        binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        loadView = new QfcLoadView(binding.rv);
        mspPage = new MspPage();
        // The first load is treated as a refresh.
        getData(true);
    }

    @Override
    public void initData() {
        Bundle arg = getArguments();
        if (arg != null) {
            type = arg.getInt("type");
        }
    }

    private void getData(boolean refresh) {
        if (refresh) {
            // On refresh the list is cleared and paging starts again from the first page before
            // the request is sent, so the list stays empty if the request fails.
            list.clear();
            adapter.notifyDataSetChanged();
            mspPage = new MspPage();
        }
        // The two branches differ only in the manager method; both send results to initList and
        // initFail.
        if (type == 1) {
            FindClothManager.getInstance().getUseBroList(null, mspPage, new MspServerResponseListener<ArrayList<FlBroInfo>>() {
                @Override
                public void onSuccess(ArrayList<FlBroInfo> list, MspPage mspPage) {
                    initList(list, mspPage);
                }

                @Override
                public void onFailed(String code, String msg) {
                    ToastUtil.showToast(msg);
                    initFail(refresh);
                }

                @Override
                public void onError() {
                    initFail(refresh);
                }
            });
        } else {
            FindClothManager.getInstance().getBroList(null, mspPage, new MspServerResponseListener<ArrayList<FlBroInfo>>() {
                @Override
                public void onSuccess(ArrayList<FlBroInfo> list, MspPage mspPage) {
                    initList(list, mspPage);
                }

                @Override
                public void onFailed(String code, String msg) {
                    ToastUtil.showToast(msg);
                    initFail(refresh);
                }

                @Override
                public void onError() {
                    initFail(refresh);
                }
            });
        }
    }

    /**
     * The parameter list shadows the field, so new rows are appended to this.list. A full page
     * keeps pull-up on: with a page size of 20, 20 rows keep BOTH, while 7 rows switch to
     * PULL_FROM_START.
     */
    private void initList(ArrayList<FlBroInfo> list, MspPage mspPage) {
        binding.rv.onRefreshComplete();
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            if (list.size() == mspPage.getPageSize()) {
                binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            loadView.restore();
        } else {
            // An empty response turns off loading more and shows the empty view when no rows remain.
            binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (this.list.size() > 0) {
                loadView.restore();
            } else {
                loadView.showEmpty();
            }
        }
        adapter.notifyDataSetChanged();
        // The returned page replaces the stored one, so the next pull-up sends it back to the
        // manager.
        this.mspPage = mspPage;
    }

    /**
     * A failed pull-up keeps the rows already shown. A failed refresh has already cleared them, so
     * the empty view appears.
     */
    private void initFail(boolean refresh) {
        binding.rv.onRefreshComplete();
        if (refresh) {
            adapter.notifyDataSetChanged();
        }
        if (list.size() > 0) {
            loadView.restore();
        } else {
            loadView.showEmpty();
        }
    }



}
