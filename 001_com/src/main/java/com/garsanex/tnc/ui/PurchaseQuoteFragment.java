/*
 * Shows the current user's quotes in a pull-to-refresh list and opens a detail screen when a row
 * is tapped. initBaseUI builds the list, wires pull-down refresh and item clicks, and starts the
 * first load. initData registers with the event bus, so a MyQuoteRefreshEvent reloads the list.
 * Every load path, whether success, failure or error, ends in resetEmptyLinear. That method stops
 * the refresh indicator and switches between the empty view and the rows.
 */
package com.garsanex.tnc.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.quote.QuoteListInfo;
import com.midarel.pur.event.MyQuoteRefreshEvent;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.databinding.FragmentPurchaseQuoteBinding;
import com.garsanex.tnc.ui.adapter.MyQuoteAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class PurchaseQuoteFragment extends BaseViewBindingFragment<FragmentPurchaseQuoteBinding> {
    /**
     * The adapter's data list is the only store of loaded quotes; each load clears it and refills
     * it.
     */
    public MyQuoteAdapter quoteAdapter;
    protected QfcLoadView loadView;

    public static PurchaseQuoteFragment newInstance() {
        PurchaseQuoteFragment fragment = new PurchaseQuoteFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows from the data already held, without fetching again.
        quoteAdapter.notifyDataSetChanged();
    }

    /**
     * QuoteFragment posts this after a quote is saved, so the list reloads from scratch and shows
     * the new or edited quote.
     */
    @Subscribe
    public void onEventMainThread(MyQuoteRefreshEvent event) {
        getMyQuoteList(true);
    }

    @Override
    public void initBaseUI() {
        // BOTH allows pull-down and pull-up at first; resetEmptyLinear narrows this to
        // PULL_FROM_START once a refresh finishes.
        binding.collectionList.setMode(PullToRefreshBase.Mode.BOTH);
        quoteAdapter = new MyQuoteAdapter();
        binding.collectionList.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.collectionList.getRefreshableView().setAdapter(quoteAdapter);
        binding.collectionList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getMyQuoteList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }
        });
        quoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter data directly; the id and source are handed to
                // the detail screen under the keys "quoteId" and "quoteSource".
                bundle.putString("quoteId", quoteAdapter.getData().get(position).getId());
                bundle.putString("quoteSource", quoteAdapter.getData().get(position).getQuoteSource());
                CommonUtils.jumpTo(context, MyQuoteDetailActivity.class, bundle);
            }
        });
        // isFirst is true, so the first response replaces the rows instead of being appended to
        // them.
        getMyQuoteList(true);

        loadView = new QfcLoadView(binding.collectionList);
        loadView.setEmptyHint("您还没有给采购商报价过");
        loadView.setEmptyBtnText("去采购市场逛逛");
        loadView.setEmptyBtnOnClick(new OnMultiClickListener(0) {
            @Override
            public void onMultiClick(View v) {
                ARouterHelper.build("/activity_main_common/purchase_sub").navigation();
            }
        });

    }

    @Override
    public void initData() {
        // This pairs with the unregister call in onDestroy.
        EventBusUtil.register(this);

    }

    public void resetEmptyLinear() {
        // Stops the refresh indicator; once that is done, the callback limits the list to
        // pull-down only.
        new FinishRefresh(binding.collectionList, object -> {
            binding.collectionList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }).execute();
        // Checks the adapter data after any update. A failed first load therefore shows the empty
        // view, while a failed reload keeps the rows already shown.
        if (quoteAdapter.getData().isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * When isFirst is true, existing rows are cleared before the new ones are added. Every caller
     * in this class passes true, so each load replaces the list.
     */
    private void getMyQuoteList(final boolean isFirst) {
        QuoteManager.getInstance().getMyQuoteListNew(context, new ServerResponseListener<ArrayList<QuoteListInfo>>() {
            @Override
            public void onFailed(String code, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onSuccess(ArrayList<QuoteListInfo> entry) {
                // A null response leaves the current rows as they are, but the empty check below
                // still runs.
                if (entry != null) {
                    if (isFirst) quoteAdapter.getData().clear();
                    quoteAdapter.addData(entry);
                    quoteAdapter.notifyDataSetChanged();
                }
                resetEmptyLinear();

            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
