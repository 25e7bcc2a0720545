/*
 * Shows a paged list of financial order records, with pull-down to reload and pull-up to append.
 * initData creates the observable list, the adapter over it and a page handler starting at 1;
 * bindBaseUI binds them to the view, installs the refresh listener and loads the first page.
 * getList is the single loader: each refresh direction passes a handler for the first or next
 * page, and the response either replaces the list on the first page or appends to it, then allows
 * pull-up only while the server reports more pages.
 */
package com.brilaria.base.ui.financial;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.model.base.TncPageHandler;
import com.midarel.lib.ui.base.databinding.BaseBindFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.trade.FinancialDetailsManager;
import com.midarel.model.trade.FinancialDetailsOrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindFinancialDetailBinding;
import com.brilaria.base.ui.adapter.FinancialDetailOrderAdapter;

import java.util.ArrayList;

public class FinancialDetailsOrderFragment extends BaseBindFragment {

    private TradeFragmentBindFinancialDetailBinding binding;
    /**
     * Shared by the adapter and the layout binding, so the same list object must be kept and only
     * changed in place.
     */
    private ObservableArrayList<FinancialDetailsOrderInfo> infoList;
    private TncPageHandler pageHandler;
    private FinancialDetailOrderAdapter adapter;

    public static Fragment newInstance(Bundle args) {
        FinancialDetailsOrderFragment fragment = new FinancialDetailsOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_financial_detail;
    }

    @Override
    public void initData() {
        infoList = new ObservableArrayList<>();
        pageHandler = new TncPageHandler(1);
        adapter = new FinancialDetailOrderAdapter(infoList);
    }

    @Override
    public void bindBaseUI(ViewDataBinding viewDataBinding) {
        binding = (TradeFragmentBindFinancialDetailBinding) viewDataBinding;
        binding.setList(infoList);
        RecyclerView recyclerView = binding.recycler.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down asks for the first page, whose response clears the list before adding
                // rows.
                getList(pageHandler.getFirstPage());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up asks for the next page, whose rows are appended after the current ones.
                getList(pageHandler.getNextPage());
            }
        });
        // Initial load with the field handler, which starts at page 1.
        getList(pageHandler);
    }

    /**
     * The parameter shadows the field, so the callback's isFirst reflects the page this call asked
     * for.
     */
    private void getList(TncPageHandler pageHandler) {

        FinancialDetailsManager.getInstance().getFinancialDetailOrderList(context, pageHandler,
                new MspServerResponseListener<ArrayList<FinancialDetailsOrderInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<FinancialDetailsOrderInfo> list, MspPage pageData) {
                        if (list != null) {
                            if (pageHandler.isFirst()) {
                                infoList.clear();
                            }
                            infoList.addAll(list);
                            // More pages allow both pull directions; on the last page only
                            // pull-down stays, so pull-up no longer requests pages.
                            if (pageData.isHasNext()) {
                                binding.recycler.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                binding.recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // Runs even for a null list, leaving the rows and pull mode unchanged.
                        new FinishRefresh(binding.recycler, null).execute();
                    }

                    @Override
                    public void onFailed(String errorCode, String desc) {
                        // Failure and error leave the list and pull mode as they were and only
                        // finish the refresh.
                        new FinishRefresh(binding.recycler, null).execute();
                    }

                    @Override
                    public void onError() {
                        new FinishRefresh(binding.recycler, null).execute();
                    }
                });
    }

}
